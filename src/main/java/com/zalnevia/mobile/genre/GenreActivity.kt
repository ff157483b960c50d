/*
 * Lists the catalog genres. It builds the view model through ZalneviaViewModelProvider over a new
 * ZalneviaRepository, then asks for the genre list with the app's server key. The list is filled
 * when the result arrives.
 */
package com.zalnevia.mobile.genre

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.net.repository.ZalneviaRepository
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.zalnevia.mobile.viewmodels.ZalneviaViewModelProvider

// The genres of the catalog, opened from Settings
class GenreActivity : AppCompatActivity() {
    lateinit var viewModel: ZalneviaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_genre)
        viewModel = ViewModelProvider(this, ZalneviaViewModelProvider(ZalneviaRepository())).get(ZalneviaViewModel::class.java)
        viewModel.getGenreList(getString(R.string.server_key)).observe(this) { resource ->
            val body = resource.data?.body()
            // The adapter is set only when the resource succeeded and the server's own status is
            // 200. Loading and error states leave the list empty, and a null data list becomes an
            // empty one.
            if (resource.status == Status.SUCCESS && body?.status == 200) {
                findViewById<RecyclerView>(R.id.genreRecyclerView).adapter = GenreAdapter(body.data.orEmpty())
            }
        }
    }
}

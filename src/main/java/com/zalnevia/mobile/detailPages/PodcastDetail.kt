/*
 * Shows one podcast show: it reads the show id from its arguments and asks the shared
 * ZalneviaService to load that show. Once the load reports success, it fills in the title,
 * description, cover and season list. The loaded show is not passed to the callback. setViews
 * reads it back from the service's show field, which the service sets before it emits "success".
 * Because onLoaded skips the callback when the view is gone, setViews can call requireView.
 */
package com.zalnevia.mobile.detailPages

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.PodcastDetailAdapter
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.utils.loadImage
import com.zalnevia.mobile.utils.onLoaded


// A podcast show: its title, description and seasons of episodes
class PodcastDetail : Fragment(R.layout.fragment_podcast_detail) {

    var zalneviaService: ZalneviaService? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        zalneviaService = AuthenticationActivityKtx.zalneviaService
        // The show id arrives under the key Enums.Type.podcast.toString(), which is the text
        // podcast.
        val showId = arguments?.getString(Enums.Type.podcast.toString()).toString()

        onLoaded(zalneviaService!!.show(showId)) {
            setViews()
        }
    }

    private fun setViews() {
        // Without a loaded show nothing is filled in, and the views keep their layout defaults.
        val show = zalneviaService?.show?.show ?: return
        val info = show.showInfo?.showInfoObj?.firstOrNull()
        requireView().apply {
            // orEmpty turns a missing title or description into empty text before Html.fromHtml
            // renders any markup in it.
            findViewById<TextView>(R.id.podcast_title_txt).text = Html.fromHtml(info?.title.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            findViewById<TextView>(R.id.podcast_description_txt).text =
                Html.fromHtml(info?.description.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            findViewById<ImageView>(R.id.podcast_cover_iv).loadImage(info?.thumbnail)
            findViewById<RecyclerView>(R.id.podcast_seasons_rv).also {
                it.layoutManager = LinearLayoutManager(requireContext())
                // Missing seasons give the adapter an empty list rather than null.
                it.adapter = PodcastDetailAdapter(requireContext(), show.seasons?.seasonsObj ?: ArrayList())
            }
        }
    }
}

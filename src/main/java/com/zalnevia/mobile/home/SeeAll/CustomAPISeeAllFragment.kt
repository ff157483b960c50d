/*
 * Decodes the custom navigation argument from JSON into DataItem objects and shows them in a grid
 * through SeeAllCustomApiAdapter. Each tapped item is passed to clicked.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.SeeAllCustomApiAdapter
import com.zalnevia.mobile.responses.DataItem
import com.zalnevia.mobile.utils.GridSpacingItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.recyclerview.widget.RecyclerView

class CustomAPISeeAllFragment : Fragment(R.layout.fragment_custom_api_see_all) {
    val args: CustomAPISeeAllFragmentArgs by navArgs()
    lateinit var customApiAdapter : SeeAllCustomApiAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpRecyclerview()
        // setUpRecyclerview must run first because it initializes the lateinit adapter. The
        // reified TypeToken keeps the List element type for Gson.
        customApiAdapter.differ.submitList(Gson().fromJson<List<DataItem>>(args.custom))
    }


    // making the extension for converting the string into an array of type
    inline fun <reified T> Gson.fromJson(json: String) =
        fromJson<T>(json, object : TypeToken<T>() {}.type)


    private fun setUpRecyclerview(){
        requireView().findViewById<RecyclerView>(R.id.customApiSeeAllRecyclerView).apply {
            // The adapter is created here, inside the RecyclerView scope, so the click lambda can
            // forward each item.
            customApiAdapter = SeeAllCustomApiAdapter { customItem ->
                clicked(customItem)
            }
            addItemDecoration(GridSpacingItemDecoration(2,2, includeEdge = false, 0, false))
            adapter  = customApiAdapter
        }
    }

    fun clicked(dataItem: DataItem) {
        Bundle().putString("album_id", dataItem.referenceId)
    }
}

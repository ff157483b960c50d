/*
 * Shows the complete list of recommended podcasts handed over as a JSON string in the shows
 * navigation argument. The adapter is created and attached to the RecyclerView first. Gson then
 * turns the JSON into RecommendedPodcastsItem objects, which are submitted to the adapter's
 * differ.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.ShowSeeAllAdapter
import com.zalnevia.mobile.responses.RecommendedPodcastsItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RecommendedShowsSeeAllFragment : Fragment(R.layout.fragment_recommended_podcast_see_all){
    lateinit var showSeeAllAdapter: ShowSeeAllAdapter
    val args : RecommendedShowsSeeAllFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This assigns the lateinit adapter used by submitList below, so it has to come first.
        setUpRecyclerViewShows()

        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
        // produces RecommendedPodcastsItem objects instead of generic maps.
        val list: List<RecommendedPodcastsItem> = gson.fromJson(args.shows, object : TypeToken<List<RecommendedPodcastsItem>>() {}.type)

        showSeeAllAdapter.differ.submitList(list)
    }
    inline fun <reified T> Gson.fromJson(json: String): T {
        val type = object : TypeToken<T>() {}.type
        return fromJson(json, type)
    }

    private fun setUpRecyclerViewShows(){
        showSeeAllAdapter = ShowSeeAllAdapter{
            itemData ->

        }
        requireView().findViewById<RecyclerView>(R.id.recommededShowSeeAllRecyclerView).adapter= showSeeAllAdapter
    }

}

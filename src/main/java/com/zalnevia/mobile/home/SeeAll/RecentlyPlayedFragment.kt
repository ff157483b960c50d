/*
 * Shows the full list of recently played items passed in as a JSON string navigation argument.
 * When the activity is created, the fragment builds the adapter and attaches it to the
 * RecyclerView. It then parses the JSON with Gson and submits the resulting list to the adapter's
 * differ.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.SeeAllRecentlyPlayedAdapter
import com.zalnevia.mobile.responses.RecentlyPlayedItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RecentlyPlayedFragment : Fragment(R.layout.fragment_recently_played_see_all) {
    lateinit var recentlyPlayedAdapter: SeeAllRecentlyPlayedAdapter
    val args : RecentlyPlayedFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val recentlyPlayedJson = args.recentlyPlayed

        // This must run before the parse below because it assigns the lateinit adapter that the
        // submit step reads.
        setUpRecyclerViewRecntlyPlayed()

        Gson().fromJson<List<RecentlyPlayedItem>>(recentlyPlayedJson).let { recentlyPlayedAdapter.differ.submitList(it) }
    }

    /**
     * The reified type inside an anonymous TypeToken subclass keeps the full
     * List<RecentlyPlayedItem> type at runtime, so Gson builds typed items rather than generic
     * maps.
     */
    inline fun <reified T> Gson.fromJson(json: String): T {
        val type = object : TypeToken<T>() {}.type
        return fromJson(json, type)
    }
    private fun setUpRecyclerViewRecntlyPlayed(){
        recentlyPlayedAdapter = SeeAllRecentlyPlayedAdapter(onItemClick = {
            clickedRecentlyPlayed(it)

        })

        requireView().findViewById<RecyclerView>(R.id.recentlyPlayedSeeAllRecyclerView).adapter= recentlyPlayedAdapter

    }
    private fun clickedRecentlyPlayed(data: RecentlyPlayedItem)
    {

    }
}

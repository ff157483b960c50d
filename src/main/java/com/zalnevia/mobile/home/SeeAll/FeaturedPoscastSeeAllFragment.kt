/*
 * Shows every featured podcast in a RecyclerView with grid spacing, using a JSON list passed in
 * the navigation arguments. The adapter is created and attached before the argument string is
 * parsed with Gson into FeaturedPodcastItem objects. Those objects are then handed to the
 * adapter's differ, so this order of steps must be kept.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.FeaturedPodCastAdapter
import com.zalnevia.mobile.responses.FeaturedPodcastItem
import com.zalnevia.mobile.utils.GridSpacingItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FeaturedPoscastSeeAllFragment : Fragment(R.layout.fragment_featured_podcast_see_all) {

    val args: FeaturedPoscastSeeAllFragmentArgs by navArgs()

    lateinit var featuredPodCastAdapter: FeaturedPodCastAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This assigns featuredPodCastAdapter, which the let block reads next, so it has to come
        // first.
        setUpRecyclerViewFeaturedPodCast();
        featuredPodCastAdapter.let {
            val gson = Gson()
            // fpodcast holds the serialized list; the TypeToken from the reified extension keeps
            // List<FeaturedPodcastItem> as the target type.
            val podCastItemsDetails: List<FeaturedPodcastItem> = gson.fromJson(args.fpodcast)
            it.differ.submitList(podCastItemsDetails)

        }
    }

    private fun setUpRecyclerViewFeaturedPodCast() {
        featuredPodCastAdapter = FeaturedPodCastAdapter() {

        }
        requireView().findViewById<RecyclerView>(R.id.featuredPodCastsSeeAllRecyclerView).also {
            // Spacing comes from GridSpacingItemDecoration, and it is added before the adapter is
            // attached.
            it.addItemDecoration(GridSpacingItemDecoration(2, 2, false, 2, false))
            it.adapter = featuredPodCastAdapter
        }
    }

    // Parses JSON into the reified generic type, keeping its type arguments.
    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson<T>(json, object : TypeToken<T>() {}.type)
}

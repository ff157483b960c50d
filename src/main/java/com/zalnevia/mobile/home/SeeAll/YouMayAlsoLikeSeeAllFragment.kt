/*
 * Shows a full list of recommended items. The items arrive as JSON in the navigation argument.
 * Gson parses them into RecommendedItem objects, which go to the adapter's differ once the
 * RecyclerView has its adapter in onActivityCreated.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.SeeAllYouMayAlsoLikeAdapter
import com.zalnevia.mobile.responses.RecommendedItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class YouMayAlsoLikeSeeAllFragment : Fragment(R.layout.fragment_you_may_also_like_see_all) {

    val args: YouMayAlsoLikeSeeAllFragmentArgs by navArgs()

    lateinit var youMayAlsoLikeAdapter: SeeAllYouMayAlsoLikeAdapter


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must run before submitList below, because youMayAlsoLikeAdapter is lateinit and
        // reading it before assignment throws.
        setUpRecyclerViewYouMayAlsoLike()

        // The recommended items arrive as a JSON string in the navigation arguments
        val recommendedItemJson = args.like
        val recommendedItems: List<RecommendedItem> = Gson().fromJson(recommendedItemJson)
        youMayAlsoLikeAdapter.differ.submitList(recommendedItems)
    }

    /**
     * Set up the RecyclerView for the "you may also like" items.
     */
    private fun setUpRecyclerViewYouMayAlsoLike() {
        youMayAlsoLikeAdapter = SeeAllYouMayAlsoLikeAdapter {

        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.youMayAlsoLikeSeeAllRecyclerView)
        recyclerView.adapter = youMayAlsoLikeAdapter
    }

    /**
     * The anonymous TypeToken subclass keeps the reified type, so List<RecommendedItem> survives
     * erasure and Gson builds typed elements rather than generic maps.
     */
    inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, object : TypeToken<T>() {}.type)
}

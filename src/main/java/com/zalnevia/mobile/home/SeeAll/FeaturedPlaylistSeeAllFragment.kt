/*
 * Shows the full list of featured playlists passed in as a JSON string through the navigation
 * arguments. When the activity is created, the RecyclerView is given its adapter first, and then
 * the string is parsed with Gson and the list is submitted to the adapter's differ.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.SeeAllFeaturedAlbums
import com.zalnevia.mobile.responses.FeaturedPlaylistsItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FeaturedPlaylistSeeAllFragment : Fragment(R.layout.fragment_featured_playlist_see_all) {
    lateinit var featuredPlaylistAdapter: SeeAllFeaturedAlbums
    val args: FeaturedPlaylistSeeAllFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must run before the let block below, because it assigns the lateinit adapter;
        // swapping the order throws UninitializedPropertyAccessException.
        setUpRecyclerViewFeaturedPlaylist()

        featuredPlaylistAdapter.let {
            val gson = Gson()
            // The reified extension at the bottom builds a TypeToken for
            // List<FeaturedPlaylistsItem>, so Gson keeps the element type.
            val playlistItems: List<FeaturedPlaylistsItem> = gson.fromJson(args.featuredPlaylists)
            it.differ.submitList(playlistItems)

        }
    }

    private fun setUpRecyclerViewFeaturedPlaylist() {
        featuredPlaylistAdapter = SeeAllFeaturedAlbums() {
        }

        requireView().findViewById<RecyclerView>(R.id.featuredPlaylistSeeAllRecyclerView).also {
            it.adapter = featuredPlaylistAdapter
        }
    }

    // Parses JSON into the reified generic type, keeping its type arguments.
    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson<T>(json, object : TypeToken<T>() {}.type)
}

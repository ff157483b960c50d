/*
 * Runs one search for a typed query inside a coroutine. It waits 500 ms, then asks the fragment's
 * view model to search with the session token and observes the result on the fragment's view
 * lifecycle. A successful response with status 200 fills the songs, artist, album, playlist and
 * podcast adapters, shows or hides each section, and wires the two see-all buttons. If the
 * coroutine running this is cancelled during the delay, no search is sent.
 */
package com.zalnevia.mobile.search

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.utils.Status
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SearchFragmentKtxOnActivityCreatedOnQueryTextChangeClosure1x1(
    private val newText: String,
    private val fragment: SearchFragmentKtx
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; everything goes through the fragment reference.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Debounce typing before searching
        delay(500)

        // With empty text no request is made, and every section keeps whatever it showed before.
        if (newText.isNotEmpty()) {
            // The observer is tied to viewLifecycleOwner, so it stops receiving updates once the
            // fragment's view is destroyed.
            fragment.viewModel.postSearch(fragment.sessionManager.userToken, newText)
                .observe(fragment.viewLifecycleOwner) {
                    // Only SUCCESS is handled; a null resource or any other status leaves the UI
                    // unchanged.
                    when (it?.status) {

                        Status.SUCCESS -> {
                            val response = it.data
                            if (response?.body() != null) {
                                // This checks the status field inside the body, not the HTTP code;
                                // any other value leaves every section as it was.
                                if (response.body()?.status == 200) {
                                    // The !! chain means a null data object or a null songs list
                                    // throws a NullPointerException instead of hiding the section.
                                    if (response.body()!!.data!!.songs!!.isNotEmpty()) {
                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_searchSongs).visibility =
                                            View.VISIBLE
                                        fragment.songsAdapter.differ.submitList(response.body()!!.data?.songs)
                                    } else {
                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_searchSongs).visibility =
                                            View.GONE
                                    }

                                    // The listener is set on every 200 response, even when no
                                    // songs came back. When clicked, it serializes the captured
                                    // songs list to JSON under "recentSongs" for the see-all
                                    // screen.
                                    fragment.requireView().findViewById<AppCompatTextView>(R.id.searchSongSeeAll)
                                        .setOnClickListener {
                                            val bundle = Bundle()
                                            val gson = Gson()
                                            bundle.putString("recentSongs",
                                                gson.toJson(response.body()!!.data?.songs))
                                            fragment.findNavController()
                                                .navigate(R.id.action_action_search_to_recentlyAddedSongsSeeAllFragment,
                                                    bundle)
                                        }

                                    // Each section is decided on its own, so an empty artist list
                                    // hides only its layout and leaves the other sections alone.
                                    if (response.body()!!.data!!.artist!!.isNotEmpty()) {

                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_SearchArtist).visibility =
                                            View.VISIBLE
                                        fragment.artistAdapter.differ.submitList(response.body()!!.data!!.artist)

                                    } else {
                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_SearchArtist).visibility =
                                            View.GONE
                                    }

                                    if (response.body()!!.data!!.albums!!.isNotEmpty()) {

                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_searchAlbum).visibility =
                                            View.VISIBLE

                                        fragment.albumAdapter.differ.submitList(response.body()!!.data!!.albums)

                                    } else {
                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_searchAlbum).visibility =
                                            View.GONE
                                    }

                                    // The playlist list feeds both this section and the playlist
                                    // see-all button below.
                                    if (response.body()!!.data!!.playlist!!.isNotEmpty()) {

                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_searchPlaylist).visibility =
                                            View.VISIBLE

                                        fragment.playlistAdapter.differ.submitList(response.body()!!.data!!.playlist)

                                    } else {
                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_searchPlaylist).visibility =
                                            View.GONE
                                    }

                                    // This mirrors the songs button but passes the playlist list
                                    // as JSON under the "featuredPlaylists" key.
                                    fragment.requireView().findViewById<AppCompatTextView>(R.id.SearchPlayListSeeAll)
                                        .setOnClickListener {
                                            val bundle = Bundle()
                                            val gson = Gson()
                                            bundle.putString("featuredPlaylists",
                                                gson.toJson(response.body()!!.data!!.playlist))
                                            fragment.findNavController()
                                                .navigate(R.id.action_action_search_to_featuredPlaylistSeeAllFragment,
                                                    bundle)
                                        }
                                    // On any 200 response, rcy_search_afPlaylist is hidden and
                                    // layout_search is shown, whatever the lists contain.
                                    fragment.requireView().findViewById<RecyclerView>(R.id.rcy_search_afPlaylist).visibility =
                                        View.GONE

                                    fragment.requireView().findViewById<LinearLayout>(R.id.layout_search).visibility =
                                        View.VISIBLE

                                    // Episodes fill the podcast section, following the same
                                    // show-or-hide rule as the other lists.
                                    if (response.body()!!.data!!.episodes!!.isNotEmpty()) {

                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_searchPodcast).visibility =
                                            View.VISIBLE

                                        fragment.podcastAdapter.differ.submitList(response.body()!!.data!!.episodes)

                                    } else {
                                        fragment.requireView().findViewById<LinearLayout>(R.id.layout_searchPodcast).visibility =
                                            View.GONE
                                    }
                                }
                            }
                        }
                        else -> {}
                    }

                }
        }
    }
}

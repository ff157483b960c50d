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
    private val ktx: SearchFragmentKtx
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Debounce typing before searching
        delay(500)

        if (newText.isNotEmpty()) {
            ktx.viewModel.postSearch(ktx.sessionManager.userToken, newText)
                .observe(ktx.viewLifecycleOwner) {
                    when (it?.status) {

                        Status.SUCCESS -> {
                            val response = it.data
                            if (response?.body() != null) {
                                if (response.body()?.status == 200) {
                                    if (response.body()!!.data!!.songs!!.isNotEmpty()) {
                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_searchSongs).visibility =
                                            View.VISIBLE
                                        ktx.songsAdapter.differ.submitList(response.body()!!.data?.songs)
                                    } else {
                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_searchSongs).visibility =
                                            View.GONE
                                    }

                                    ktx.requireView().findViewById<AppCompatTextView>(R.id.searchSongSeeAll)
                                        .setOnClickListener {
                                            val bundle = Bundle()
                                            val gson = Gson()
                                            bundle.putString("recentSongs",
                                                gson.toJson(response.body()!!.data?.songs))
                                            ktx.findNavController()
                                                .navigate(R.id.action_action_search_to_recentlyAddedSongsSeeAllFragment,
                                                    bundle)
                                        }

                                    if (response.body()!!.data!!.artist!!.isNotEmpty()) {

                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_SearchArtist).visibility =
                                            View.VISIBLE
                                        ktx.artistAdapter.differ.submitList(response.body()!!.data!!.artist)

                                    } else {
                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_SearchArtist).visibility =
                                            View.GONE
                                    }

                                    if (response.body()!!.data!!.albums!!.isNotEmpty()) {

                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_searchAlbum).visibility =
                                            View.VISIBLE

                                        ktx.albumAdapter.differ.submitList(response.body()!!.data!!.albums)

                                    } else {
                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_searchAlbum).visibility =
                                            View.GONE
                                    }

                                    if (response.body()!!.data!!.playlist!!.isNotEmpty()) {

                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_searchPlaylist).visibility =
                                            View.VISIBLE

                                        ktx.playlistAdapter.differ.submitList(response.body()!!.data!!.playlist)

                                    } else {
                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_searchPlaylist).visibility =
                                            View.GONE
                                    }

                                    ktx.requireView().findViewById<AppCompatTextView>(R.id.SearchPlayListSeeAll)
                                        .setOnClickListener {
                                            val bundle = Bundle()
                                            val gson = Gson()
                                            bundle.putString("featuredPlaylists",
                                                gson.toJson(response.body()!!.data!!.playlist))
                                            ktx.findNavController()
                                                .navigate(R.id.action_action_search_to_featuredPlaylistSeeAllFragment,
                                                    bundle)
                                        }
                                    ktx.requireView().findViewById<RecyclerView>(R.id.rcy_search_afPlaylist).visibility =
                                        View.GONE

                                    ktx.requireView().findViewById<LinearLayout>(R.id.layout_search).visibility =
                                        View.VISIBLE

                                    if (response.body()!!.data!!.episodes!!.isNotEmpty()) {

                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_searchPodcast).visibility =
                                            View.VISIBLE

                                        ktx.recommendedPodcastAdapter.differ.submitList(response.body()!!.data!!.episodes)

                                    } else {
                                        ktx.requireView().findViewById<LinearLayout>(R.id.layout_searchPodcast).visibility =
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

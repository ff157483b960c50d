/*
 * Search screen where six result lists share one SearchView. Each text change cancels the previous
 * search job and launches a new one on the view's lifecycle scope. Tapping an artist or album
 * navigates to its detail page by id. Tapping a song opens a bottom sheet that can queue the song,
 * add it to the library, or share a Firebase dynamic link for it.
 */
package com.zalnevia.mobile.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.ArtistSpotlightAdapter
import com.zalnevia.mobile.adapters.FeaturedPlaylistAdapter
import com.zalnevia.mobile.adapters.NewEpisodesAdpter
import com.zalnevia.mobile.adapters.RecentlyAddedAlbumAdapter
import com.zalnevia.mobile.adapters.RecentlyAddedSongsAdapter
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.LatestMusicItem
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.utils.shareLink
import com.zalnevia.mobile.utils.showToast
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchFragmentKtx : Fragment(R.layout.fragment_search) {

    lateinit var viewModel: ZalneviaViewModel
    lateinit var sessionManager: SessionManager
    lateinit var songsAdapter: RecentlyAddedSongsAdapter
    lateinit var artistAdapter: ArtistSpotlightAdapter
    lateinit var albumAdapter: RecentlyAddedAlbumAdapter
    lateinit var playlistAdapter: FeaturedPlaylistAdapter
    lateinit var zalneviaPlaylistAdapter: FeaturedPlaylistAdapter
    lateinit var podcastAdapter: NewEpisodesAdpter
    /**
     * Null until the first text change; the safe call skips cancelling when there is no job yet.
     */
    private var searchJob: Job? = null
    /**
     * Holds the sheet of the last song tapped. Each tap replaces it with a new dialog, and the
     * sheet's buttons dismiss it through this field.
     */
    private var dialog: BottomSheetDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast requires this fragment to be hosted by MainActivityKTX, and the view model used
        // is that activity's own.
        viewModel = (activity as MainActivityKTX).viewmodel
        sessionManager = SessionManager(requireContext())
        setUpRecyclerViewSongs()
        setUpRecyclerViewArtist()
        setUpRecyclerViewAlbum()
        setUpRecyclerViewPlayList()
        setUpRecyclerViewZalneviaPlayList()
        setUpRecyclerViewPodcast()

        requireView().findViewById<SearchView>(R.id.searchView)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView's default behaviour,
                // because searching happens on text change.
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String): Boolean {
                    // a newer text replaces the pending search
                    searchJob?.cancel()
                    // The block is the closure built from the new text and this fragment. The
                    // view's lifecycle scope cancels it when the fragment's view is destroyed.
                    searchJob = viewLifecycleOwner.lifecycleScope.launch(
                        block = SearchFragmentKtxOnActivityCreatedOnQueryTextChangeClosure1x1(newText, this@SearchFragmentKtx))
                    return true
                }
            })
    }

    private fun setUpRecyclerViewSongs() {
        // A song tap opens the option sheet in clickedSong instead of playing the song.
        songsAdapter = RecentlyAddedSongsAdapter { clickedSong(it) }
        requireView().findViewById<RecyclerView>(R.id.searchSongsRecyclerView).adapter = songsAdapter
    }

    private fun setUpRecyclerViewArtist() {
        artistAdapter = ArtistSpotlightAdapter {
            findNavController().navigate(
                SearchFragmentKtxDirections.actionActionSearchToArtistsDetailsFragment(it.id.toString()))
        }
        requireView().findViewById<RecyclerView>(R.id.searchArtistRecyclerView).adapter = artistAdapter
    }

    private fun setUpRecyclerViewAlbum() {
        albumAdapter = RecentlyAddedAlbumAdapter {
            findNavController().navigate(
                SearchFragmentKtxDirections.actionActionSearchToAlbumDetailFragment(it.albumId.toString()))
        }
        requireView().findViewById<RecyclerView>(R.id.searchAlbumRecyclerView).adapter = albumAdapter
    }

    private fun setUpRecyclerViewPlayList() {
        // Both playlist lists use FeaturedPlaylistAdapter but get different click closures, so
        // taps in each list are handled separately.
        playlistAdapter = FeaturedPlaylistAdapter(SearchFragmentKtxSetUpRecyclerViewPlayListClosure)
        requireView().findViewById<RecyclerView>(R.id.searchPlaylistRecyclerView).adapter = playlistAdapter
    }

    private fun setUpRecyclerViewZalneviaPlayList() {
        zalneviaPlaylistAdapter = FeaturedPlaylistAdapter(SearchFragmentKtxSetUpRecyclerViewZalneviaPlayListClosure)
        requireView().findViewById<RecyclerView>(R.id.rcy_search_afPlaylist).adapter = zalneviaPlaylistAdapter
    }

    private fun setUpRecyclerViewPodcast() {
        podcastAdapter = NewEpisodesAdpter { _ -> }
        requireView().findViewById<RecyclerView>(R.id.searchPodcastRecyclerView).adapter = podcastAdapter
    }

    private fun clickedSong(data: LatestMusicItem) {
        // Inflated without a parent because the BottomSheetDialog becomes its container.
        val sheetView = layoutInflater.inflate(R.layout.modal_call_sheet, null)
        dialog = BottomSheetDialog(requireContext())
        dialog!!.setContentView(sheetView)
        dialog!!.show()

        // The queue buttons hand the player this SongInfo, whose fields are the tapped item's
        // values turned into text by string templates.
        val music = SongInfo()
        music.songId = "${data.id}"
        music.songName = "${data.title}"
        music.artist = "${data.publisher?.name}"
        music.songCover = "${data.thumbnail}"
        music.songUrl = "${data.audioLocation}"

        sheetView.findViewById<View>(R.id.btn_addToQueue).setOnClickListener {
            AfPlayer.with().addSongInfo(music)
            dialog!!.dismiss()
        }
        sheetView.findViewById<View>(R.id.btn_playNext).setOnClickListener {
            // Play next passes index 1 to addSongInfo, while add to queue calls the overload
            // without an index.
            AfPlayer.with().addSongInfo(1, music)
            dialog!!.dismiss()
        }
        sheetView.findViewById<View>(R.id.addToLibrary).setOnClickListener {
            // Observed on the view lifecycle, so a reply that arrives after the view is gone is
            // dropped. The toast shows only when both the resource and the server status report
            // success.
            viewModel.addToLibrary(sessionManager.userToken, "song", "${data.id}").observe(viewLifecycleOwner) {
                if (it?.status == Status.SUCCESS && it.data?.body()?.status == 200) {
                    requireContext().showToast(it.data?.body()?.message.toString())
                }
            }
            // The sheet closes at once, without waiting for the library reply.
            dialog!!.dismiss()
        }
        sheetView.findViewById<View>(R.id.btn_shareSong).setOnClickListener {
            createDynamicLink_Advanced("${data.audioId}", "${data.title}", "${data.publisher?.name}", "${data.thumbnail}")
            dialog!!.dismiss()
        }
        sheetView.findViewById<View>(R.id.bntCancel).setOnClickListener { dialog!!.dismiss() }
    }

    /**
     * Builds the long dynamic link from the song details through the closure object. shareLink
     * then shortens it and sends it with a message naming the artist and song.
     */
    fun createDynamicLink_Advanced(audio_id: String, song_title: String, artist_name: String, image_url: String) {
        val dynamicLinkUri = Firebase.dynamicLinks.dynamicLink(
            SearchFragmentKtxCreateDynamicLinkAdvancedDynamicLinkClosure(audio_id, song_title, artist_name, image_url)
        ).uri
        shareLink(dynamicLinkUri, "check out $artist_name's  $song_title on aftownmusic")
    }

}

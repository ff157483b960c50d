/*
 * Detail page for an album or a playlist. The album path loads through the main ViewModel and
 * LiveData, and the playlist path loads through the shared ZalneviaService and onLoaded. Both end
 * in setViews, which fills the title, artist, cover and a SongAdapter list. Album rows are first
 * converted from TrendingSongsItem to SongObj, and a loaded album also enables the artist link and
 * the share button, which builds a Firebase dynamic link.
 */
package com.zalnevia.mobile.detailPages

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.SongAdapter
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.PublisherArtistObj
import com.zalnevia.mobile.responses.SongObj
import com.zalnevia.mobile.responses.TrendingSongsItem
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.onLoaded
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.utils.loadImage
import com.zalnevia.mobile.utils.shareLink
import com.zalnevia.mobile.utils.showToast
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.google.android.material.button.MaterialButton
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase


// An album with its songs, or, opened with "playlist_id", a playlist with its songs
class AlbumDetailFragment : Fragment(R.layout.fragment_album_detail) {

    val args: AlbumDetailFragmentArgs by navArgs()

    lateinit var viewModel: ZalneviaViewModel
    lateinit var sessionManager: SessionManager
    /**
     * Copied from AuthenticationActivityKtx's companion; it is null if that activity never created
     * it in this process, and the playlist path then throws.
     */
    var zalneviaService: ZalneviaService? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = (activity as MainActivityKTX).viewmodel
        zalneviaService = AuthenticationActivityKtx.zalneviaService
        sessionManager = SessionManager(requireContext())

        // A raw playlist_id argument takes priority over the albumId nav argument.
        val playlistId = arguments?.getString("playlist_id")
        // albumId may carry extra text after a comma: "42,discover" loads album 42, and "42" loads
        // 42 as is.
        if (playlistId != null) playlist(playlistId) else album(args.albumId.substringBefore(','))
    }

    private fun album(albumId: String) {
        viewModel.getAlbumDetails(sessionManager.userToken, albumId).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    val body = it.data?.body()
                    val detail = body?.detail
                    // Without a detail object nothing is drawn and only a toast appears.
                    if (detail == null) {
                        context?.showToast(getString(R.string.somethingError))
                        return@observe
                    }
                    // A missing song list becomes empty, and null rows are dropped before
                    // conversion.
                    val songs = ArrayList(body.songs.orEmpty().filterNotNull().map { song -> songObj(song) })
                    setViews(detail.title, detail.publisher?.name, detail.thumbnail, SongAdapter(requireContext(), songs, Enums.Type.album.toString()))
                    // The artist link is wired only when the publisher has an id.
                    detail.publisher?.id?.let { artistId ->
                        requireView().findViewById<TextView>(R.id.album_artist_txt).setOnClickListener {
                            findNavController().navigate(AlbumDetailFragmentDirections.actionAlbumDetailFragmentToArtistsDetailsFragment(artistId.toString()))
                        }
                    }
                    // The share button is made visible only here, after an album loads.
                    requireView().findViewById<MaterialButton>(R.id.album_share_btn).apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            // Missing names or a missing title reach the link as the text "null"
                            // through the string templates.
                            createDynamicLink_Advanced(albumId, "${detail.publisher?.name}", "${detail.title}", "${detail.thumbnail}")
                        }
                    }
                }
                Status.ERROR -> context?.showToast("${it.message}")
                else -> {}
            }
        }
    }

    private fun playlist(playlistId: String) {
        // The block reads the playlist from the service's playlistSongs property after loading;
        // with no songs, an empty list is shown.
        onLoaded(zalneviaService!!.playlistSongs(playlistId)) {
            val playlist = zalneviaService?.playlistSongs
            setViews(
                playlist?.details?.name, playlist?.details?.publisher?.name, playlist?.details?.thumbnail_ready,
                SongAdapter(requireContext(), playlist?.songs?.songObj ?: ArrayList(), Enums.Type.playlist.toString())
            )
        }
    }

    private fun setViews(title: String?, artist: String?, cover: String?, adapter: SongAdapter) {
        requireView().apply {
            // fromHtml renders any HTML in the text, and null turns into an empty string.
            findViewById<TextView>(R.id.album_title_txt).text = Html.fromHtml(title.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            findViewById<TextView>(R.id.album_artist_txt).text = Html.fromHtml(artist.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            findViewById<ImageView>(R.id.album_cover_iv).loadImage(cover)
            findViewById<RecyclerView>(R.id.album_songs_rv).also {
                // A new layout manager and adapter replace any earlier ones on each call.
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = adapter
            }
        }
    }

    // The song adapter plays SongObj rows; the album endpoint sends TrendingSongsItem
    private fun songObj(song: TrendingSongsItem): SongObj {
        val publisher = song.publisher
        // Missing numbers become 0 and missing text becomes "null" through the templates. The
        // publisher id is passed in two positions, and the remaining positions get "" or 0.
        return SongObj(
            song.id ?: 0, publisher?.id ?: 0, "${song.audioId}", "${song.title}", "", "", "${song.thumbnail}", 0,
            publisher?.id ?: 0, song.albumId ?: 0, "${song.duration}", "${song.audioLocation}", 0,
            PublisherArtistObj(
                publisher?.id ?: 0, "${publisher?.email}", "${publisher?.username}", "${publisher?.name}",
                "${publisher?.avatar}", 0, publisher?.artist ?: 0, "${publisher?.cover}", "${publisher?.about}", ""
            ),
            "", "", 0
        )
    }


    fun createDynamicLink_Advanced(album_id: String, artist_name: String, album_title: String, image_url: String) {
        // The link parameters are set by a closure class given the album id, the names and the
        // image.
        val dynamicLink = Firebase.dynamicLinks.dynamicLink(
            AlbumDetailFragmentCreateDynamicLinkAdvancedDynamicLinkClosure(album_id, artist_name, album_title, image_url))

        shareLink(dynamicLink.uri, "check out $artist_name's $album_title on aftownmusic")
    }
}

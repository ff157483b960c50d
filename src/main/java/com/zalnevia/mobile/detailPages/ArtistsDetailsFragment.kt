/*
 * Artist page: loads the profile through the shared ZalneviaService and onLoaded, then reads it
 * back from the service to fill the name, avatar, share button and three lists. Each list has a
 * see-all link that passes only a type string. The album link also carries the fromType taken from
 * the nav argument.
 */
package com.zalnevia.mobile.detailPages

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.AlbumAdapter
import com.zalnevia.mobile.adapters.SongAdapter
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.utils.loadImage
import com.zalnevia.mobile.utils.shareLink
import com.zalnevia.mobile.utils.onLoaded
import com.google.android.material.button.MaterialButton
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase


// An artist's profile: top songs, latest songs and albums, each with its "see all" page
class ArtistsDetailsFragment : Fragment(R.layout.fragment_artists_details) {

    val args: ArtistsDetailsFragmentArgs by navArgs()

    var zalneviaService: ZalneviaService? = null
    /**
     * Where the artist was opened from; it is passed on to AlbumAdapter and to the albums see-all
     * page.
     */
    var fromType = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        zalneviaService = AuthenticationActivityKtx.zalneviaService
        // "<id>" or "<id>,<fromType>"
        fromType = args.artistId.substringAfter(',', Enums.FromType.discover.toString())
        load(args.artistId.substringBefore(','))
    }

    private fun load(artistId: String) {
        onLoaded(zalneviaService!!.artistProfile(artistId)) {
            setViews()
        }
    }

    private fun setViews() {
        // Returns silently if the service or profile is missing; a profile without user_data
        // throws on the next line.
        val profile = zalneviaService?.artistProfile ?: return
        val artist = profile.user_data!!
        requireView().apply {
            findViewById<TextView>(R.id.artist_name_txt).text = Html.fromHtml(artist.name, Html.FROM_HTML_MODE_COMPACT)
            findViewById<ImageView>(R.id.artist_avatar_iv).loadImage(artist.avatar)
            findViewById<MaterialButton>(R.id.artist_share_btn).apply {
                // The share button appears only after a profile loads.
                visibility = View.VISIBLE
                setOnClickListener {
                    ArtistcreateDynamicLink_Advanced(artist.id.toString(), artist.name, artist.avatar)
                }
            }
            findViewById<RecyclerView>(R.id.artist_top_songs_rv).also {
                it.layoutManager = LinearLayoutManager(requireContext())
                // Both song lists use the "recent" adapter type; a missing top_songs or
                // latestsongs throws through !!.
                it.adapter = SongAdapter(requireContext(), profile.top_songs!!.songObj, "recent")
            }
            findViewById<RecyclerView>(R.id.artist_latest_songs_rv).also {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = SongAdapter(requireContext(), profile.latestsongs!!.songObj, "recent")
            }
            findViewById<RecyclerView>(R.id.artist_albums_rv).also {
                // Albums scroll sideways, unlike the two vertical song lists.
                it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // albums may be null or lack albumObj; either makes !! throw.
                it.adapter = AlbumAdapter(requireContext(), profile.albums?.albumObj!!, fromType, "artist_detail")
            }
            findViewById<AppCompatTextView>(R.id.artist_top_songs_see_all).setOnClickListener {
                // Top and latest songs open the same see-all page and differ only in the type
                // string.
                seeAll(R.id.action_artistsDetailsFragment_to_recentlyAddedSongsSeeAllFragment, Enums.Artist.top_songs.toString())
            }
            findViewById<AppCompatTextView>(R.id.artist_latest_songs_see_all).setOnClickListener {
                seeAll(R.id.action_artistsDetailsFragment_to_recentlyAddedSongsSeeAllFragment, Enums.Artist.latestsongs.toString())
            }
            findViewById<AppCompatTextView>(R.id.artist_albums_see_all).setOnClickListener {
                // The type is the albums_eps value, a comma, then fromType.
                seeAll(R.id.action_artistsDetailsFragment_to_recentlyAddedAlbulmSeeAllFragment, "${Enums.Artist.albums_eps},$fromType")
            }
        }
    }

    // The see-all pages read the kept profile by "type"
    private fun seeAll(action: Int, type: String) {
        val bundle = Bundle()
        bundle.putString("type", type)
        // The destination receives the bundle as its arguments.
        findNavController().navigate(action, bundle)
    }


    fun ArtistcreateDynamicLink_Advanced(artist_id: String, artist_name: String, image_url: String) {
        val dynamicLink = Firebase.dynamicLinks.dynamicLink(
            ArtistsDetailsFragmentArtistcreateDynamicLinkAdvancedDynamicLinkClosure(artist_id, artist_name, image_url))

        // shareLink gets the link's URI and a caption with the artist name.
        shareLink(dynamicLink.uri, "check out $artist_name on aftownmusic")
    }

    /**
     * Static, so the value outlives any one fragment instance.
     */
    companion object {
        // The artist an ArtistAdapter row opened last
        var artistId = ""

        fun setDataID(id: String) {
            // Each call overwrites the kept id.
            artistId = id
        }
    }
}

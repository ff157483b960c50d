/*
 * Binds each DiscoverObj section by its type string. The type picks which content field is read
 * and which adapter fills the row's horizontal RecyclerView, and for song, play_something, album
 * and artist sections it also wires the "See all" link. fromType goes to the album and artist
 * adapters, into the link's argument, and picks between the Discover and Browse navigation
 * targets. The context has to be a MainActivityKTX, whose navController the link uses.
 */
package com.zalnevia.mobile.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.DiscoverObj
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.SessionManager

import java.util.ArrayList

// One row per Discover/Browse section: its name, "See all" for songs, albums and artists, and its items in a
// horizontal list built on the section's own adapter.
class DiscoverParentAdapter(
    val context: Context,
    private val items: ArrayList<DiscoverObj>,
    val sessionManager: SessionManager,
    private val fromType: String
) : RecyclerView.Adapter<DiscoverParentAdapter.SectionViewHolder>() {

    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.discover_section_item, parent, false))
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.section_name).text = section.name
        val seeAll = view.findViewById<TextView>(R.id.section_see_all)
        // Hidden first because holders are recycled: a row reused from a song section would
        // otherwise keep a visible link in, say, a playlist row. seeAll() shows it again only for
        // the types that have a page.
        seeAll.visibility = View.GONE
        val recycler = view.findViewById<RecyclerView>(R.id.section_recycler)
        // Set on every bind, so a reused holder always lays its items out in a horizontal line.
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each branch asserts its content field non-null with !!, so a section whose type names a
        // content it doesn't carry throws while binding. A type not listed gets a null adapter and
        // an empty row.
        recycler.adapter = when (section.type) {
            Enums.Type.song.toString(), Enums.Type.play_something.toString() -> {
                seeAll(seeAll, position, R.id.action_discoverMenuItem_to_recentlyAddedSongsSeeAllFragment, R.id.action_browseMenuItem_to_recentlyAddedSongsSeeAllFragment)
                SongAdapter(context, section.song_content!!.songObj, Enums.Type.song.toString())
            }
            Enums.Type.album.toString() -> {
                seeAll(seeAll, position, R.id.action_discoverMenuItem_to_recentlyAddedAlbulmSeeAllFragment, R.id.action_browseMenuItem_to_recentlyAddedAlbulmSeeAllFragment)
                AlbumAdapter(context, section.album_content?.albumObj!!, fromType, "")
            }
            Enums.Type.artist.toString() -> {
                seeAll(seeAll, position, R.id.action_discoverMenuItem_to_artistFragmentSeeAllFragment, R.id.artistFragmentSeeAllFragment)
                ArtistAdapter(context, section.artist_content?.publisherArtistObj!!, fromType)
            }
            Enums.Type.playlist.toString() -> PlaylistAdapter(context, section.playlist_content!!.playlistObj)
            Enums.Type.podcast.toString() -> PodcastAdapter(context, section.podcast_content?.podcastObj!!)
            // Image sections pass on only their image_url strings.
            Enums.Type.slider.toString() -> DiscoverImageAdapter(section.slider_content?.sliderObj!!.map { it.image_url })
            Enums.Type.banner.toString() -> DiscoverImageAdapter(section.banner_content!!.bannerObj.map { it.image_url })
            Enums.Type.promo.toString() -> DiscoverImageAdapter(section.promo_content?.promoObj!!.map { it.image_url })
            else -> null
        }
    }

    // "See all" opens the section's page, which reads the section back from ZalneviaService by "type"
    private fun seeAll(seeAll: TextView, position: Int, discoverAction: Int, browseAction: Int) {
        seeAll.visibility = View.VISIBLE
        seeAll.setOnClickListener {
            val bundle = Bundle()
            // The argument is fromType, a comma, then the row position; the fourth row gives
            // fromType followed by ",3".
            bundle.putString("type", "$fromType,$position")
            // The cast throws ClassCastException if the adapter was built with any other kind of
            // context.
            val navController = (context as MainActivityKTX).navController
            // Any fromType other than discover takes the Browse target.
            if (fromType == Enums.FromType.discover.toString()) {
                navController.navigate(discoverAction, bundle)
            } else {
                navController.navigate(browseAction, bundle)
            }
        }
    }

    override fun getItemCount(): Int = items.size

}

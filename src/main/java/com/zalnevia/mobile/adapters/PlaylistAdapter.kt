/*
 * Shows a scrolling list of playlists and opens a playlist's detail screen when a row is tapped.
 * onCreateViewHolder inflates a row and attaches the tap handler through listen, and
 * onBindViewHolder fills the cover, name and publisher from playlistItem at that position. A tap
 * reads the playlist at the row's current position and hands its id to clicked, which navigates
 * with it. The context must be a MainActivityKTX, because clicked casts it to reach its
 * navController.
 */
package com.zalnevia.mobile.adapters

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.PlaylistObj
import com.zalnevia.mobile.utils.loadImage

import java.util.ArrayList

class PlaylistAdapter(
    val context: Context,
    private val playlistItem: ArrayList<PlaylistObj>
) : RecyclerView.Adapter<PlaylistAdapter.PromoAlbumPlaylistViewHolder>() {

    inner class PromoAlbumPlaylistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Click listener
    private fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        /**
         * The position is read when the tap happens, not when the listener is set, so a recycled
         * holder reports the row it shows now. Returning the holder lets the call chain straight
         * onto the constructor in onCreateViewHolder.
         */
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoAlbumPlaylistViewHolder {
        return PromoAlbumPlaylistViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.prom_album_playlist_list_item, parent, false))
            .listen { pos, _ ->
            val playlist = playlistItem[pos]
                clicked(playlist.id.toString())
        }
    }

    override fun onBindViewHolder(holder: PromoAlbumPlaylistViewHolder, position: Int) {
        val playlist = playlistItem[position]
        holder.itemView.apply {
            val creator_txt = findViewById<TextView>(R.id.creator_txt_pap)
            // The label is made visible on every bind, so a recycled row shows it whatever state
            // it had before.
            creator_txt.visibility = View.VISIBLE
            val art_iv = findViewById<ImageView>(R.id.art_iv_pap)
            val thumbnail = playlist.thumbnail_ready
            art_iv.loadImage(thumbnail)
            val title_txt = findViewById<TextView>(R.id.title_txt_pap)
            title_txt.text = Html.fromHtml(playlist.name, Html.FROM_HTML_MODE_COMPACT)

            val publisher = playlist.publisher
            // If the publisher or its name is null, the label gets an empty string and stays
            // visible but blank.
            creator_txt.text = Html.fromHtml(publisher?.name.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun getItemCount(): Int {
        return playlistItem.size
    }

    private fun clicked(ref_id: String) {
        // A context of any other type makes this cast throw a ClassCastException on tap.
        val navController = (context as MainActivityKTX).navController
        val bundle = Bundle()
        // The id is passed as a string under the key "playlist_id".
        bundle.putString("playlist_id", ref_id)
        navController
            .navigate(R.id.action_discoverMenuItem_to_albumDetailFragment, bundle)
    }

}

/*
 * Shows the entries of RegionModel.data as radio rows using content_list_item_radio, and plays the
 * tapped entry by itself. Binding fills the title, country and artist fields of the shared
 * ViewHolder and loads the artwork. A tap builds a single SongInfo from that entry and passes it
 * to AfPlayer.playMusicByInfo.
 */
package com.zalnevia.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.mobile.R
import com.zalnevia.mobile.models.RegionModel
import com.zalnevia.mobile.utils.loadImage

class SubAdapter(val subHeadingData: RegionModel) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Assigned on each bind from the row's view, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun getItemCount(): Int {
        return subHeadingData.data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.content_list_item_radio, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The text views are nullable, so a layout lacking one of them skips that field. The image
        // view is used without a check.
        holder.tvSubType?.text=(subHeadingData.data[position].title)
        holder.tv_region?.text=(subHeadingData.data[position].country)
        holder.tvRadioName?.text=(subHeadingData.data[position].artist)
        holder.imgSubType.loadImage(subHeadingData.data[position].artwork.toString())
        context = holder.itemView.context
        holder.itemView.setOnClickListener {
            // The click lambda captures the position from this bind. Calling toString on a null
            // field stores the text "null".
            val songInfo = SongInfo()
            songInfo.songName = (subHeadingData.data[position].artist.toString())
            songInfo.artist = (subHeadingData.data[position].title.toString())
            songInfo.songCover = (subHeadingData.data[position].artwork.toString())
            songInfo.songId = (subHeadingData.data[position].id.toString())
            songInfo.songUrl = (subHeadingData.data[position].url.toString())
            AfPlayer.with().playMusicByInfo(songInfo)
        }
    }
}

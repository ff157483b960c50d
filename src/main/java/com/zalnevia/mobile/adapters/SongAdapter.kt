/*
 * Shows a list of SongObj rows in a RecyclerView and starts playback when a row is tapped. The
 * `from` string picks one of four row layouts for the whole list. getItemViewType turns `from`
 * into a type number from 0 to 3. onCreateViewHolder inflates the layout for that number and
 * attaches the tap handler, and onBindViewHolder fills that layout's views by the same number, so
 * the numbers in these three methods must stay in step. A tap turns the whole songsItem list into
 * SongInfo objects and passes them to AfPlayer together with the tapped index.
 */
package com.zalnevia.mobile.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.RepeatMode
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.mobile.R
import com.zalnevia.mobile.responses.SongObj
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.loadImage
import com.zalnevia.mobile.utils.popup

class SongAdapter(
    val context: Context, private val songsItem: ArrayList<SongObj>, val from: String
) : RecyclerView.Adapter<SongAdapter.SongViewHolder>() {

    /**
     * Reads adapterPosition and itemViewType when the click happens, not when the listener is
     * attached, so a recycled holder reports the row it currently shows. Returns the holder itself
     * so it can be chained right after construction.
     */
    private fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }

    /**
     * Builds one SongInfo per song in list order, so the position passed in still points at the
     * tapped song. For example, tapping the third row passes 2, which selects the third SongInfo.
     * A song with no publisher gets an empty artist.
     */
    private fun clicked(position: Int) {
        val songList = ArrayList<SongInfo>()
        for (song in songsItem) {
            val songInfo = SongInfo()
            songInfo.songName = song.title
            songInfo.songId = song.id.toString()
            songInfo.artist = song.publisher?.name.orEmpty()
            songInfo.songCover = song.thumbnail
            songInfo.songUrl = song.audio_location
            songList.add(songInfo)
        }
        AfPlayer.with().playMusic(songList, position)
        // Repeat mode is set again after every playMusic call, on each tap.
        AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, false)
    }

    /**
     * viewType comes from getItemViewType. 0 inflates song_list_item, 1 inflates
     * content_list_item_full, 2 inflates see_all_songs_item, and any other value inflates
     * content_list_item_album. Every branch wires the same tap handler and ignores the type
     * argument.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.song_list_item,
                    parent, false
                )
                SongViewHolder(v).listen { pos, _ ->
                    clicked(pos)
                }
            }
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.content_list_item_full,
                    parent, false
                )
                SongViewHolder(v).listen { pos, _ ->
                    clicked(pos)
                }
            }
            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.see_all_songs_item,
                    parent, false
                )
                SongViewHolder(v).listen { pos, _ ->
                    clicked(pos)
                }
            }
            else -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.content_list_item_album,
                    parent, false
                )
                SongViewHolder(v).listen { pos, _ ->
                    clicked(pos)
                }
            }
        }
    }

    /**
     * The position is ignored, so every row in one adapter gets the same type. For example, `from`
     * set to "recent" gives 2 for all rows, and any string not matched here gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (from) {
            Enums.Type.song.toString() -> {
                0
            }
            Enums.Type.playlist.toString() -> {
                1
            }
            "recent" -> {
                2
            }
            else -> 3
        }
    }

    /**
     * Views are looked up with findViewById on each bind, because SongViewHolder holds no view
     * references. Titles and publisher names are parsed as HTML, so tags and entities render as
     * formatted text. Each options button opens a popup anchored to that button.
     */
    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val currentSong = songsItem[position]
        when (holder.itemViewType) {
            0 -> {
                holder.itemView.apply {
                    val img = findViewById<ImageView>(R.id.cover_iv)
                    img.loadImage(
                        currentSong.thumbnail
                    )
                    findViewById<TextView>(R.id.title_txt).text = Html.fromHtml(
                        currentSong.title, Html.FROM_HTML_MODE_COMPACT
                    )
                    findViewById<TextView>(R.id.creator_txt_sng).text = Html.fromHtml(
                        currentSong.publisher?.name.orEmpty(), Html.FROM_HTML_MODE_COMPACT
                    )
                    val songList = ArrayList<SongInfo>()
                    for (song in songsItem) {
                        val songInfo = SongInfo()
                        songInfo.songName = song.title
                        songInfo.songId = song.id.toString()
                        songInfo.artist = song.publisher?.name.orEmpty()
                        songInfo.songCover = song.thumbnail
                        songInfo.songUrl = song.audio_location
                        songList.add(songInfo)
                    }
                    findViewById<ImageButton>(R.id.optionsButton).setOnClickListener {
                        popup(
                            context, findViewById(R.id.optionsButton)
                        )
                    }
                }
            }

            1 -> {
                holder.itemView.apply {
                    val img = findViewById<ImageView>(R.id.cover_art_img_view)
                    img.loadImage(
                        currentSong.thumbnail
                    )
                    findViewById<TextView>(R.id.title_text_view).text = Html.fromHtml(
                        currentSong.title, Html.FROM_HTML_MODE_COMPACT
                    )
                    findViewById<TextView>(R.id.creator_text_view_ply).text = Html.fromHtml(
                        currentSong.publisher?.name.orEmpty(), Html.FROM_HTML_MODE_COMPACT
                    )
                    findViewById<ImageButton>(R.id.imageButton_ply).setOnClickListener {
                        popup(
                            context, findViewById(R.id.imageButton_ply)
                        )
                    }
                }
            }

            2 -> {
                holder.itemView.apply {
                    val img = findViewById<ImageView>(R.id.cover_iv_see_all)
                    img.loadImage(
                        currentSong.thumbnail
                    )
                    findViewById<TextView>(R.id.title_txt_see_all).text = Html.fromHtml(
                        currentSong.title, Html.FROM_HTML_MODE_COMPACT
                    )
                    findViewById<TextView>(R.id.creator_txt_see_all).text = Html.fromHtml(
                        currentSong.publisher?.name.orEmpty(), Html.FROM_HTML_MODE_COMPACT
                    )
                    findViewById<ImageButton>(R.id.optionsButton_see_all).setOnClickListener {
                        popup(
                            context, findViewById(R.id.optionsButton_see_all)
                        )
                    }
                }
            }

            // The album layout shows no cover or publisher, only a track number and the title.
            3 -> {
                holder.itemView.apply {
                    // Track numbers start at 1, so the row at position 0 shows "1".
                    findViewById<TextView>(R.id.trackNumberTextView).text = (position+1).toString()
                    findViewById<TextView>(R.id.title_text_view).text = Html.fromHtml(
                        currentSong.title, Html.FROM_HTML_MODE_COMPACT
                    )
                    findViewById<ImageButton>(R.id.optionsButton).setOnClickListener {
                        popup(
                            context, findViewById(R.id.optionsButton)
                        )
                    }
                }
            }
        }
    }

    /**
     * The row count follows songsItem directly, so clicked and onBindViewHolder can index any
     * position below this size.
     */
    override fun getItemCount(): Int {
        return songsItem.size
    }

    /**
     * Holds no fields of its own, and all lookups happen in onBindViewHolder.
     */
    inner class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

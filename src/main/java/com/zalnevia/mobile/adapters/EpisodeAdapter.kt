/*
 * Lists a season's episodes with their thumbnail and HTML-rendered title. A tap looks up the
 * episode at the holder's position and passes its title and description to
 * MainActivityKTX.bottomSheet, so the context must be that activity. The click listener is
 * attached once when the holder is created, not on each bind.
 */
package com.zalnevia.mobile.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.EpisodesObj
import com.zalnevia.mobile.utils.loadImage

import java.util.ArrayList

// The episodes of one season; a tap shows the episode's description sheet
class EpisodeAdapter(
    val context: Context,
    private val episodeItem: ArrayList<EpisodesObj>
) : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {

    inner class EpisodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Click listener
    private fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            // adapterPosition is read when tapped, so it gives the holder's position at that
            // moment rather than when the listener was set.
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        return EpisodeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.episode_list_item, parent, false))
            .listen { pos, _ ->
                val episode = episodeItem[pos]
                (context as MainActivityKTX).bottomSheet(episode.title, episode.description)
            }
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = episodeItem[position]
        holder.itemView.apply {
            findViewById<ImageView>(R.id.episode_cover_iv).loadImage(episode.thumbnail)
            // Parsed as HTML in compact mode, so tags and entities in the title show as formatting
            // rather than as raw text.
            findViewById<TextView>(R.id.episode_title_txt).text = Html.fromHtml(episode.title, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun getItemCount(): Int {
        return episodeItem.size
    }

}

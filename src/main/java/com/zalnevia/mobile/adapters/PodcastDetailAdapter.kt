/*
 * Shows a podcast's seasons as a vertical list. Each season row holds its HTML-decoded title and a
 * nested RecyclerView of that season's episodes. Every bind builds a new EpisodeAdapter and a
 * two-row horizontal grid for the inner list. This adapter has no tap handling of its own.
 */
package com.zalnevia.mobile.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.responses.SeasonsObj

import java.util.ArrayList

class PodcastDetailAdapter(
    val context: Context,
    val seasonItem: ArrayList<SeasonsObj>
) : RecyclerView.Adapter<PodcastDetailAdapter.PodcastDetailViewHolder>() {

    inner class PodcastDetailViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastDetailViewHolder {
        return PodcastDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.podcast_detail_item, parent, false))
    }

    override fun onBindViewHolder(holder: PodcastDetailViewHolder, position: Int) {
        val season = seasonItem[position]
        holder.itemView.apply {
            val season_title_txt = findViewById<TextView>(R.id.season_title_txt)
            season_title_txt.text = Html.fromHtml(season.title, Html.FROM_HTML_MODE_COMPACT)
            // A new inner adapter is made on each bind. If episodes or its episodesObj is null, an
            // empty list is used so the inner row shows nothing.
            val episodeAdapter = EpisodeAdapter(context, season.episodes?.episodesObj ?: ArrayList())
            val rvPodcast = findViewById<RecyclerView>(R.id.pod_detail_rv)
            // With HORIZONTAL orientation the span count 2 gives two rows that scroll sideways.
            // For example, five episodes fill three columns.
            val gridLayoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            rvPodcast.layoutManager = gridLayoutManager
            rvPodcast.adapter = episodeAdapter
        }
    }

    override fun getItemCount(): Int {
        return seasonItem.size
    }

}

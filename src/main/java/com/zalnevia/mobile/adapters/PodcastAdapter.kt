/*
 * Lists podcast shows as round cover images with titles and opens a show's detail screen when a
 * row is tapped. A holder is inflated once and given a tap handler. On a tap the handler looks up
 * podcastItem at the current position and passes the show_id text to clicked. onBindViewHolder
 * only sets the cover and the HTML-decoded title. Navigation depends on the context being a
 * MainActivityKTX.
 */
package com.zalnevia.mobile.adapters

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.PodcastObj
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.loadImage

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class PodcastAdapter(
    val context: Context,
    private val podcastItem: ArrayList<PodcastObj>,
) : RecyclerView.Adapter<PodcastAdapter.ArtistPodcastViewHolder>() {

    inner class ArtistPodcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Click listener
    private fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
        /**
         * adapterPosition is read inside the click, so the handler follows the holder as it is
         * rebound to other rows.
         */
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistPodcastViewHolder {
        return ArtistPodcastViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.content_list_item_artist_podcost, parent, false))
            .listen { pos, _ ->
            val podcast = podcastItem[pos]
                // show_id is turned into text with toString before it goes into the navigation
                // bundle.
                clicked(podcast.show_id.toString())
        }
    }

    override fun onBindViewHolder(holder: ArtistPodcastViewHolder, position: Int) {
        val podcast = podcastItem[position]
        holder.itemView.apply {
            // The cover view is looked up as a CircleImageView, so the layout must declare that
            // type under this id.
            val art_iv = findViewById<CircleImageView>(R.id.cover_art_img_ap)
            val thumbnail = podcast.thumbnail
            art_iv.loadImage(thumbnail)
            val title_txt = findViewById<TextView>(R.id.creator_text_ap)
            // The title is decoded from HTML in compact mode before it is shown.
            title_txt.text = Html.fromHtml(podcast.title, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun getItemCount(): Int {
        return podcastItem.size
    }

    fun clicked(show_id: String) {
        // The cast throws a ClassCastException if the adapter was built with a context that is not
        // a MainActivityKTX.
        val navController = (context as MainActivityKTX).navController
        val bundle = Bundle()
        // The argument key is the string form of Enums.Type.podcast, so whatever reads the
        // argument must use the same key.
        bundle.putString(Enums.Type.podcast.toString(), show_id)
        navController
            .navigate(R.id.action_discoverMenuItem_to_podcastDetail, bundle)
    }

}

/*
 * Lists artists as rows with a round avatar and name, and opens the artist detail screen when a
 * row is tapped. onCreateViewHolder sets each holder's click listener once, and the listener looks
 * up the artist at tap time. The tap hands the id to ArtistsDetailsFragment.setDataID. It then
 * navigates from the discover or browse tab, chosen by fromType.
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
import com.zalnevia.mobile.detailPages.ArtistsDetailsFragment
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.PublisherArtistObj
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.loadImage
import de.hdodenhof.circleimageview.CircleImageView

class ArtistAdapter(
    val context: Context,
    private val artistItem: ArrayList<PublisherArtistObj>,
    val fromType: String
) : RecyclerView.Adapter<ArtistAdapter.ArtistPodcastViewHolder>() {

    inner class ArtistPodcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * The position is read when the row is tapped, not when the holder is created, so a recycled
     * holder reports the item it is bound to at that moment.
     */
    private fun <T : RecyclerView.ViewHolder>T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }

    private fun clicked(ref_id: String) {
        // The id goes to ArtistsDetailsFragment before navigation, and is also packed into the
        // navigation bundle.
        ArtistsDetailsFragment.setDataID(ref_id)
        nav("artist_id",ref_id)
    }

    private fun nav(key: String, ref_id: String) {
        val activity = context as MainActivityKTX
        val bundle = Bundle()
        val navController = activity.navController
        // For artist id "7" and fromType "X", the bundle holds "7,X" under "artist_id".
        bundle.putString(key ,"$ref_id,$fromType")

        // Any fromType other than the discover enum's string takes the browse-tab action.
        if (fromType == Enums.FromType.discover.toString()) {
            navController.navigate(R.id.action_discoverMenuItem_to_artistsDetailsFragment, bundle)
        } else {
            navController.navigate(R.id.action_browseMenuItem_to_artistsDetailsFragment, bundle)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistPodcastViewHolder {
        val artistView = LayoutInflater.from(parent.context)
            .inflate(R.layout.content_list_item_artist_podcost, parent, false)

        // Wired here rather than in onBindViewHolder, so each holder gets one listener, not a new
        // one on every rebind.
        return ArtistPodcastViewHolder(artistView).listen { position, _->
            val artist = artistItem[position]
            clicked(artist.id.toString())
        }

    }

    override fun onBindViewHolder(holder: ArtistPodcastViewHolder, position: Int) {
        val artist = artistItem[position]

        val view = holder.itemView

        val coverIv = view.findViewById<CircleImageView>(R.id.cover_art_img_ap)
        coverIv.loadImage(artist.avatar)

        val creatorName = view.findViewById<TextView>(R.id.creator_text_ap)
        // The name is parsed as HTML, so entities and tags in it are rendered, not shown as raw
        // text.
        creatorName.text = Html.fromHtml(artist.name, Html.FROM_HTML_MODE_COMPACT)


    }

    override fun getItemCount(): Int = artistItem.size

}

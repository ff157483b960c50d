/*
 * Shows albums as tiles with art, title and publisher name, and opens an album's detail screen
 * when its art is tapped. The tap passes the album id to nav. nav packs "id,fromType" into a
 * bundle and chooses a navigation action from the from and fromType values. The context must be a
 * MainActivityKTX, because nav casts it to reach its navController.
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
import com.zalnevia.mobile.responses.AlbumObj
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.loadImage

class AlbumAdapter(
    val context: Context,
    private val albumItem: ArrayList<AlbumObj>,
    private val fromType: String,
    val from: String
) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {

    inner class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Puts a click listener on the whole row that reports the holder's position and view type at
     * tap time, then returns the holder for chaining.
     */
    private fun <T : RecyclerView.ViewHolder>T.listen(event: (position: Int, type: Int) -> Unit): T {
        itemView.setOnClickListener {
            event.invoke(adapterPosition, itemViewType)
        }
        return this
    }

    private fun click(album_id: String) {
        this.nav("album_id", album_id)
    }


    /**
     * The cast throws ClassCastException when the adapter was built with any other context. For
     * album id "42" and fromType "X", the bundle holds "42,X" under the given key.
     */
    private fun nav(key: String, ref_id: String) {
        val activity = context as MainActivityKTX
        val navController = activity.navController
        val bundle = Bundle()
        bundle.putString(key ,"$ref_id,$fromType")
        // An empty from picks a top-level tab action: the discover action when fromType equals the
        // discover enum's string, otherwise the browse action.
        if (from == "") {
            if (fromType == Enums.FromType.discover.toString()) {
                navController.navigate(R.id.action_discoverMenuItem_to_albumDetailFragment, bundle)
            } else {
                navController.navigate(R.id.action_browseMenuItem_to_albumDetailFragment, bundle)
            }
        }else if(fromType == Enums.FromType.discover.toString()) {
            // Inside detail screens, only "artist_detail" and "recently_added_album" navigate;
            // "album_detail" and any other value do nothing. This branch and the else branch run
            // the same actions.
            when(from) {
                "album_detail" -> {


                }
                "artist_detail"-> {
                    navController.navigate(R.id.action_artistsDetailsFragment_to_albumDetailFragment, bundle)
                }
                "recently_added_album" -> navController.navigate(R.id.action_recentlyAddedAlbulmSeeAllFragment_to_albumDetailFragment, bundle)
            }

        }else{
            when(from) {
                "album_detail" -> {


                }
                "artist_detail"-> {
                    navController.navigate(R.id.action_artistsDetailsFragment_to_albumDetailFragment, bundle)
                }
                "recently_added_album" -> navController.navigate(R.id.action_recentlyAddedAlbulmSeeAllFragment_to_albumDetailFragment, bundle)
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.prom_album_playlist_list_item,
                parent, false
            )

        return AlbumViewHolder(view)

    }

    /**
     * Views are looked up with findViewById on every bind, since the holder keeps no references to
     * them.
     */
    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albumItem[position]
        val view = holder.itemView

        val creatorName = view.findViewById<TextView>(R.id.creator_txt_pap)
        // A missing publisher or name gives empty text; the name is parsed as HTML, so entities
        // and tags are rendered, not shown raw.
        creatorName.text = Html.fromHtml(album.publisher?.name.orEmpty(), Html.FROM_HTML_MODE_COMPACT)

        val artView = view.findViewById<ImageView>(R.id.art_iv_pap)
        artView.loadImage(album.thumbnail)
        val titleTxt = view.findViewById<TextView>(R.id.title_txt_pap)
        titleTxt.text = Html.fromHtml(album.title, Html.FROM_HTML_MODE_COMPACT)
        // Only the art image opens the album; taps on the title or publisher text do nothing.
        artView.setOnClickListener{
            click(album.album_id)
        }

    }

    override fun getItemCount(): Int = albumItem.size

}

/*
 * Shows each genre's category_name in an item_genre row, one row per entry of a list that is fixed
 * at construction. The holder keeps no view references, so the text view is looked up again on
 * every bind.
 */
package com.zalnevia.mobile.genre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.models.GenreModel

class GenreAdapter(val genres: List<GenreModel>) : RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {

    inner class GenreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        return GenreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_genre, parent, false))
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.genre_name).text = genres[position].category_name
    }

    override fun getItemCount() = genres.size
}

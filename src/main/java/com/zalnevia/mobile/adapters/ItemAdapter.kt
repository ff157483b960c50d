/*
 * Subclasses choose only which fields of T become a card's title, subtitle and image. A new list
 * goes in through differ.submitList, and AsyncListDiffer compares it with the old one off the main
 * thread before updating the rows. Binding and clicks both index differ.currentList, so positions
 * always refer to the same list.
 */
package com.zalnevia.mobile.adapters

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.utils.loadImage

// A list of cards (image, title, subtitle) fed through `differ`; a tap hands the item to onItemClick.
abstract class ItemAdapter<T : Any>(private val onItemClick: (T) -> Unit) :
    RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<T>() {
        /**
         * Both checks use equals, so any changed field makes an item count as a different one
         * (removed and inserted rather than redrawn).
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    })

    abstract fun title(item: T): String?

    open fun subtitle(item: T): String? = null

    abstract fun image(item: T): String?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false))
        holder.itemView.setOnClickListener {
            // Skips taps on a holder whose position is NO_POSITION, such as one being removed.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) onItemClick(differ.currentList[holder.adapterPosition])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.itemView.apply {
            findViewById<ImageView>(R.id.item_image).loadImage(image(item))
            findViewById<TextView>(R.id.item_title).text = Html.fromHtml(title(item) ?: "", Html.FROM_HTML_MODE_COMPACT)
            val subtitle = findViewById<TextView>(R.id.item_subtitle)
            subtitle.text = Html.fromHtml(subtitle(item) ?: "", Html.FROM_HTML_MODE_COMPACT)
            // Hidden when subtitle(item) is null or empty, as it always is for subclasses that
            // don't override subtitle.
            subtitle.visibility = if (subtitle(item).isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun getItemCount(): Int = differ.currentList.size
}

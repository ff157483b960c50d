/*
 * Binds image URLs one per row into the section_image view of discover_image_item.
 * DiscoverParentAdapter builds one for each slider, banner and promo section from those items'
 * image_url values.
 */
package com.zalnevia.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R
import com.zalnevia.mobile.utils.loadImage

// The images of a slider, banner or promo section
class DiscoverImageAdapter(private val images: List<String>) : RecyclerView.Adapter<DiscoverImageAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.discover_image_item, parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // position indexes images directly; the adapter never changes the list, so getItemCount
        // and the positions stay in step.
        holder.itemView.findViewById<ImageView>(R.id.section_image).loadImage(images[position])
    }

    override fun getItemCount(): Int = images.size

}

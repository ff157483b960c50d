/*
 * Looks up the views of a radio row once, when the holder is created. The text views are typed
 * nullable, so a layout without one of those ids yields null instead of failing.
 */
package com.zalnevia.mobile.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnevia.mobile.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvSubType: TextView? = view.findViewById(R.id.title_text_view)
    val imgSubType = view.findViewById<ImageView>(R.id.cover_art_img_view)
    val tv_region: TextView? = view.findViewById(R.id.countryTextView)
    val tvRadioName: TextView? = view.findViewById(R.id.creator_text_view)
}

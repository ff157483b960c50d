package com.zalnevia.mobile.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import com.bumptech.glide.Glide

class Extentions {
    companion object {
        fun loadImage(view: ImageView, url: String) {
            view.loadImage(url)
        }
    }
}

fun ImageView.loadImage(url: String?) {
    Glide.with(context).load(url).into(this)
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

// The song options of a row, anchored on its options button
fun popup(context: Context, anchor: View) {
    PopupMenu(context, anchor).show()
}

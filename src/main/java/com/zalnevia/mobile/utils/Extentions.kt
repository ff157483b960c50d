/*
 * Small helpers shared by screens: Glide image loading, short toasts, a popup, result handling for
 * ZalneviaService loads, and sharing a shortened dynamic link. onLoaded and shareLink both report
 * failure with the somethingError toast.
 */
package com.zalnevia.mobile.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.zalnevia.mobile.R
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class Extentions {
    companion object {
        /**
         * Calls the extension below. Java reaches it through Extentions.Companion, since it is not
         * marked JvmStatic.
         */
        fun loadImage(view: ImageView, url: String) {
            view.loadImage(url)
        }
    }
}

fun ImageView.loadImage(url: String?) {
    // Glide ties the request to the view's context and replaces any earlier load into this view.
    Glide.with(context).load(url).into(this)
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

// The song options of a row, anchored on its options button
fun popup(context: Context, anchor: View) {
    PopupMenu(context, anchor).show()
}

// Runs show() on the UI thread once a ZalneviaService load says "success", else shows its error text
// (somethingError if the load fails)
fun Fragment.onLoaded(load: Observable<String>, show: () -> Unit) {
    // doOnError only prints the message. The error consumer passed to subscribe below is what
    // shows the toast.
    load.doOnError(Consumer { throwable: Throwable ->
        println(throwable.message)
    })
        .subscribe(Consumer { result: String ->
            activity?.runOnUiThread {
                if (result != "success") {
                    context?.showToast(result)
                } else if (view != null) {
                    show()
                }
            }
        }, Consumer { throwable: Throwable ->
            activity?.runOnUiThread {
                context?.showToast(getString(R.string.somethingError))
            }
        })
}

// Shortens a dynamic link and shares it (ACTION_SEND) after the message
fun Fragment.shareLink(linkUri: Uri, message: String) {
    FirebaseDynamicLinks.getInstance().createDynamicLink()
        .setLongLink(linkUri)
        .buildShortDynamicLink()
        .addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, "$message\n${task.result?.shortLink}")
                shareIntent.type = "text/plain"
                startActivity(shareIntent)
            } else {
                context?.showToast(getString(R.string.somethingError))
            }
        }
}

package com.zalnevia.mobile.utils

import android.content.Context

// Keeps the ids of the downloads the app enqueued with DownloadManager
object DownloadManagerHelper {
    private const val PREFS = "downloads"

    fun saveDownload(context: Context, downloadId: Long) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // The set returned by getStringSet must not be modified. A copy is changed and then
        // written back.
        val ids = prefs.getStringSet("ids", emptySet())!!.toMutableSet()
        // Because this is a set, saving the same id twice keeps one entry.
        ids.add(downloadId.toString())
        prefs.edit().putStringSet("ids", ids).apply()
    }
}

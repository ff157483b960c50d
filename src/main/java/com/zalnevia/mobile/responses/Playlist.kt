/*
 * Builds a Playlist from a JSON array, converting each object element through PlaylistObj.fromJson
 * and keeping the results in array order.
 */
package com.zalnevia.mobile.responses

import org.json.JSONArray
import org.json.JSONException

class Playlist(_playlistObj: ArrayList<PlaylistObj>) {
    var playlistObj: ArrayList<PlaylistObj> = _playlistObj

    companion object {

        fun fromJson(json: JSONArray): Playlist {
            val playlistObj = ArrayList<PlaylistObj>()
            var playlist: Playlist? = null
            var i = 0
            try {
                val size = json.length()
                // An empty array yields an empty playlist.
                if (size > 0) {
                    do {
                        // Non-object elements and null fromJson results are skipped, so the list
                        // can be shorter than the array.
                        json.optJSONObject(i)?.let { PlaylistObj.fromJson(it) }?.let { playlistObj.add(it) }
                        i++
                    } while (i < size)
                }
                playlist = Playlist(playlistObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return playlist!!
        }

    }
}

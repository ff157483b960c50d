/*
 * Maps one podcast JSON object onto PodcastObj; fromJson needs all five keys, including the one
 * spelled ownwer, and returns null if any is absent or mistyped.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class PodcastObj(
    _show_id: Int,
    _ownwer: String,
    _thumbnail: String,
    _title: String,
    _explicit: Int
) {
    var show_id: Int? = _show_id
    var ownwer: String = _ownwer
    var thumbnail: String = _thumbnail
    var title: String = _title
    var explicit: Int? = _explicit

    companion object {
        fun fromJson(json: JSONObject): PodcastObj? {
            return try {
                PodcastObj(
                    json.getInt("show_id"),
                    json.getString("ownwer"),
                    json.getString("thumbnail"),
                    json.getString("title"),
                    json.getInt("explicit"),
                )
            } catch (e: JSONException) {
                // The error is only printed, so callers get null; Podcast.fromJson handles that by
                // skipping the entry.
                e.printStackTrace()
                null
            }
        }
    }
}

/*
 * Holds one playlist read from a JSON object, with a nested publisher. The companion fromJson
 * reads each key with a strict getter and passes the values to the constructor, which copies them
 * into mutable properties. Any missing or mistyped key makes it return null rather than a partly
 * filled object.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class PlaylistObj(
    _id: Int,
    _name: String,
    _user_id: Int,
    _privacy: Int,
    _thumbnail: String,
    _uid: String,
    _time: Int,
    _featured: String,
    _thumbnail_ready: String,
    _privacy_text: String,
    _url: String,
    _publisher: PublisherArtistObj?
) {
    var id: Int? = _id
    var name: String = _name
    var user_id: Int? = _user_id
    var privacy: Int? = _privacy
    var thumbnail: String = _thumbnail
    var uid: String = _uid
    var time: Int? = _time
    var featured: String = _featured
    var thumbnail_ready: String = _thumbnail_ready
    var privacy_text: String = _privacy_text
    var url: String = _url
    var publisher: PublisherArtistObj? = _publisher

    companion object {
        /**
         * Every key from id to url must be present, and publisher must be a JSON object; otherwise
         * getJSONObject throws and the whole playlist is dropped.
         */
        fun fromJson(json: JSONObject): PlaylistObj? {
            return try {
                PlaylistObj(
                    json.getInt("id"),
                    json.getString("name"),
                    json.getInt("user_id"),
                    json.getInt("privacy"),
                    json.getString("thumbnail"),
                    json.getString("uid"),
                    json.getInt("time"),
                    json.getString("featured"),
                    json.getString("thumbnail_ready"),
                    json.getString("privacy_text"),
                    json.getString("url"),
                    PublisherArtistObj.fromJson(json.getJSONObject("publisher")),
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
    }
}

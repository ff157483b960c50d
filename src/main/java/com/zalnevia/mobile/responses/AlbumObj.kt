/*
 * Holds one album record and parses it from a JSON object; the companion's fromJson is the parser
 * that Album.fromJson calls for each array element. Objects are built through the primary
 * constructor, whose init block copies each argument into the matching mutable field.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class AlbumObj(_id:Int,_album_id:String,_user_id:Int,_title:String,_description:String,_thumbnail:String,_explicit:Int,_time:Int,_publisher: PublisherArtistObj?,_time_formatted:String,_url:String) {
    var id: Int? = null
    var album_id: String = ""
    var user_id: Int? = null
    var title: String = ""
    var description: String = ""
    var thumbnail: String = ""
    var explicit: Int? = null
    var time: Int? = null
    var publisher: PublisherArtistObj? = null
    var time_formatted: String = ""
    var url:  String = ""
    /**
     * fire is the only field the constructor leaves unset, so it stays null until something
     * assigns it.
     */
    var fire: Int? = null
    init {
        this.id = _id
        this.album_id = _album_id
        this.user_id = _user_id
        this.title = _title
        this.description = _description
        this.thumbnail = _thumbnail
        this.explicit = _explicit
        this.time = _time
        this.publisher = _publisher
        this.time_formatted = _time_formatted
        this.url = _url
    }
    companion object {
        fun fromJson(json: JSONObject): AlbumObj? {
            var albumObj: AlbumObj? = null
            try {
                // Objects without a "url" key yield null; with the key present, a missing or
                // mistyped required field throws JSONException, which is caught, so the result is
                // also null.
                if (json.has("url")) {
                    albumObj = AlbumObj(
                        json.getInt("id"),
                        json.getString("album_id"),
                        json.getInt("user_id"),
                        json.getString("title"),
                        json.getString("description"),
                        json.getString("thumbnail"),
                        json.getInt("explicit"),
                        json.getInt("time"),
                        PublisherArtistObj.fromJson(json.getJSONObject("publisher")),
                        json.getString("time_formatted"),
                        json.getString("url")
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return albumObj
        }
    }
}

/*
 * Builds one song from an org.json object: fromJson reads seventeen keys, delegating the nested
 * publisher object to PublisherArtistObj.fromJson, and passes them all to the internal
 * constructor. Song.fromJson calls this per array element and drops null results, so one malformed
 * song is skipped rather than failing the list. Fields are mutable and start as null or empty
 * strings until the constructor fills them.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class SongObj {
    var id: Int? = null
    var user_id: Int? = null
    var audio_id = ""
    var title = ""
    var features = ""
    var description = ""
    var thumbnail = ""
    var explicit: Int? = null
    var artist_id: Int? = null
    var album_id: Int? = null
    var duration = ""
    var audio_location = ""
    var time: Int? = null
    /**
     * Nullable because the constructor takes PublisherArtistObj? and stores whatever the nested
     * parse returns.
     */
    var publisher: PublisherArtistObj? = null
    var time_formatted = ""
    var album_name = ""
    var fire: Int? = null

    /**
     * All parameters except publisher are non-null, so after construction every other nullable
     * field is set.
     */
    internal constructor(
        _id: Int,
        _user_id: Int,
        _audio_id: String,
        _title: String,
        _features: String,
        _description: String,
        _thumbnail: String,
        _explicit: Int,
        _artist_id: Int,
        _album_id: Int,
        _duration: String,
        _audio_location: String,
        _time: Int,
        _publisher: PublisherArtistObj?,
        _time_formatted: String,
        _album_name: String,
        _fire: Int
    ) {
        id = _id
        user_id = _user_id
        audio_id = _audio_id
        title = _title
        features = _features
        description = _description
        thumbnail = _thumbnail
        explicit = _explicit
        artist_id = _artist_id
        album_id = _album_id
        duration = _duration
        audio_location = _audio_location
        time = _time
        publisher = _publisher
        time_formatted = _time_formatted
        album_name = _album_name
        fire = _fire
    }

    companion object {
        // Factory method to convert a JSON object into a song object
        fun fromJson(jsonObject: JSONObject): SongObj? {
            var songObj: SongObj? = null
            // Deserialize json into object fields
            try {
                // Arguments evaluate left to right, so a missing key aborts before later keys or
                // the publisher parse run; getJSONObject throws if publisher is absent or not an
                // object, making the whole song null.
                songObj = SongObj(
                    jsonObject.getInt("id"),
                    jsonObject.getInt("user_id"),
                    jsonObject.getString("audio_id"),
                    jsonObject.getString("title"),
                    jsonObject.getString("features"),
                    jsonObject.getString("description"),
                    jsonObject.getString("thumbnail"),
                    jsonObject.getInt("explicit"),
                    jsonObject.getInt("artist_id"),
                    jsonObject.getInt("album_id"),
                    jsonObject.getString("duration"),
                    jsonObject.getString("audio_location"),
                    jsonObject.getInt("time"),
                    PublisherArtistObj.fromJson(jsonObject.getJSONObject("publisher")),
                    jsonObject.getString("time_formatted"),
                    jsonObject.getString("album_name"),
                    jsonObject.getInt("fire")
                )
            } catch (e: JSONException) {
                // The exception is only printed; songObj stays null and is returned.
                e.printStackTrace()
            }

            // Return new object
            return songObj
        }
    }
}

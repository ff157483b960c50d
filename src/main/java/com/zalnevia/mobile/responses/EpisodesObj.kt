/*
 * Holds one episode parsed by hand from an org.json JSONObject, with snake_case properties that
 * mirror the JSON keys. The companion fromJson reads every field into locals first and then passes
 * them positionally to the full constructor, so an object is built only when all sixteen keys
 * parse. The empty constructor leaves the numeric fields null and the text fields empty.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class EpisodesObj {
    /**
     * The four Int? fields start null and the strings start empty, and they keep these values only
     * after the no-arg constructor.
     */
    var id : Int? = null
    var audio_id : String = ""
    var title : String = ""
    var thumbnail : String = ""
    var time : Int?  = null
    var duration : String = ""
    var audio_location : String = ""
    var registered : String = ""
    var explicit : Int?  = null
    var description : String = ""
    var album_id : Int? = null
    var thumbnail_original : String = ""
    var audio_location_original : String = ""
    var time_formatted : String = ""
    var url : String = ""
    var album_name : String = ""


    companion object {
        /**
         * Returns null instead of throwing when any of the sixteen keys is missing or its value
         * can't be read as the requested type, so a partly filled episode is never returned.
         */
        fun fromJson(json: JSONObject) : EpisodesObj? {
            var eObj : EpisodesObj? = null
            try {
                val id = json.getInt("id")
                val audio_id = json.getString("audio_id")
                val title = json.getString("title")
                val thumbnail = json.getString("thumbnail")
                val time = json.getInt("time")
                val duration = json.getString("duration")
                val audio_location = json.getString("audio_location")
                val registered = json.getString("registered")
                val explicit = json.getInt("explicit")
                val description = json.getString("description")
                val album_id = json.getInt("album_id")
                val thumbnail_original = json.getString("thumbnail_original")
                val audio_location_original = json.getString("audio_location_original")
                val time_formatted = json.getString("time_formatted")
                val url = json.getString("url")
                val album_name = json.getString("album_name")

                // The arguments are positional, so their order must match the secondary
                // constructor's parameter list. Swapping two String arguments would still compile
                // but would put values in the wrong fields.
                eObj = EpisodesObj(
                    id,
                    audio_id,
                    title,
                    thumbnail,
                    time,
                    duration,
                    audio_location,
                    registered,
                    explicit,
                    description,
                    album_id,
                    thumbnail_original,
                    audio_location_original,
                    time_formatted,
                    url,
                    album_name
                )


            } catch (e: JSONException) {
                // The failure is only printed, so a caller learns of it solely through the null
                // result.
                e.printStackTrace()
            }
            return eObj
        }
    }

    constructor()
    /**
     * Takes only non-null values, so every field set here ends up filled, unlike the defaults
     * above.
     */
    constructor(_id : Int,  _audio_id : String , _title: String , _thumbnail : String, _time : Int ,  _duration : String , _audio_location : String, _registered : String, _explicit : Int, _description : String, _album_id : Int, _thumbnail_original : String , _audio_location_original : String, _time_formatted : String, _url : String, _album_name : String)
    {
        id = _id;
        audio_id = _audio_id;
        title = _title;
        thumbnail = _thumbnail;
        time = _time;
        duration = _duration;
        audio_location = _audio_location;
        registered = _registered;
        explicit = _explicit;
        description = _description;
        album_id = _album_id;
        thumbnail_original = _thumbnail_original;
        audio_location_original = _audio_location_original;
        time_formatted = _time_formatted;
        url = _url;
        album_name = _album_name;


    }

}

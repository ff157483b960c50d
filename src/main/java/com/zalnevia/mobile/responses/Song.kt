package com.zalnevia.mobile.responses

import org.json.JSONArray
import org.json.JSONException

class Song {
    var songObj: ArrayList<SongObj>

    constructor(_songObj: ArrayList<SongObj>) {
        songObj = _songObj
    }

    companion object {
        // Factory method to convert an array of JSON objects into a list of objects
        fun fromJson(jsonSongsObjects: JSONArray): Song {
            val songObj = ArrayList<SongObj>()
            var singleSong: SongObj? = null
            var song: Song? = null

            // Deserialize json into object fields
            try {
                var i = 0
                val length = jsonSongsObjects.length()
                // A do-while body runs at least once, so this guard keeps it from running on an
                // empty array. An empty array yields a Song with an empty list.
                if (length > 0) {
                    do {
                        // Entries that are not objects, or that fail to parse, are skipped, so the
                        // list can be shorter than the array.
                        singleSong = jsonSongsObjects.optJSONObject(i++)?.let { SongObj.fromJson(it) }
                        singleSong?.let { songObj.add(it) }
                    } while (i < length)
                }
                song = Song(songObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Return object
            return song!!
        }
    }
}

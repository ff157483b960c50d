/*
 * Parses a playlist response made of a "details" object and a "songs" array. Each part goes
 * through its own fromJson. A missing or mistyped key raises JSONException, which is printed and
 * then rethrown, not swallowed.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class GetPlaylistSongs {
    var details: PlaylistObj? = null
    var songs: Song? = null

    constructor(_details: PlaylistObj?, _songs: Song) {
        details = _details
        songs = _songs
    }

    constructor() {}

    companion object {
        fun fromJson(json: JSONObject): GetPlaylistSongs {
            var songs: GetPlaylistSongs?
            try {
                songs = GetPlaylistSongs(
                    PlaylistObj.fromJson(json.getJSONObject("details")),
                    Song.fromJson(json.getJSONArray("songs"))
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                throw e
            }
            // Reaching this line means the constructor call ran, so songs is non-null.
            return songs!!
        }
    }
}

/*
 * Builds an artist profile from a JSONObject. fromJson reads the user_data object and the
 * latestsongs, top_songs and albums arrays, handing each to the matching model's fromJson, while
 * playlists is kept as the raw array. A missing or mistyped key throws JSONException, which is
 * printed and turned into a null result.
 */
package com.zalnevia.mobile.responses

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ArtistProfile {
    var user_data: PublisherArtistObj? = null
    var latestsongs: Song? = null
    var top_songs: Song? = null
    var albums: Album? = null
    /**
     * Stays a raw JSONArray because no model parses the playlists.
     */
    var playlists: JSONArray? = null

    constructor(
        _user_data: PublisherArtistObj,
        _latestsongs: Song,
        _top_songs: Song,
        _albums: Album,
        _playlists: JSONArray
    ) {
        user_data = _user_data
        latestsongs = _latestsongs
        top_songs = _top_songs
        albums = _albums
        playlists = _playlists
    }

    /**
     * The no-argument constructor leaves every property null.
     */
    constructor() {}

    companion object {
        fun fromJson(json: JSONObject): ArtistProfile? {
            val artistProfile: ArtistProfile
            try {
                val userData = json.getJSONObject("user_data")
                // A null from PublisherArtistObj.fromJson aborts the whole profile with null, not
                // with an exception.
                val userDataObject = PublisherArtistObj.fromJson(userData) ?: return null
                val latestSongs = json.getJSONArray("latestsongs")
                val latestSongsObject = Song.fromJson(latestSongs)
                val topSongs = json.getJSONArray("top_songs")
                val topSongsObject = Song.fromJson(topSongs)
                val albums = json.getJSONArray("albums")
                val albumsObject = Album.fromJson(albums)
                val playlists = json.getJSONArray("playlists")
                artistProfile = ArtistProfile(
                    userDataObject,
                    latestSongsObject, topSongsObject, albumsObject, playlists
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
            return artistProfile
        }
    }
}

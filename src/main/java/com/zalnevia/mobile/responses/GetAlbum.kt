/*
 * Parses an album response from org.json into a detail object, its songs and two album lists.
 * fromJson reads "other_albums" first to choose between two constructors. When that value is JSON
 * null, other_albums stays null and other_albumsE gets an empty string. Otherwise other_albumsE
 * keeps its default. Any JSONException is printed and then rethrown to the caller.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class GetAlbum {
    var detail: AlbumObj? = null
    var songs: Song? = null
    var related_albums: Album? = null
    var other_albums: Album? = null
    /**
     * Empty by default; only the null-other-albums path writes it, and that also writes an empty
     * string.
     */
    var other_albumsE = ""

    constructor(_detail: AlbumObj?, _songs: Song, _related_albums: Album, _other_albumsE: String) {
        detail = _detail
        songs = _songs
        related_albums = _related_albums
        other_albumsE = _other_albumsE
    }

    constructor(
        _detail: AlbumObj?,
        _songs: Song,
        _related_albums: Album,
        _other_albums: Album
    ) {
        detail = _detail
        songs = _songs
        related_albums = _related_albums
        other_albums = _other_albums
    }

    /**
     * Leaves every property at its default: nulls and an empty other_albumsE.
     */
    constructor() {}

    companion object {
        fun fromJson(json: JSONObject): GetAlbum {
            var getAlbum: GetAlbum? = null
            try {
                // json.get throws JSONException when the key is absent, so the payload must carry
                // "other_albums" even if its value is null.
                println("WHAT HEY " + json.get("other_albums"))
                // JSONObject.NULL compares equal to null
                if (json.get("other_albums").equals(null)) {
                    println(">>>>> BEBEBE >>>>")
                    getAlbum = GetAlbum(
                        AlbumObj.fromJson(json.getJSONObject("detail")),
                        Song.fromJson(json.getJSONArray("songs")),
                        Album.fromJson(json.getJSONArray("related_albums")), ""
                    )
                } else {
                    println(">>>> WELELELELE >>>>")
                    getAlbum = GetAlbum(
                        AlbumObj.fromJson(json.getJSONObject("detail")),
                        Song.fromJson(json.getJSONArray("songs")),
                        Album.fromJson(json.getJSONArray("related_albums")),
                        Album.fromJson(json.getJSONArray("other_albums"))
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                throw e
            }
            // The !! cannot fail here, because both branches assign getAlbum and the catch block
            // rethrows.
            return getAlbum!!
        }
    }
}

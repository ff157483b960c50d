/*
 * Gson fills nData from a JSON object, binding its albums, top_songs, latestsongs, playlists and
 * user_data keys to these properties.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null. List elements
 * may also be null, and playlists keeps its items untyped as Any.
 */
data class nData(

    @field:SerializedName("albums")
    val albums: List<RecentAlbumsItem?>? = null,

    @field:SerializedName("top_songs")
    val topSongs: List<LatestMusicItem?>? = null,

    @field:SerializedName("latestsongs")
    val latestsongs: List<LatestMusicItem?>? = null,

    @field:SerializedName("playlists")
    val playlists: List<Any?>? = null,

    @field:SerializedName("user_data")
    val userData: UserData? = null
)

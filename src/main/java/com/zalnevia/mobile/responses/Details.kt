/*
 * Holds counts by category read from JSON, with one nullable Int for each of six keys.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

/**
 * A missing key stays null, which tells it apart from an explicit zero count.
 */
data class Details(

    @field:SerializedName("albums")
    val albums: Int? = null,

    @field:SerializedName("shows")
    val shows: Int? = null,

    @field:SerializedName("playlist")
    val playlist: Int? = null,

    @field:SerializedName("artist")
    val artist: Int? = null,

    @field:SerializedName("songs")
    val songs: Int? = null,

    @field:SerializedName("episodes")
    val episodes: Int? = null
)

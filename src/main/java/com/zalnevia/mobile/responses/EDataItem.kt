/*
 * Holds one item of a response, which Gson fills from the JSON keys named in each SerializedName
 * annotation; every field is nullable with a null default, so a key absent from the JSON leaves
 * its field null.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization, which succeeds only if
 * the nested Publisher value is serializable too.
 */
data class EDataItem(

    @field:SerializedName("thumbnail")
    val thumbnail: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("artist_id")
    val artistId: Int? = null,

    @field:SerializedName("audio_id")
    val audioId: String? = null,

    @field:SerializedName("explicit")
    val explicit: Int? = null,

    @field:SerializedName("duration")
    val duration: String? = null,

    @field:SerializedName("audio_location")
    val audioLocation: String? = null,

    @field:SerializedName("user_id")
    val userId: Int? = null,

    @field:SerializedName("album_name")
    val albumName: String? = null,

    @field:SerializedName("publisher")
    val publisher: Publisher? = null,

    @field:SerializedName("fire")
    val fire: Int? = null,

    @field:SerializedName("album_id")
    val albumId: Int? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("time_formatted")
    val timeFormatted: String? = null
) : Serializable

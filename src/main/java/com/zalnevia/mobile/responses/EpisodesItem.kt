/*
 * Describes one episode entry as Gson deserializes it from a JSON response, with each property
 * bound to the snake_case key named in its SerializedName annotation. Every property is nullable
 * and defaults to null, so a key missing from the payload leaves that property null instead of
 * failing the parse.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class EpisodesItem(

    @field:SerializedName("category_name")
    val categoryName: String? = null,

    @field:SerializedName("registered")
    val registered: String? = null,

    @field:SerializedName("audio_id")
    val audioId: String? = null,

    @field:SerializedName("light_wave")
    val lightWave: String? = null,

    @field:SerializedName("audio_location_original")
    val audioLocationOriginal: String? = null,

    @field:SerializedName("fire")
    val fire: Int? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("thumbnail")
    val thumbnail: String? = null,

    @field:SerializedName("artist_id")
    val artistId: Int? = null,

    @field:SerializedName("user_id")
    val userId: Int? = null,

    @field:SerializedName("publisher")
    val publisher: Publisher? = null,

    @field:SerializedName("album_id")
    val albumId: Int? = null,

    @field:SerializedName("dark_wave")
    val darkWave: String? = null,

    @field:SerializedName("thumbnail_original")
    val thumbnailOriginal: String? = null,

    @field:SerializedName("audio_location")
    val audioLocation: String? = null,

    @field:SerializedName("category_id")
    val categoryId: Int? = null,

    @field:SerializedName("count_shares")
    val countShares: Int? = null,

    @field:SerializedName("album_name")
    val albumName: String? = null,

    @field:SerializedName("org_description")
    val orgDescription: String? = null,

    @field:SerializedName("src")
    val src: String? = null,

    @field:SerializedName("isrc")
    val isrc: Any? = null,

    @field:SerializedName("url")
    val url: String? = null,

)

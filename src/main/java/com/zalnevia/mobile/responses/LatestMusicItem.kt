/*
 * Carries one music entry decoded by Gson, mapping snake_case JSON keys such as audio_location
 * onto camelCase properties. Every property is nullable with a null default, so an absent key
 * yields null instead of a parse error.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also serializes the nested publisher, so writing it out
 * succeeds only if that object's class is Serializable too.
 */
data class LatestMusicItem(
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("artist_id") val artistId: Int? = null,
    @SerializedName("audio_id") val audioId: String? = null,
    @SerializedName("explicit") val explicit: Int? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("audio_location") val audioLocation: String? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("album_name") val albumName: String? = null,
    @SerializedName("publisher") val publisher: Publisher? = null,
    @SerializedName("fire") val fire: Int? = null,
    @SerializedName("album_id") val albumId: Int? = null,
    @SerializedName("id") val id: Int? = null
) : Serializable

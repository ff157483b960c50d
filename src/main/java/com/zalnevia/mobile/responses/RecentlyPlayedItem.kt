/*
 * One recently played track as Gson reads it: cover, title, audio id and location, publisher and
 * numeric id. It is Serializable, so it can travel in a Bundle or Intent.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecentlyPlayedItem(
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("audio_id") val audioId: String? = null,
    @SerializedName("audio_location") val audioLocation: String? = null,
    @SerializedName("publisher") val publisher: Publisher? = null,
    @SerializedName("id") val id: Int? = null
) : Serializable

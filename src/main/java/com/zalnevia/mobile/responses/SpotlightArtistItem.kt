/*
 * An artist as Gson reads it: numeric id, display and user names, and avatar and cover images. It
 * is Serializable for passing between screens.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpotlightArtistItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("cover") val cover: String? = null
) : Serializable

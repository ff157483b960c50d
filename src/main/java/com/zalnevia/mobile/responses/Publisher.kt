/*
 * Describes a publisher as Gson reads it: each SerializedName ties a property to its JSON key,
 * every property is nullable with a null default, and Serializable lets instances pass through
 * Java serialization.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Publisher(
    @SerializedName("cover")
    val cover: String? = null,
    @SerializedName("artist")
    val artist: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("about")
    val about: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("username")
    val username: String? = null
) : Serializable

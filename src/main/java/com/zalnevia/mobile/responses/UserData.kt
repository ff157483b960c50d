/*
 * Gson target for a user record whose fields are all nullable with null defaults, so absent keys
 * leave nulls. Unlike UData, id is an Int here, and paypal_email maps to paypalEmail.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class UserData(
        @SerializedName("cover")
        val cover: String? = null,

        @SerializedName("artist")
        val artist: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("about")
        val about: String? = null,

        @SerializedName("paypal_email")
        val paypalEmail: String? = null,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("avatar")
        val avatar: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("username")
        val username: String? = null
)

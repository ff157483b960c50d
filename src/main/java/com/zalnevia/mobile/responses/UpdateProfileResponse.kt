/*
 * Gson maps the message, errors and status keys onto nullable fields, and absent keys keep their
 * null defaults.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
        @SerializedName("message")
        val message: String? = null,

        @SerializedName("errors")
        val errors: List<String?>? = null,

        @SerializedName("status")
        val status: Int? = null
)

/*
 * Reply to an add-to-library request: the status code and the server's message text.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class AddToLibraryResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("message") val message: String? = null
)

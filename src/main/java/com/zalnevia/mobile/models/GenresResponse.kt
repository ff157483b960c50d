/*
 * Gson shape of the genre reply: server status and the genres.
 */
package com.zalnevia.mobile.models

import com.google.gson.annotations.SerializedName

data class GenresResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("data") val data: List<GenreModel>? = null
)

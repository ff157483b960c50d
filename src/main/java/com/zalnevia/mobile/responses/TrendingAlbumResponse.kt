/*
 * Reply for trending albums: the status code and a nullable list of RecentAlbumsItem entries.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class TrendingAlbumResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("data") val data: List<RecentAlbumsItem?>? = null
)

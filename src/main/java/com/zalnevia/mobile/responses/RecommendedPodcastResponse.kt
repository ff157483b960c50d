/*
 * Reply to the recommended podcasts request: the status code and a list whose entries may
 * themselves be null.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class RecommendedPodcastResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("recommended_podcasts") val recommendedPodcasts: List<RecommendedPodcastsItem?>? = null
)

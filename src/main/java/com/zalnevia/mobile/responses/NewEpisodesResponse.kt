/*
 * Decodes the new_episodes and get_trending_episodes keys into NewEpisodes, alongside a numeric
 * status, all nullable and Serializable.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewEpisodesResponse(

	@field:SerializedName("new_episodes")
	val newEpisodes: NewEpisodes? = null,

	@field:SerializedName("get_trending_episodes")
	val trendingEpisodes: NewEpisodes? = null,

	@field:SerializedName("status")
	val status: Int? = null
) : Serializable

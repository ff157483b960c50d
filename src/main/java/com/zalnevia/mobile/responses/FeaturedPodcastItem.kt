/*
 * Gson maps one featured podcast show entry onto this Serializable data class, with each field
 * nullable and null when its key is absent.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property name, including ownwer, matches its JSON key as written.
 */
data class FeaturedPodcastItem(

	@field:SerializedName("explicit")
	val explicit: Int? = null,

	@field:SerializedName("thumbnail")
	val thumbnail: String? = null,

	@field:SerializedName("ownwer")
	val ownwer: String? = null,

	@field:SerializedName("show_id")
	val showId: Int? = null,

	@field:SerializedName("title")
	val title: String? = null
) : Serializable

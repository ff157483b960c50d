/*
 * Pairs a list of EDataItem entries with a count, both null when absent, and is Serializable.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewEpisodes(

	@field:SerializedName("data")
	val data: List<EDataItem>? = null,

	@field:SerializedName("count")
	val count: Int? = null
) : Serializable

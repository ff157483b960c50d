/*
 * Holds a titled list of DataItem entries that Gson reads from JSON.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class BrowseCustomApi(

	@field:SerializedName("data")
	val data: List<DataItem?>? = null,

	@field:SerializedName("title")
	val title: String? = null
)

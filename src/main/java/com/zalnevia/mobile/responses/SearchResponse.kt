/*
 * Gson model of a search reply, in which any key absent from the JSON leaves its property null.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class SearchResponse(

	@field:SerializedName("data") val data: Data? = null,

	@field:SerializedName("details") val details: Details? = null,

	@field:SerializedName("status") val status: Int? = null
)

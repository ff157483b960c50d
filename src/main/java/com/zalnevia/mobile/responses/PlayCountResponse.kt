/*
 * Decodes a reply holding an optional error string and numeric status.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class PlayCountResponse(

	@field:SerializedName("error")
	val error: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)

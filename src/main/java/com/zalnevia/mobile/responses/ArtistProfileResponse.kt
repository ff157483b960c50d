/*
 * Gson envelope pairing an nData payload with an integer status, each null when its key is absent.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class ArtistProfileResponse(

	@field:SerializedName("data")
	val data: nData? = null,

	@field:SerializedName("status")
	val status: Int? = null
)

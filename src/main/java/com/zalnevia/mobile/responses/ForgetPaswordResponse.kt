/*
 * Gson fills the message and status of a forgotten-password reply, both null if absent.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class ForgetPaswordResponse(

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)

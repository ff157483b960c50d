/*
 * Gson model of an authentication reply: access token, nUserData payload, wait_validation and
 * status integers, and error text, each null when absent.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class AuthResponse(

	@field:SerializedName("access_token")
	val accessToken: String? = null,

	@field:SerializedName("data")
	val data: nUserData? = null,

	@field:SerializedName("wait_validation")
	val waitValidation: Int? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("error")
	val error: String?=null
)

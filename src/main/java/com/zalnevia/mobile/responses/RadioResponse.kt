/*
 * A radio listing response that holds a status code, a region and a list of RadioItem entries, all
 * optional.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RadioResponse(

	@SerializedName("status")
	val status: Int? = null,

	@SerializedName("region")
	val region: String? = null,

	@SerializedName("radio")
	val radio: List<RadioItem>? = null
) : Serializable

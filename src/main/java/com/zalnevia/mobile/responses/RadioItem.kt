/*
 * One radio station entry as Gson reads it, each property bound to the JSON key in its
 * @SerializedName; region is the only one declared non-null and without a default.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RadioItem(

	@SerializedName("country")
	val country: String? = null,

	@SerializedName("artist")
	val artist: String? = null,

	@SerializedName("zone")
	val zone: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("artwork")
	val artwork: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("region")
	val region: String,

	@SerializedName("url")
	val url: String? = null
) : Serializable

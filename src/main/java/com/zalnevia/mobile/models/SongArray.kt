/*
 * Gson model for one song record read from JSON, with each property bound to its wire key by
 * @field:SerializedName. Every one of the thirteen properties is nullable and defaults to null.
 */
package com.zalnevia.mobile.models

import com.google.gson.annotations.SerializedName

/**
 * Any key absent from the payload leaves its property null, so each value must be null-checked
 * before use.
 */
data class SongArray(

	@field:SerializedName("s_url")
	val sUrl: String? = null,

	@field:SerializedName("s_explicit")
	val sExplicit: Int? = null,

	@field:SerializedName("s_duration")
	val sDuration: String? = null,

	@field:SerializedName("s_thumbnail")
	val sThumbnail: String? = null,

	@field:SerializedName("USER_DATA")
	val uSERDATA: USERDATA? = null,

	@field:SerializedName("s_isrc")
	val sIsrc: String? = null,

	@field:SerializedName("s_category")
	val sCategory: String? = null,

	@field:SerializedName("s_id")
	val sId: Int? = null,

	@field:SerializedName("s_price")
	val sPrice: Int? = null,

	@field:SerializedName("s_time")
	val sTime: String? = null,

	@field:SerializedName("s_name")
	val sName: String? = null,

	@field:SerializedName("s_upc")
	val sUpc: String? = null,

	@field:SerializedName("s_audio_id")
	val sAudioId: String? = null
)

/*
 * Gson model for one album entry: each JSON key maps through @SerializedName onto a nullable field
 * that defaults to null, so a key missing from the payload leaves that field null instead of
 * failing the parse.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class AlbumsItem(

	@field:SerializedName("explicit")
	val explicit: Int? = null,

	@field:SerializedName("thumbnail")
	val thumbnail: String? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("publisher")
	val publisher: Publisher? = null,

	@field:SerializedName("album_id")
	val albumId: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("time")
	val time: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("time_formatted")
	val timeFormatted: String? = null,

	@field:SerializedName("url")
	val url: String? = null
)

/*
 * Gson model of one playlist: @SerializedName binds each property to its JSON key, so Kotlin names
 * like privacyText and isOwner can differ from keys like privacy_text and IsOwner. Every property
 * is nullable and defaults to null, so a key absent from the JSON leaves null.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

data class ZalneviaPlaylistItem(

	@field:SerializedName("thumbnail")
	val thumbnail: String? = null,

	@field:SerializedName("featured")
	val featured: Int? = null,

	@field:SerializedName("privacy_text")
	val privacyText: String? = null,

	@field:SerializedName("privacy")
	val privacy: Int? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("uid")
	val uid: String? = null,

	@field:SerializedName("thumbnail_ready")
	val thumbnailReady: String? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("publisher")
	val publisher: Publisher? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("time")
	val time: Int? = null,

	@field:SerializedName("IsOwner")
	val isOwner: Boolean? = null
)

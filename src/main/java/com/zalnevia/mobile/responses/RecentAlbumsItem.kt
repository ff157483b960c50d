/*
 * One recent album as Gson maps it from JSON, with every field nullable and defaulting to null;
 * when publisher is set, its Publisher object must itself be Serializable for Java serialization
 * of this item to succeed.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecentAlbumsItem(

	@SerializedName("explicit")
	val explicit: Int? = null,

	@SerializedName("thumbnail")
	val thumbnail: String? = null,

	@SerializedName("user_id")
	val userId: Int? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("publisher")
	val publisher: Publisher? = null,

	@SerializedName("album_id")
	val albumId: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("url")
	val url: String? = null
) : Serializable

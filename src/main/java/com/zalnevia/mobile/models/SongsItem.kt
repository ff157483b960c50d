/*
 * Holds one song record decoded from JSON by Gson, with each property bound to a JSON key through
 * its SerializedName annotation. Every property is nullable and defaults to null, so Kotlin also
 * generates a no-argument constructor, which Gson can use to build an instance. A key missing from
 * the JSON then leaves its property null, and a JSON key with no matching annotation is skipped.
 * Nested objects are decoded into the SongArray and Publisher types in the same pass. Being a data
 * class, two instances are equal when every one of their properties is equal.
 */
package com.zalnevia.mobile.models

import com.google.gson.annotations.SerializedName

data class SongsItem(

	@field:SerializedName("category_name")
	val categoryName: String? = null,

	@field:SerializedName("is_favoriated")
	val isFavoriated: Boolean? = null,

	@field:SerializedName("tagged_artists")
	val taggedArtists: List<Any?>? = null,

	@field:SerializedName("registered")
	val registered: String? = null,

	@field:SerializedName("audio_id")
	val audioId: String? = null,

	@field:SerializedName("tags_default")
	val tagsDefault: String? = null,

	@field:SerializedName("light_wave")
	val lightWave: String? = null,

	@field:SerializedName("count_favorite")
	val countFavorite: Int? = null,

	@field:SerializedName("audio_location_original")
	val audioLocationOriginal: String? = null,

	@field:SerializedName("fire")
	val fire: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("ffmpeg")
	val ffmpeg: Int? = null,

	@field:SerializedName("time_formatted")
	val timeFormatted: String? = null,

	@field:SerializedName("songArray")
	val songArray: SongArray? = null,

	@field:SerializedName("tagsFiltered")
	val tagsFiltered: List<String?>? = null,

	@field:SerializedName("thumbnail")
	val thumbnail: String? = null,

	@field:SerializedName("allow_downloads")
	val allowDownloads: Int? = null,

	@field:SerializedName("secure_url")
	val secureUrl: String? = null,

	@field:SerializedName("upc")
	val upc: String? = null,

	@field:SerializedName("artist_id")
	val artistId: Int? = null,

	@field:SerializedName("itunes_token_url")
	val itunesTokenUrl: String? = null,

	@field:SerializedName("tags")
	val tags: String? = null,

	@field:SerializedName("explicit")
	val explicit: Int? = null,

	@field:SerializedName("isDisLiked")
	val isDisLiked: Boolean? = null,

	@field:SerializedName("size")
	val size: Int? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("publisher")
	val publisher: Publisher? = null,

	@field:SerializedName("album_id")
	val albumId: Int? = null,

	@field:SerializedName("dark_wave")
	val darkWave: String? = null,

	@field:SerializedName("itunes_token")
	val itunesToken: String? = null,

	@field:SerializedName("IsLiked")
	val isLiked: Boolean? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("availability")
	val availability: Int? = null,

	@field:SerializedName("itunes_affiliate_url")
	val itunesAffiliateUrl: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("count_views")
	val countViews: Int? = null,

	@field:SerializedName("duration")
	val duration: String? = null,

	@field:SerializedName("shares")
	val shares: Int? = null,

	@field:SerializedName("tags_array")
	val tagsArray: List<String?>? = null,

	@field:SerializedName("count_comment")
	val countComment: Int? = null,

	@field:SerializedName("thumbnail_original")
	val thumbnailOriginal: String? = null,

	@field:SerializedName("audio_location")
	val audioLocation: String? = null,

	@field:SerializedName("category_id")
	val categoryId: Int? = null,

	@field:SerializedName("count_shares")
	val countShares: Int? = null,

	@field:SerializedName("demo_duration")
	val demoDuration: String? = null,

	@field:SerializedName("display_embed")
	val displayEmbed: Int? = null,

	@field:SerializedName("album_name")
	val albumName: String? = null,

	@field:SerializedName("deezer_url")
	val deezerUrl: String? = null,

	@field:SerializedName("can_listen")
	val canListen: Boolean? = null,

	@field:SerializedName("lyrics")
	val lyrics: String? = null,

	@field:SerializedName("sort_order")
	val sortOrder: Int? = null,

	@field:SerializedName("views")
	val views: Int? = null,

	@field:SerializedName("org_description")
	val orgDescription: String? = null,

	@field:SerializedName("src")
	val src: String? = null,

	@field:SerializedName("count_dislikes")
	val countDislikes: Int? = null,

	@field:SerializedName("isrc")
	val isrc: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("count_likes")
	val countLikes: Int? = null,

	@field:SerializedName("demo_track")
	val demoTrack: String? = null,

	@field:SerializedName("time")
	val time: Int? = null,

	@field:SerializedName("IsOwner")
	val isOwner: Boolean? = null,

	@field:SerializedName("age_restriction")
	val ageRestriction: Int? = null,

	@field:SerializedName("spotlight")
	val spotlight: Int? = null
)

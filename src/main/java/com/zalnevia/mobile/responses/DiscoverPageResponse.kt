/*
 * Maps a discover page JSON object onto one Kotlin value. Each snake_case key becomes a nullable
 * list of section items, except custom_api, which holds a single object. Gson finds the keys
 * through annotations on the backing fields.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Java
 * serialization succeeds only if the item classes are Serializable too.
 */
data class DiscoverPageResponse(

    @field:SerializedName("latest_music")
    val latestMusic: List<LatestMusicItem?>? = null,

    @field:SerializedName("spotlight_artist")
    val spotlightArtist: List<SpotlightArtistItem?>? = null,

    @field:SerializedName("slider")
    val slider: List<SliderItem?>? = null,

    @field:SerializedName("custom_api")
    val customApi: CustomApi? = null,

    @field:SerializedName("featured_playlists")
    val featuredPlaylists: List<FeaturedPlaylistsItem?>? = null,

    @field:SerializedName("featured_podcast")
    val featuredPodcast: List<FeaturedPodcastItem?>? = null,

    @field:SerializedName("recently_played")
    val recentlyPlayed: List<RecentlyPlayedItem?>? = null,

    @field:SerializedName("vintage")
    val vintage: List<VintageItem?>? = null,

    @field:SerializedName("recent_albums")
    val recentAlbums: List<RecentAlbumsItem?>? = null,

    @field:SerializedName("hall_of_fame")
    val hallOfFame: List<HallOfFameItem?>? = null,

    @field:SerializedName("recommended")
    val recommended: List<RecommendedItem?>? = null
) : Serializable

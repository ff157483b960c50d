/*
 * Maps a JSON payload into five optional sections, each read by Gson from its snake_case key and
 * holding song, playlist, album or custom-list data.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

/**
 * A missing key or a JSON null leaves its field null, and list entries may be null too.
 */
data class BrowseResponse(

	@field:SerializedName("dj_mixes")
	val djMixes: List<LatestMusicItem?>? = null,

	@field:SerializedName("browse_custom_api")
	val browseCustomApi: BrowseCustomApi? = null,

	@field:SerializedName("trending_songs")
	val trendingSongs: List<LatestMusicItem?>? = null,

	@field:SerializedName("zalnevia_playlist")
	val zalneviaPlaylist: List<FeaturedPlaylistsItem?>? = null,

	@field:SerializedName("trending_albums")
	val trendingAlbums: List<RecentAlbumsItem?>? = null
)

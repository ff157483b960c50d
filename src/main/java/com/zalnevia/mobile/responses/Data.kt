/*
 * Groups parsed lists by kind (albums, playlists, artists, songs and episodes), each taken from
 * its own JSON key.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName

/**
 * Each list is null when its key is missing, and may contain null entries.
 */
data class Data(

    @field:SerializedName("albums")
    val albums: List<RecentAlbumsItem?>? = null,

    @field:SerializedName("playlist")
    val playlist: List<FeaturedPlaylistsItem?>? = null,

    @field:SerializedName("artist")
    val artist: List<SpotlightArtistItem?>? = null,

    @field:SerializedName("songs")
    val songs: List<LatestMusicItem?>? = null,

    @field:SerializedName("episodes")
    val episodes: List<EDataItem?>? = null
)

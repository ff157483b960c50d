/*
 * Album page payload read by Gson: the album's own detail, its songs, related and other albums,
 * and the server status. Every field is nullable, so a missing key stays null.
 */
package com.zalnevia.mobile.models

import com.google.gson.annotations.SerializedName
import com.zalnevia.mobile.responses.AlbumsItem
import com.zalnevia.mobile.responses.TrendingSongsItem

data class AlbumDetailsResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("detail") val detail: AlbumsItem? = null,
    @SerializedName("songs") val songs: List<TrendingSongsItem?>? = null,
    @SerializedName("related_albums") val relatedAlbums: List<AlbumsItem?>? = null,
    @SerializedName("other_albums") val otherAlbums: List<AlbumsItem?>? = null
)

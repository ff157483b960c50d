/*
 * Shows featured playlists through ItemAdapter, titled by their name field, with the publisher's
 * name (null if absent) as subtitle and the thumbnail as image.
 */
package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.FeaturedPlaylistsItem

class SeeAllFeaturedAlbums(onItemClick: (FeaturedPlaylistsItem) -> Unit) : ItemAdapter<FeaturedPlaylistsItem>(onItemClick) {
    override fun title(item: FeaturedPlaylistsItem) = item.name

    override fun subtitle(item: FeaturedPlaylistsItem) = item.publisher?.name

    override fun image(item: FeaturedPlaylistsItem) = item.thumbnail
}

/*
 * Shows recent albums through ItemAdapter with the title, the publisher name as subtitle (null
 * without a publisher) and the thumbnail, and passes the click callback on.
 */
package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.RecentAlbumsItem

class RecentlyAddedAlbumAdapter(onItemClick: (RecentAlbumsItem) -> Unit) : ItemAdapter<RecentAlbumsItem>(onItemClick) {
    override fun title(item: RecentAlbumsItem) = item.title

    override fun subtitle(item: RecentAlbumsItem) = item.publisher?.name

    override fun image(item: RecentAlbumsItem) = item.thumbnail
}

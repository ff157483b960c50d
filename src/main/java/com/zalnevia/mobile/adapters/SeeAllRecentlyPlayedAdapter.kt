/*
 * See-all list of recently played items, showing the title, the publisher name (null when missing)
 * and the thumbnail through ItemAdapter; clicks go to the callback.
 */
package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.RecentlyPlayedItem

class SeeAllRecentlyPlayedAdapter(onItemClick: (RecentlyPlayedItem) -> Unit) : ItemAdapter<RecentlyPlayedItem>(onItemClick) {
    override fun title(item: RecentlyPlayedItem) = item.title

    override fun subtitle(item: RecentlyPlayedItem) = item.publisher?.name

    override fun image(item: RecentlyPlayedItem) = item.thumbnail
}

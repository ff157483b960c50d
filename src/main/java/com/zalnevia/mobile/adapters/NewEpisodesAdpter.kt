package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.EDataItem

/**
 * Shows new episodes as cards of title, publisher name and thumbnail, and passes a tapped episode
 * to onItemClick.
 */
class NewEpisodesAdpter(onItemClick: (EDataItem) -> Unit) : ItemAdapter<EDataItem>(onItemClick) {
    override fun title(item: EDataItem) = item.title

    override fun subtitle(item: EDataItem) = item.publisher?.name

    override fun image(item: EDataItem) = item.thumbnail
}

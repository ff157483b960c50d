package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.HallOfFameItem

/**
 * Shows hall-of-fame items as cards of title, publisher name and thumbnail; without a publisher
 * the subtitle line hides.
 */
class HallOfFameAdapter(onItemClick: (HallOfFameItem) -> Unit) : ItemAdapter<HallOfFameItem>(onItemClick) {
    override fun title(item: HallOfFameItem) = item.title

    override fun subtitle(item: HallOfFameItem) = item.publisher?.name

    override fun image(item: HallOfFameItem) = item.thumbnail
}

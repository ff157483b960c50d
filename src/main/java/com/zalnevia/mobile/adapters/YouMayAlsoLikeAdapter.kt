/*
 * Shows recommended items through ItemAdapter: the title, the publisher name or null, the
 * thumbnail, and the click callback passed on.
 */
package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.RecommendedItem

class YouMayAlsoLikeAdapter(onItemClick: (RecommendedItem) -> Unit) : ItemAdapter<RecommendedItem>(onItemClick) {
    override fun title(item: RecommendedItem) = item.title

    override fun subtitle(item: RecommendedItem) = item.publisher?.name

    override fun image(item: RecommendedItem) = item.thumbnail
}

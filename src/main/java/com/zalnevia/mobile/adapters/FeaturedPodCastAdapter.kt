package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.FeaturedPodcastItem

/**
 * Shows featured podcasts as cards with the title, the ownwer field as subtitle and the thumbnail,
 * and hands a tapped podcast on.
 */
class FeaturedPodCastAdapter(onItemClick: (FeaturedPodcastItem) -> Unit) : ItemAdapter<FeaturedPodcastItem>(onItemClick) {
    override fun title(item: FeaturedPodcastItem) = item.title

    override fun subtitle(item: FeaturedPodcastItem) = item.ownwer

    override fun image(item: FeaturedPodcastItem) = item.thumbnail
}

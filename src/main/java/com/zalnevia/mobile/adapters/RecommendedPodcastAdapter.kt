/*
 * Shows recommended podcasts through ItemAdapter: the title, the publisher's name as subtitle
 * (null when there is no publisher) and the thumbnail; clicks reach the callback.
 */
package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.RecommendedPodcastsItem

class RecommendedPodcastAdapter(onItemClick: (RecommendedPodcastsItem) -> Unit) : ItemAdapter<RecommendedPodcastsItem>(onItemClick) {
    override fun title(item: RecommendedPodcastsItem) = item.title

    override fun subtitle(item: RecommendedPodcastsItem) = item.publisher?.name

    override fun image(item: RecommendedPodcastsItem) = item.thumbnail
}

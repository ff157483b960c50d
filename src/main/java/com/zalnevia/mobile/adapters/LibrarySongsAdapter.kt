package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.LatestMusicItem

/**
 * Shows latest-music items as cards of title, publisher name and thumbnail; with no publisher the
 * subtitle line hides.
 */
class LibrarySongsAdapter(onItemClick: (LatestMusicItem) -> Unit) : ItemAdapter<LatestMusicItem>(onItemClick) {
    override fun title(item: LatestMusicItem) = item.title

    override fun subtitle(item: LatestMusicItem) = item.publisher?.name

    override fun image(item: LatestMusicItem) = item.thumbnail
}

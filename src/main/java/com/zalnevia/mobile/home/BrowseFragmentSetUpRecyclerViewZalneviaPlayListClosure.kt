package com.zalnevia.mobile.home

import com.zalnevia.mobile.responses.FeaturedPlaylistsItem

/**
 * Stateless, so one shared instance serves every click.
 */
internal object BrowseFragmentSetUpRecyclerViewZalneviaPlayListClosure : Function1<FeaturedPlaylistsItem, Unit> {
    override fun invoke(it: FeaturedPlaylistsItem) {
        // Clicking a playlist item does nothing.
    }
}

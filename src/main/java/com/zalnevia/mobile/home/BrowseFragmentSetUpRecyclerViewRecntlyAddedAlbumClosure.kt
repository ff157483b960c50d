package com.zalnevia.mobile.home

import com.zalnevia.mobile.responses.RecentAlbumsItem

/**
 * Stateless, so one shared instance serves every click.
 */
internal object BrowseFragmentSetUpRecyclerViewRecntlyAddedAlbumClosure : Function1<RecentAlbumsItem, Unit> {
    override fun invoke(it: RecentAlbumsItem) {
        // Clicking a recently added album does nothing.
    }
}

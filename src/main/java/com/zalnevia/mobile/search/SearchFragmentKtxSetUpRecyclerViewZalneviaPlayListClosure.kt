/*
 * A click handler for featured playlist items whose invoke has no effect.
 */
package com.zalnevia.mobile.search

import com.zalnevia.mobile.responses.FeaturedPlaylistsItem

object SearchFragmentKtxSetUpRecyclerViewZalneviaPlayListClosure : (FeaturedPlaylistsItem) -> Unit {
    override fun invoke(it: FeaturedPlaylistsItem) {
        // Item clicks do nothing here
    }
}

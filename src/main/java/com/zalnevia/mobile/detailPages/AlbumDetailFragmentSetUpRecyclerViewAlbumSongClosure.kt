/*
 * A stateless singleton song handler of type (TrendingSongsItem) -> Unit whose invoke has no
 * effect.
 */
package com.zalnevia.mobile.detailPages

import com.zalnevia.mobile.responses.TrendingSongsItem

internal object AlbumDetailFragmentSetUpRecyclerViewAlbumSongClosure : (TrendingSongsItem) -> Unit {
    // Song clicks are ignored.
    override fun invoke(song: TrendingSongsItem) {}
}

/*
 * Callback for a tap on a recently played row, receiving its item.
 */
package com.zalnevia.mobile.utils

import com.zalnevia.mobile.responses.RecentlyPlayedItem

interface RecyclerViewClickListener {
    fun onRecyclerViewItemClick(recentlyPlayed: RecentlyPlayedItem)
}

/*
 * Shows recently played items through ItemAdapter with the title, the publisher name and the
 * thumbnail; clicks are forwarded to the listener's onRecyclerViewItemClick through a bound method
 * reference.
 */
package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.RecentlyPlayedItem
import com.zalnevia.mobile.utils.RecyclerViewClickListener

class ResentlyPlayedAdapter(listener: RecyclerViewClickListener) :
    ItemAdapter<RecentlyPlayedItem>(listener::onRecyclerViewItemClick) {
    override fun title(item: RecentlyPlayedItem) = item.title

    override fun subtitle(item: RecentlyPlayedItem) = item.publisher?.name

    override fun image(item: RecentlyPlayedItem) = item.thumbnail
}

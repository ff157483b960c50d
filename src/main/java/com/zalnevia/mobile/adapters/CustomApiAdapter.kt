package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.DataItem

/**
 * Shows each data item as a card with its reference title and image; the subtitle stays null, so
 * its line is hidden.
 */
class CustomApiAdapter(onItemClick: (DataItem) -> Unit) : ItemAdapter<DataItem>(onItemClick) {
    override fun title(item: DataItem) = item.referenceTitle

    override fun image(item: DataItem) = item.imageUrl
}

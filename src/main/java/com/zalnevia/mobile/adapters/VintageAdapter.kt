/*
 * Shows vintage items through ItemAdapter with the title, the publisher name as subtitle (null if
 * absent) and the thumbnail.
 */
package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.VintageItem

class VintageAdapter(onItemClick: (VintageItem) -> Unit) : ItemAdapter<VintageItem>(onItemClick) {
    override fun title(item: VintageItem) = item.title

    override fun subtitle(item: VintageItem) = item.publisher?.name

    override fun image(item: VintageItem) = item.thumbnail
}

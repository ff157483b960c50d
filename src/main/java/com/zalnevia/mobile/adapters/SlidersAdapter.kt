/*
 * Slider items through ItemAdapter: the image comes from imageUrl and the title is always null.
 */
package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.SliderItem

class SlidersAdapter(onItemClick: (SliderItem) -> Unit) : ItemAdapter<SliderItem>(onItemClick) {
    override fun title(item: SliderItem): String? = null

    override fun image(item: SliderItem) = item.imageUrl
}

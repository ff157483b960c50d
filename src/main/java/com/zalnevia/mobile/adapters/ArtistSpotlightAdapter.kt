/*
 * Shows each spotlight artist as a card with the name as title, username as subtitle and avatar as
 * image, and hands a tapped artist on.
 */
package com.zalnevia.mobile.adapters

import com.zalnevia.mobile.responses.SpotlightArtistItem

class ArtistSpotlightAdapter(onItemClick: (SpotlightArtistItem) -> Unit) : ItemAdapter<SpotlightArtistItem>(onItemClick) {
    override fun title(item: SpotlightArtistItem) = item.name

    override fun subtitle(item: SpotlightArtistItem) = item.username

    override fun image(item: SpotlightArtistItem) = item.avatar
}

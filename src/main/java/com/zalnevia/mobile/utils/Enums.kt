/*
 * Groups fixed names that the screens use as text keys and values.
 */
package com.zalnevia.mobile.utils

class Enums {
    // JSON keys of a discover/browse section
    enum class Discover(val data: String) {
        TYPE("type"), ID("id"), NAME("name")
    }

    enum class Type {
        /**
         * The constant names themselves are the text used. For example, PodcastDetail reads its
         * show id under Type.podcast, whose toString() is podcast.
         */
        slider, song, promo, banner, album, artist, playlist, podcast, play_something
    }

    enum class Content {
        slider_content, song_content, promo_content, banner_content, album_content,
        artist_content, playlist_content, podcast_content, play_something_content
    }

    enum class FromType {
        discover, browse
    }

    enum class Artist {
        albums_eps, latestsongs, top_songs
    }
}

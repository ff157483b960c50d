/*
 * Parses one discover section into an id, a name, a type string and one content field chosen by
 * that type. fromJson compares the type against the Enums.Type values in turn. On a match it
 * passes the JSON array under the paired Enums.Content key to that content class's parser. The
 * typed secondary constructor then sets id, name, type and that one content field, leaving the
 * others null. An unrecognised type gives an empty object, and any JSONException gives null, which
 * Discover.fromJson drops.
 */
package com.zalnevia.mobile.responses

import com.zalnevia.mobile.utils.Enums
import org.json.JSONException
import org.json.JSONObject

class DiscoverObj {
    var name: String = ""
    var type: String = ""
    /**
     * Stays null only for objects built by the no-argument constructor, which fromJson uses for
     * unrecognised types.
     */
    var id: Int? = null
    /**
     * fromJson sets at most one of these content fields; which one depends on the type string.
     */
    var album_content: Album? = null
    var banner_content: Banner? = null
    var playlist_content: Playlist? = null
    var podcast_content: Podcast? = null
    var promo_content: Promo? = null
    var artist_content: PublisherArtist? = null
    var slider_content: Slider? = null
    var song_content: Song? = null

    companion object {
        fun fromJson(json: JSONObject): DiscoverObj? {
            return try {
                // A missing type key throws here, so the whole section becomes null rather than an
                // empty object.
                val type = json.getString(Enums.Discover.TYPE.data)
                if (type == Enums.Type.slider.toString()) {
                    // Each branch re-reads the type from JSON. The id must read as an int and the
                    // content key must hold an array, or the branch throws and the section becomes
                    // null.
                    DiscoverObj(json.getInt(Enums.Discover.ID.data), json.getString(Enums.Discover.NAME.data), json.getString(Enums.Discover.TYPE.data), Slider.fromJson(json.getJSONArray(Enums.Content.slider_content.toString())))
                } else if (type == Enums.Type.song.toString()) {
                    DiscoverObj(json.getInt(Enums.Discover.ID.data), json.getString(Enums.Discover.NAME.data), json.getString(Enums.Discover.TYPE.data), Song.fromJson(json.getJSONArray(Enums.Content.song_content.toString())))
                } else if (type == Enums.Type.promo.toString()) {
                    DiscoverObj(json.getInt(Enums.Discover.ID.data), json.getString(Enums.Discover.NAME.data), json.getString(Enums.Discover.TYPE.data), Promo.fromJson(json.getJSONArray(Enums.Content.promo_content.toString())))
                } else if (type == Enums.Type.banner.toString()) {
                    DiscoverObj(json.getInt(Enums.Discover.ID.data), json.getString(Enums.Discover.NAME.data), json.getString(Enums.Discover.TYPE.data), Banner.fromJson(json.getJSONArray(Enums.Content.banner_content.toString())))
                } else if (type == Enums.Type.album.toString()) {
                    DiscoverObj(json.getInt(Enums.Discover.ID.data), json.getString(Enums.Discover.NAME.data), json.getString(Enums.Discover.TYPE.data), Album.fromJson(json.getJSONArray(Enums.Content.album_content.toString())))
                } else if (type == Enums.Type.artist.toString()) {
                    DiscoverObj(json.getInt(Enums.Discover.ID.data), json.getString(Enums.Discover.NAME.data), json.getString(Enums.Discover.TYPE.data), PublisherArtist.fromJson(json.getJSONArray(Enums.Content.artist_content.toString())))
                } else if (type == Enums.Type.playlist.toString()) {
                    DiscoverObj(json.getInt(Enums.Discover.ID.data), json.getString(Enums.Discover.NAME.data), json.getString(Enums.Discover.TYPE.data), Playlist.fromJson(json.getJSONArray(Enums.Content.playlist_content.toString())))
                } else if (type == Enums.Type.podcast.toString()) {
                    DiscoverObj(json.getInt(Enums.Discover.ID.data), json.getString(Enums.Discover.NAME.data), json.getString(Enums.Discover.TYPE.data), Podcast.fromJson(json.getJSONArray(Enums.Content.podcast_content.toString())))
                } else if (type == Enums.Type.play_something.toString()) {
                    DiscoverObj(json.getInt(Enums.Discover.ID.data), json.getString(Enums.Discover.NAME.data), json.getString(Enums.Discover.TYPE.data), Song.fromJson(json.getJSONArray(Enums.Content.play_something_content.toString())))
                } else {
                    // Unknown types are kept, not rejected. For example, type "video" yields name
                    // "", type "" and id null, so the original type is lost.
                    DiscoverObj()
                }
            } catch (e: JSONException) {
                // Catches the first missing key or wrongly shaped value in the chosen branch.
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * All fields keep their defaults: empty name and type, and a null id and null content.
     */
    constructor()

    /**
     * The secondary constructors differ only in the content parameter's type, so each fromJson
     * branch picks its constructor from what its parser returns.
     */
    constructor(_id: Int, _name: String, _type: String, _album_content: Album) {
        id = _id
        name = _name
        type = _type
        album_content = _album_content
    }

    constructor(_id: Int, _name: String, _type: String, _banner_content: Banner) {
        id = _id
        name = _name
        type = _type
        banner_content = _banner_content
    }

    constructor(_id: Int, _name: String, _type: String, _playlist_content: Playlist) {
        id = _id
        name = _name
        type = _type
        playlist_content = _playlist_content
    }

    constructor(_id: Int, _name: String, _type: String, _podcast_content: Podcast) {
        id = _id
        name = _name
        type = _type
        podcast_content = _podcast_content
    }

    constructor(_id: Int, _name: String, _type: String, _promo_content: Promo) {
        id = _id
        name = _name
        type = _type
        promo_content = _promo_content
    }

    constructor(_id: Int, _name: String, _type: String, _artist_content: PublisherArtist) {
        id = _id
        name = _name
        type = _type
        artist_content = _artist_content
    }

    constructor(_id: Int, _name: String, _type: String, _slider_content: Slider) {
        id = _id
        name = _name
        type = _type
        slider_content = _slider_content
    }

    /**
     * Used by both the song and the play_something branches.
     */
    constructor(_id: Int, _name: String, _type: String, _song_content: Song) {
        id = _id
        name = _name
        type = _type
        song_content = _song_content
    }
}

/*
 * Collects the PublisherArtistObj entries parsed from a JSON array into one PublisherArtist.
 */
package com.zalnevia.mobile.responses

import org.json.JSONArray
import org.json.JSONException

class PublisherArtist(_publisherArtistObj: ArrayList<PublisherArtistObj>) {
    var publisherArtistObj: ArrayList<PublisherArtistObj>? = _publisherArtistObj

    companion object {
        fun fromJson(json: JSONArray): PublisherArtist {
            val artistList: ArrayList<PublisherArtistObj> = arrayListOf()

            val artist: PublisherArtist? = try {
                // An empty array runs no iterations and yields an empty list; elements that are
                // not objects, or for which PublisherArtistObj.fromJson yields null, are skipped.
                for (i in 0 until json.length()) {
                    json.optJSONObject(i)?.let { PublisherArtistObj.fromJson(it) }?.let { artistList.add(it) }
                }
                PublisherArtist(artistList)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            return artist!!
        }
    }
}

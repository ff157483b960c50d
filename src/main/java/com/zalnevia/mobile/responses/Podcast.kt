/*
 * Turns a JSON array into a Podcast that wraps the PodcastObj entries which parsed successfully.
 */
package com.zalnevia.mobile.responses

import org.json.JSONArray
import org.json.JSONException

class Podcast(_podcastObj: ArrayList<PodcastObj>) {
    var podcastObj: ArrayList<PodcastObj>? = _podcastObj

    companion object {
        fun fromJson(json: JSONArray): Podcast {
            val podcastList: ArrayList<PodcastObj> = arrayListOf()

            val podcast: Podcast? = try {
                val length = json.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        // Elements that are not objects, or that PodcastObj.fromJson rejects, are
                        // skipped, so the list can be shorter than the array; an empty array gives
                        // an empty list.
                        json.optJSONObject(i)?.let { PodcastObj.fromJson(it) }?.let { podcastList.add(it) }
                    }
                }
                Podcast(podcastList)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            return podcast!!
        }
    }
}

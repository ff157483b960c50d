/*
 * Wraps the EpisodesObj results that EpisodesObj.fromJson returns for the object elements of a
 * JSON array, dropping any null results.
 */
package com.zalnevia.mobile.responses

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

class Episodes() {
    var episodesObj: ArrayList<EpisodesObj>? = null

    constructor(_episodesObj: ArrayList<EpisodesObj>) : this() {
        episodesObj = _episodesObj
    }

    companion object {
        fun fromJson(json: JSONArray): Episodes {
            val episodesList: ArrayList<EpisodesObj> = ArrayList()
            var episodes: Episodes? = null

            try {
                val jsonSize = json.length()

                if (jsonSize > 0) {
                    for (i in 0 until jsonSize) {
                        // Elements that are null or are not JSON objects are skipped rather than
                        // ending the loop.
                        val jsonObject = json.optJSONObject(i) ?: continue
                        EpisodesObj.fromJson(jsonObject)?.let { episodesList.add(it) }
                    }
                }

                episodes = Episodes(episodesList)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // An empty array still gives an Episodes holding an empty list.
            return episodes!!
        }
    }
}

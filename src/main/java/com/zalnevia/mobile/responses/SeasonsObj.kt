/*
 * Parses one season object, which needs a title, an episodes array and a count_episodes integer.
 * If any of these is missing or has the wrong type, the JSONException is caught and null is
 * returned, and Seasons.fromJson then drops that entry.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class SeasonsObj {
    var title: String = ""
    var episodes : Episodes? = null
    var count_episodes: Int? = null

    constructor(){}

    constructor(_title: String, _episodes : Episodes, _count_episodes: Int) {
        this.title = _title
        this.episodes = _episodes
        this.count_episodes = _count_episodes
    }

    companion object {
        fun fromJson(json: JSONObject): SeasonsObj? {

            var returnseasonsObj:  SeasonsObj? = null

            try {
                // Deserialize json into object fields
                val title = json.getString("title")
                val jsonArray = json.getJSONArray("episodes")
                val episodes = Episodes.fromJson(jsonArray)
                // The count comes from its own key and is not derived from the parsed episodes, so
                // the two can disagree.
                val count_episodes = json.getInt("count_episodes")

                // Construct the data model from the parsed json
                returnseasonsObj = SeasonsObj(title, episodes, count_episodes)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return returnseasonsObj
        }
    }
}

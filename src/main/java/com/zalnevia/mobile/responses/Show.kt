/*
 * Parses a full show reply. The show_info array goes to ShowInfo.fromJson and the seasons array to
 * Seasons.fromJson, and both results are wrapped in one Show.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class Show {
    var showInfo: ShowInfo?= null
    var seasons: Seasons?= null

    constructor(){}

    constructor(_showInfo: ShowInfo, _seasons: Seasons) {
        this.showInfo = _showInfo
        this.seasons = _seasons
    }

    companion object {
        fun fromJson(json: JSONObject): Show {

            var returnShow:  Show? = null

            try {
                // Deserialize json into object fields
                val showInfoJson = json.getJSONArray("show_info")
                val showInfo = ShowInfo.fromJson(showInfoJson)
                val seasonsJson = json.getJSONArray("seasons")
                val seasons = Seasons.fromJson(seasonsJson)

                // Construct the data model from the parsed json
                returnShow = Show(showInfo, seasons)
            } catch (e: JSONException) {
                e.printStackTrace()
                // Unlike the list parsers, this one rethrows to the caller when show_info or
                // seasons is missing or is not an array, so the !! below is reached only after
                // both parsed.
                throw e
            }

            return returnShow!!
        }
    }
}

/*
 * Builds a ShowInfo list from a JSON array by passing each object element to ShowInfoObj.fromJson
 * and keeping only the non-null results.
 */
package com.zalnevia.mobile.responses

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

class ShowInfo {
    var showInfoObj: ArrayList<ShowInfoObj>? = null

    constructor(_showInfoObj: ArrayList<ShowInfoObj>) {
        this.showInfoObj = _showInfoObj
    }

    constructor(){}

    companion object {
        fun fromJson(json: JSONArray): ShowInfo {

            var showInfoObj: ArrayList<ShowInfoObj> = ArrayList()
            var returnShowInfo:  ShowInfo? = null

            try {
                // Deserialize json into object fields
                val n = json.length()
                // Guards the do-while, whose body would otherwise run once even on an empty array;
                // zero elements give an empty list, not null.
                if (n > 0) {
                    var i = 0
                    do {
                        // Example: three objects where one lacks the description key produce a
                        // list of two.
                        json.optJSONObject(i)?.let { ShowInfoObj.fromJson(it) }?.let { showInfoObj.add(it) }
                        i++
                    } while (i < n)
                }
                returnShowInfo = ShowInfo(showInfoObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return returnShowInfo!!
        }
    }
}

/*
 * Builds a Seasons list from a JSON array by passing each object element to SeasonsObj.fromJson
 * and keeping only the results that parse.
 */
package com.zalnevia.mobile.responses

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

class Seasons {
    var seasonsObj: ArrayList<SeasonsObj>? = null

    constructor(){}

    constructor(_seasonsObj: ArrayList<SeasonsObj>) {
        this.seasonsObj = _seasonsObj
    }

    companion object {
        fun fromJson(json: JSONArray): Seasons {

            var seasonsObj: ArrayList<SeasonsObj> = ArrayList()
            var returnseasonsObj:  Seasons? = null

            try {
                // Deserialize json into object fields
                val n = json.length()
                // A do-while body always runs at least once, so this guard keeps an empty array
                // out of the loop; an empty array yields a Seasons with an empty list.
                if (n > 0) {
                    var i = 0
                    do {
                        // Elements that are not objects, and objects that SeasonsObj.fromJson
                        // rejects, are skipped; for example, [{ok}, 5, {ok}] gives two seasons.
                        json.optJSONObject(i)?.let { SeasonsObj.fromJson(it) }?.let { seasonsObj.add(it) }
                        i++
                    } while (i < n)
                }
                returnseasonsObj = Seasons(seasonsObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return returnseasonsObj!!
        }
    }
}

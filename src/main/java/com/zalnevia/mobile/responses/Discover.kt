/*
 * Builds a Discover from a JSON array of discover sections, keeping only the entries that parse
 * into DiscoverObj.
 */
package com.zalnevia.mobile.responses

import org.json.JSONArray
import org.json.JSONException

class Discover(_discoverObj: ArrayList<DiscoverObj>) {
    var discoverObj: ArrayList<DiscoverObj>? = _discoverObj

    companion object {
        fun fromJson(json: JSONArray): Discover {
            return try {
                val list = arrayListOf<DiscoverObj>()
                val arraySize = json.length()

                if (arraySize > 0) {
                    for (i in 0 until arraySize) {
                        // Non-object entries are skipped, and null results from
                        // DiscoverObj.fromJson are dropped. For example, five entries holding one
                        // string and one broken object give three items.
                        val itemJson = json.optJSONObject(i) ?: continue
                        val discoverObj = DiscoverObj.fromJson(itemJson)
                        if (discoverObj != null) list.add(discoverObj)
                    }
                }
                Discover(list)
            } catch (e: JSONException) {
                // If a JSONException does reach this point, the trace is printed and the !! below
                // throws, so callers never receive null.
                e.printStackTrace()
                null
            }!!
        }
    }
}

/*
 * Wraps the single "show" object of a response in a Show. A JSONException from the lookup or the
 * parse is printed, then rethrown.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class GetShow {
    var show: Show? = null

    constructor(_show: Show) {
        show = _show
    }

    constructor() {}

    companion object {
        fun fromJson(json: JSONObject): GetShow {
            // try is an expression here, so the new GetShow is returned directly.
            return try {
                GetShow(
                    Show.fromJson(json.getJSONObject("show"))
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                throw e
            }
        }
    }
}

/*
 * Pairs an access token with a UData parsed from the nested data object. fromJson delegates to
 * UData.fromJson, so a JSONException from either level reaches the caller after its stack trace is
 * printed.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class User(_access_token: String, _data: UData) {
    var access_token: String = ""
    var data: UData?

    init {
        this.access_token = _access_token
        this.data = _data
    }

    companion object {
        fun fromJson(json: JSONObject): User {
            var user: User?
            try {
                val access_token = json.getString("access_token")
                val data = UData.fromJson(json.getJSONObject("data"))
                user = User(access_token, data)
            } catch (e: JSONException) {
                e.printStackTrace()
                throw e
            }

            return user!!
        }
    }
}

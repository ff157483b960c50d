/*
 * Parses one show-info object from five required keys: ownwer, thumbnail, title, description and
 * explicit. A missing key, or a value org.json cannot convert to the requested type, raises a
 * JSONException that is caught here. The method then returns null, and ShowInfo.fromJson drops
 * that entry.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class ShowInfoObj {
    var ownwer: String = ""
    var thumbnail: String = ""
    var title: String = ""
    var description: String = ""
    /**
     * Stays null only on objects built with the no-argument constructor, because every object
     * returned by fromJson has it set.
     */
    var explicit: Int? = null

    constructor(){}

    constructor(_ownwer: String, _thumbnail: String, _title: String, _description: String, _explicit: Int) {
        this.ownwer = _ownwer
        this.thumbnail = _thumbnail
        this.title = _title
        this.description = _description
        this.explicit = _explicit
    }

    companion object {
        fun fromJson(json: JSONObject): ShowInfoObj? {

            var returnShowInfoObj:  ShowInfoObj? = null

            try {
                // Deserialize json into object fields
                val ownwer = json.getString("ownwer")
                val thumbnail = json.getString("thumbnail")
                val title = json.getString("title")
                val description = json.getString("description")
                val explicit = json.getInt("explicit")

                // Construct the data model from the parsed json
                returnShowInfoObj = ShowInfoObj(ownwer,thumbnail,title, description, explicit)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return returnShowInfoObj
        }
    }
}

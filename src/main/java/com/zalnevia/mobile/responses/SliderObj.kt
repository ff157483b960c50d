/*
 * Builds one slider entry from an org.json object: fromJson reads eleven keys and hands them to
 * the internal constructor, which copies each into a mutable field. A missing key or unconvertible
 * value throws JSONException inside fromJson, which is caught, so callers get either a fully
 * populated object or null, never a partial one.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class SliderObj {
    var id: Int? = null
    var type = ""
    var image_url = ""
    var priority: Int? = null
    var active: Int? = null
    var reference = ""
    var reference_name = ""
    var reference_id = ""
    var time: Int? = null
    var thumbnail = ""
    var time_formatted = ""

    /**
     * Every parameter is non-null, so once constructed all nullable Int fields hold values;
     * internal keeps creation within the module.
     */
    internal constructor(
        _id: Int,
        _type: String,
        _image_url: String,
        _priority: Int,
        _active: Int,
        _reference: String,
        _reference_name: String,
        _reference_id: String,
        _time: Int,
        _thumbnail: String,
        _time_formatted: String
    ) {
        id = _id
        type = _type
        image_url = _image_url
        priority = _priority
        active = _active
        reference = _reference
        reference_name = _reference_name
        reference_id = _reference_id
        time = _time
        thumbnail = _thumbnail
        time_formatted = _time_formatted
    }

    companion object {
        // Factory method to convert a JSON object into a slider object
        fun fromJson(jsonObject: JSONObject): SliderObj? {
            // Stays null unless every getter below succeeds.
            var sliderObj: SliderObj? = null
            // Deserialize json into object fields
            try {
                sliderObj = SliderObj(
                    jsonObject.getInt("id"),
                    jsonObject.getString("type"),
                    jsonObject.getString("image_url"),
                    jsonObject.getInt("priority"),
                    jsonObject.getInt("active"),
                    jsonObject.getString("reference"),
                    jsonObject.getString("reference_name"),
                    jsonObject.getString("reference_id"),
                    jsonObject.getInt("time"),
                    jsonObject.getString("thumbnail"),
                    jsonObject.getString("time_formatted")
                )
            } catch (e: JSONException) {
                // Failure is only logged; execution falls through and returns null.
                e.printStackTrace()
            }

            // Return new object
            return sliderObj
        }
    }
}

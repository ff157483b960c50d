/*
 * Holds one banner's fields, which init copies from the constructor parameters into mutable
 * properties. fromJson reads all eleven keys with strict getters and builds the object only if
 * every read succeeds. A JSONException from a missing or mistyped key is printed and yields null,
 * which Banner uses to drop that entry.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class BannerObj(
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
    /**
     * These initial values are overwritten in init, so the nullable Int properties are non-null
     * right after construction.
     */
    var id: Int? = null
    var type: String = ""
    var image_url: String = ""
    var priority: Int? = null
    var active: Int? = null
    var reference: String = ""
    var reference_name: String = ""
    var reference_id: String = ""
    var time: Int? = null
    var thumbnail: String = ""
    var time_formatted: String = ""

    init {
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
        fun fromJson(json: JSONObject): BannerObj? {
            var bannerObject: BannerObj? = null
            try {
                // getInt also accepts numeric strings such as "5" and throws on non-numeric ones.
                val id = json.getInt("id")
                val type = json.getString("type")
                val image_url = json.getString("image_url")
                val priority = json.getInt("priority")
                val active = json.getInt("active")
                val reference = json.getString("reference")
                val reference_name = json.getString("reference_name")
                val reference_id = json.getString("reference_id")
                val time = json.getInt("time")
                val thumbnail = json.getString("thumbnail")
                val time_formatted = json.getString("time_formatted")


                bannerObject = BannerObj(id, type, image_url, priority, active, reference, reference_name, reference_id, time, thumbnail, time_formatted)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Still null when any getter threw.
            return bannerObject
        }
    }
}

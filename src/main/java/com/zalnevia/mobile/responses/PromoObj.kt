/*
 * Represents one promo entry read from a JSON object; fromJson needs all eight keys, and if any is
 * missing or mistyped it prints the error and returns null.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class PromoObj(
    _id: Int,
    _image_url: String,
    _reference: String,
    _reference_id: String,
    _reference_title: String,
    _active: Int,
    _promo_id: Int,
    _sort_order: Int
) {
    /**
     * Constructor values are copied into var properties that callers can change after parsing. The
     * Int? properties start non-null because the constructor accepts only Int, but they can be set
     * to null later.
     */
    var id: Int? = _id
    var image_url: String = _image_url
    var reference: String = _reference
    var reference_id: String = _reference_id
    var reference_title: String = _reference_title
    var active: Int? = _active
    var promo_id: Int? = _promo_id
    var sort_order: Int? = _sort_order

    companion object {
        fun fromJson(json: JSONObject): PromoObj? {
            return try {
                PromoObj(
                    json.getInt("id"),
                    json.getString("image_url"),
                    json.getString("reference"),
                    json.getString("reference_id"),
                    json.getString("reference_title"),
                    json.getInt("active"),
                    json.getInt("promo_id"),
                    json.getInt("sort_order"),
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
        }
    }
}

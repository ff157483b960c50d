/*
 * Builds a Promo from a JSON array by parsing each element with PromoObj.fromJson and keeping the
 * results in array order.
 */
package com.zalnevia.mobile.responses

import org.json.JSONArray
import org.json.JSONException

class Promo(_promoObj: ArrayList<PromoObj>) {
    var promoObj: ArrayList<PromoObj>? = _promoObj

    companion object {
        fun fromJson(json: JSONArray): Promo {
            val promoList: ArrayList<PromoObj> = arrayListOf()

            val promo: Promo? = try {
                val length = json.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        // Non-object elements and elements that PromoObj.fromJson rejects are
                        // dropped without notice, so positions in promoList need not match
                        // positions in the array.
                        json.optJSONObject(i)?.let { PromoObj.fromJson(it) }?.let { promoList.add(it) }
                    }
                }
                Promo(promoList)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            return promo!!
        }
    }
}

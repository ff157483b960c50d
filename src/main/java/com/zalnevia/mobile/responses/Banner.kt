/*
 * Wraps the BannerObj list parsed from a JSON array; fromJson walks every index and keeps only
 * entries that are objects and that BannerObj.fromJson parses to non-null.
 */
package com.zalnevia.mobile.responses

import org.json.JSONArray
import org.json.JSONException

class Banner(_bannerObj: ArrayList<BannerObj>) {
    var bannerObj: ArrayList<BannerObj>

    init {
        bannerObj = _bannerObj
    }

    companion object {
        fun fromJson(json: JSONArray): Banner {
            val banners = ArrayList<BannerObj>()
            var banner: Banner? = null
            try {
                val jsonSize = json.length()
                if (jsonSize > 0) {
                    var count = 0
                    // The do-while is guarded by jsonSize > 0, so an empty array gives an empty
                    // list instead of reading index 0.
                    do {
                        val bannerJsonObject = json.optJSONObject(count++)

                        bannerJsonObject?.let { BannerObj.fromJson(it) }?.let { banners.add(it) }
                    } while (count < jsonSize)
                }
                banner = Banner(banners)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return banner!!
        }
    }
}

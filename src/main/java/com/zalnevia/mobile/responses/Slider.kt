/*
 * Builds a Slider from a JSON array by running each object element through SliderObj.fromJson and
 * keeping only the non-null results; elements that are not objects are skipped.
 */
package com.zalnevia.mobile.responses

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

class Slider {
    var sliderObj: ArrayList<SliderObj>? = null

    /**
     * This is the only constructor, so a Slider always holds a non-null list, which is empty when
     * the array is empty or no element parses.
     */
    constructor(_sliderObj: ArrayList<SliderObj>) {
        this.sliderObj = _sliderObj
    }

    companion object {
        fun fromJson(json: JSONArray): Slider {

            var sliderObj: ArrayList<SliderObj> = ArrayList()
            var returnSlider:  Slider? = null

            try {
                // Deserialize json into object fields
                val n = json.length()
                if (n > 0) {
                    var i = 0
                    do {
                        json.optJSONObject(i)?.let { SliderObj.fromJson(it) }?.let { sliderObj.add(it) }
                        i++
                    } while (i < n)
                }
                returnSlider = Slider(sliderObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return returnSlider!!
        }
    }
}

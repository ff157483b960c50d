/*
 * Builds an Album holding a list of AlbumObj entries from a JSON array, handing each array element
 * to AlbumObj.fromJson and keeping only the entries it returns; elements that yield nothing are
 * dropped silently.
 */
package com.zalnevia.mobile.responses

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Album {
    var albumObj: ArrayList<AlbumObj>? = null

    constructor(_albumObj:ArrayList<AlbumObj>){
        this.albumObj = _albumObj
    }
    constructor(){

    }
    companion object {
        fun fromJson(json: JSONArray): Album {
            val list = ArrayList<AlbumObj>()
            var album: Album?
            try {
                if (json.length() > 0) {
                    for (i in 0 until json.length()) {
                        println(">>>> THERE >>>> " + json.length())
                        // optJSONObject gives null for elements that are not objects, and
                        // AlbumObj.fromJson returns null for objects it rejects, so both safe
                        // calls skip those entries.
                        json.optJSONObject(i)?.let { AlbumObj.fromJson(it) }?.let { list.add(it) }
                    }
                }
                album = Album(list)
            } catch (e: JSONException) {
                e.printStackTrace()
                album = null
            }
            return album!!
        }
    }
}

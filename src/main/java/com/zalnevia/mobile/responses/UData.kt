/*
 * Holds a user's profile fields read from a JSON object with org.json. fromJson reads eight
 * required keys, builds the instance through the constructor, and rethrows any JSONException after
 * printing its stack trace.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class UData(_id: String, _username: String, _email: String, _name: String,
            _avatar: String, _cover: String, _about: String, _artist: Int) {
    var id: String = ""
    var username: String = ""
    var email: String = ""
    var name: String = ""
    var avatar: String = ""
    var cover: String = ""
    var about: String = ""
    /**
     * Declared nullable, yet init always assigns the non-null constructor argument, so it is
     * non-null after construction.
     */
    var artist: Int? = null

    init {
        this.id = _id
        this.username = _username
        this.email = _email
        this.name = _name
        this.avatar = _avatar
        this.cover = _cover
        this.about = _about
        this.artist = _artist
    }

    companion object {
        fun fromJson(json: JSONObject): UData {
            var data: UData?
            try {
                val id = json.getString("id")
                val username = json.getString("username")
                val email = json.getString("email")
                val name = json.getString("name")
                val avatar = json.getString("avatar")
                val cover = json.getString("cover")
                val about = json.getString("about")
                val artist = json.getInt("artist")

                data = UData(id, username, email, name, avatar, cover, about, artist)
            } catch (e: JSONException) {
                e.printStackTrace()
                // Rethrowing means a missing or mistyped key never yields a partial object, so
                // callers must catch JSONException.
                throw e
            }
            return data!!
        }
    }
}

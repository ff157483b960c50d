/*
 * Turns a JSON object into a publisher or artist profile: fromJson reads ten required keys and
 * passes them to the constructor, whose init block copies each argument into a mutable property.
 */
package com.zalnevia.mobile.responses

import org.json.JSONException
import org.json.JSONObject

class PublisherArtistObj(
    _id: Int, _email: String, _username: String, _name: String,
    _avatar: String, _verified: Int, _artist: Int, _cover: String, _about: String, _paypal_email: String
) {

    /**
     * The type is nullable, but the constructor always stores a non-null Int here, as it does for
     * verified and artist.
     */
    var id: Int? = null
    var email = ""
    var username = ""
    var name = ""
    var avatar = ""
    var verified: Int? = null
    var artist: Int? = null
    var cover = ""
    var about = ""
    var paypal_email = ""

    init {
        id = _id
        email = _email
        username = _username
        name = _name
        avatar = _avatar
        verified = _verified
        artist = _artist
        cover = _cover
        about = _about
        paypal_email = _paypal_email
    }

    companion object {
        /**
         * A missing key, or a value getInt cannot read as an int, makes the getter throw
         * JSONException, so the result is null rather than a partly filled object.
         */
        fun fromJson(json: JSONObject): PublisherArtistObj? {
            return try {
                PublisherArtistObj(
                    json.getInt("id"),
                    json.getString("email"),
                    json.getString("username"),
                    json.getString("name"),
                    json.getString("avatar"),
                    json.getInt("verified"),
                    json.getInt("artist"),
                    json.getString("cover"),
                    json.getString("about"),
                    json.getString("paypal_email")
                )
            } catch (e: JSONException) {
                // Callers see only the null; the cause goes to the stack trace.
                e.printStackTrace()
                null
            }
        }
    }
}

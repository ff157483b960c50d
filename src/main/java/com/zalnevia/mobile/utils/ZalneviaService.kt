/*
 * Posts form requests to the API and stores each parsed reply in a public field, which screens
 * read after a load reports success. Every request sends the server key and the current access
 * token, followed by its own fields. discover uses the caller's client and session. The other
 * loads use this service's own client and a SessionManager built from the application context.
 */
package com.zalnevia.mobile.utils

import com.zalnevia.mobile.MyApplication
import com.zalnevia.mobile.R
import com.zalnevia.mobile.net.api.OkApi
import com.zalnevia.mobile.responses.ArtistProfile
import com.zalnevia.mobile.responses.Discover
import com.zalnevia.mobile.responses.GetPlaylistSongs
import com.zalnevia.mobile.responses.GetShow
import io.reactivex.Observable
import okhttp3.FormBody
import okhttp3.OkHttpClient
import org.json.JSONObject

// Loads the pages read through the hand-written parsers (OkApi) and keeps them for the screens.
// Each call emits "success" once its result is kept, or the error text.
class ZalneviaService {
    /**
     * Each field keeps the last result of its kind. A new load of the same kind overwrites it, and
     * it stays null until its first success.
     */
    var discoverList: Discover? = null
    var browseList: Discover? = null
    var artistProfile: ArtistProfile? = null
    var show: GetShow? = null
    var playlistSongs: GetPlaylistSongs? = null

    private val client = OkHttpClient()

    fun discover(client: OkHttpClient, sessionManager: SessionManager): Observable<String> =
        request(client, "new-discover", sessionManager.userToken) {
            discoverList = Discover.fromJson(it.getJSONArray("data"))
        }

    fun browse(): Observable<String> =
        request(client, "browse", SessionManager(context()).userToken) {
            browseList = Discover.fromJson(it.getJSONArray("data"))
        }

    fun artistProfile(artistId: String): Observable<String> =
        request(client, "artist-profile", SessionManager(context()).userToken, "user_id" to artistId) {
            artistProfile = ArtistProfile.fromJson(it.getJSONObject("data"))
        }

    fun show(showId: String): Observable<String> =
        request(client, "podcast/show", SessionManager(context()).userToken, "show_id" to showId) {
            show = GetShow.fromJson(it)
        }

    fun playlistSongs(playlistId: String): Observable<String> =
        request(client, "playlist/get-playlist-songs", SessionManager(context()).userToken, "id" to playlistId) {
            playlistSongs = GetPlaylistSongs.fromJson(it)
        }

    private fun context() = MyApplication.applicationContext()

    private fun request(
        client: OkHttpClient,
        path: String,
        token: String,
        vararg fields: Pair<String, String>,
        keep: (JSONObject) -> Unit
    ): Observable<String> {
        val body = FormBody.Builder()
            .add("server_key", context().getString(R.string.server_key))
            .add("access_token", token)
        // Extra fields such as show_id or user_id follow the two common fields, in the order
        // given.
        fields.forEach { body.add(it.first, it.second) }
        return OkApi.makeRequest(context().getString(R.string.api_base_url) + path, body.build(), client, context())
            .map { json ->
                if (json.optInt("status") != 200) {
                    json.optString("error", json.optString("message"))
                } else {
                    // keep stores the result before "success" is emitted, so a subscriber can read
                    // the field right away. A parse exception thrown here reaches the subscriber's
                    // error path instead.
                    keep(json)
                    "success"
                }
            }
    }
}

/*
 * Forwards each call to the shared Retrofit API, so view models can call suspend functions without
 * touching Retrofit. Some methods take the server key from the caller, and others read it from the
 * server_key string resource at call time. getSearch and getLibrary fill in fixed request values.
 * Every other method passes its arguments straight through.
 */
package com.zalnevia.mobile.net.repository

import com.zalnevia.mobile.MyApplication
import com.zalnevia.mobile.R
import com.zalnevia.mobile.net.api.RetrofitInstance

class ZalneviaRepository {
    private val api = RetrofitInstance.api
    /**
     * This is a getter, not a stored value, so the resource is read on every call. In methods with
     * a serverKey parameter, the parameter shadows this property and the caller's value is sent.
     */
    private val serverKey get() = MyApplication.applicationContext().getString(R.string.server_key)

    suspend fun signUp(serverKey: String, name: String, email: String, username: String, password: String, c_password: String) =
        api.signUp(serverKey, name, email, username, password, c_password)

    suspend fun login(serverKey: String, email: String, password: String) = api.login(serverKey, email, password)

    suspend fun getZalneviaPlaylist(serverKey: String, accessToken: String, limit: String) =
        api.postZalneviaPlayList(serverKey, accessToken, limit)

    suspend fun getGenres(serverKey: String) = api.postGenre(serverKey)

    suspend fun postForgetPassword(serverKey: String, email: String) = api.postForgetPassword(serverKey, email)

    suspend fun getDiscover(serverKey: String, accessToken: String) = api.getDiscover(serverKey, accessToken)

    /**
     * From here on, methods take no server key argument and send the resource value.
     */
    suspend fun postPlayCount(accessToken: String, track_id: String) = api.postPlayCount(serverKey, accessToken, track_id)

    suspend fun postUpdatePassword(serverKey: String, access_token: String, user_id: String, old_password: String, new_password: String, confirm_password: String) =
        api.postUpdatePassword(serverKey, access_token, user_id, old_password, new_password, confirm_password)

    suspend fun postUpdateProfile(serverKey: String, access_token: String, user_id: String, email: String, username: String, name: String) =
        api.postUpdateProfile(serverKey, access_token, user_id, email, username, name)

    suspend fun getStations(serverKey: String, accessToken: String) = api.postStation(serverKey, accessToken)

    /**
     * Searches songs, albums, artists, playlists and episodes in one call. Every list starts at
     * offset 0 with at most 20 results, and genres and price are sent as empty strings.
     */
    suspend fun getSearch(accessToken: String, keyword: String) = api.postSearch(
        serverKey, accessToken, genres = "", price = "", limit = "20", offset = "0",
        album_limit = "20", album_offset = "0", artist_limit = "20", artist_offset = "0",
        playlist_limit = "20", playlist_offset = "0", fetch = "songs,albums,artist,playlist,episodes", searchKeyword = keyword
    )

    suspend fun getRecommendedPocast(accessToken: String) = api.postRecommendedPocast(serverKey, accessToken)

    suspend fun getNewEpisodesPocast(accessToken: String) = api.postNewEpisodesPocast(serverKey, accessToken)

    suspend fun getTrendingPocast(accessToken: String) = api.postTrendingPocast(serverKey, accessToken)

    /**
     * The library request asks for albums and songs only.
     */
    suspend fun getLibrary(accessToken: String) = api.getLibrary(serverKey, accessToken, "albums,songs")

    suspend fun addToLibrary(accessToken: String, referenceType: String, referenceId: String) =
        api.postAddToLibrary(serverKey, accessToken, referenceType, referenceId)

    suspend fun getArtistProfile(accessToken: String, artistId: String) = api.getArtistProfile(serverKey, accessToken, artistId)

    suspend fun getAlbumDetails(accessToken: String, albumId: String) = api.getAlbumDetails(serverKey, accessToken, albumId)

    suspend fun getBrowse(accessToken: String) = api.postBrowse(serverKey, accessToken)
}

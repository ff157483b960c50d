/*
 * Retrofit service where each suspend function is one form-encoded POST to a path relative to the
 * Retrofit base URL, with its arguments sent as named form fields. Every call sends server_key.
 * All calls except login, signUp, postForgetPassword and postGenre also send access_token. Results
 * come back wrapped in retrofit2.Response, so HTTP error codes do not throw: callers check
 * isSuccessful and read the body themselves. A null argument is left out of the form, because
 * Retrofit skips null field values.
 */
package com.zalnevia.mobile.net.api

import com.zalnevia.mobile.models.AlbumDetailsResponse
import com.zalnevia.mobile.models.GenresResponse
import com.zalnevia.mobile.models.LibraryResponse
import com.zalnevia.mobile.responses.AddToLibraryResponse
import com.zalnevia.mobile.responses.ZalneviaPlayListResponse
import com.zalnevia.mobile.responses.ArtistProfileResponse
import com.zalnevia.mobile.responses.AuthResponse
import com.zalnevia.mobile.responses.BrowseResponse
import com.zalnevia.mobile.responses.DiscoverPageResponse
import com.zalnevia.mobile.responses.ForgetPaswordResponse
import com.zalnevia.mobile.responses.NewEpisodesResponse
import com.zalnevia.mobile.responses.PlayCountResponse
import com.zalnevia.mobile.responses.RadioResponse
import com.zalnevia.mobile.responses.RecommendedPodcastResponse
import com.zalnevia.mobile.responses.SearchResponse
import com.zalnevia.mobile.responses.TrendingAlbumResponse
import com.zalnevia.mobile.responses.UpdateProfileResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RetrofitApi {

    /**
     * Username and password go in the form body, and the result parses into AuthResponse, the same
     * type that signUp returns.
     */
    @POST("auth/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("server_key") serverKey: String?,
        @Field("username") userName: String?,
        @Field("password") password: String?,
    ): Response<AuthResponse>

    /**
     * c_password is sent next to password as given; nothing in this interface compares the two.
     */
    @POST("auth/signup")
    @FormUrlEncoded
    suspend fun signUp(
        @Field("server_key") serverKey: String?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("c_password") c_password: String?,
    ): Response<AuthResponse>

    /**
     * Only the email travels with the server key; no access token is involved.
     */
    @POST("auth/forgot-password")
    @FormUrlEncoded
    suspend fun postForgetPassword(
        @Field("server_key") serverKey: String?,
        @Field("email") email: String?,
    ): Response<ForgetPaswordResponse>

    @POST("new-discover")
    @FormUrlEncoded
    suspend fun getDiscover(
        @Field("server_key") serverKey: String?,
        @Field("access_token") accessToken: String?,
    ): Response<DiscoverPageResponse>

    /**
     * The album id is sent as text under album_id, so a null id drops the field entirely.
     */
    @POST("get-album")
    @FormUrlEncoded
    suspend fun getAlbumDetails(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
        @Field("album_id") albumId: String?,
    ): Response<AlbumDetailsResponse>

    @POST("common/get-trending")
    @FormUrlEncoded
    suspend fun postTrendingAlbum(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
    ): Response<TrendingAlbumResponse>

    @POST("podcast/new-episodes")
    @FormUrlEncoded
    suspend fun postNewEpisodesPocast(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
    ): Response<NewEpisodesResponse>

    @POST("podcast/recommended-podcasts")
    @FormUrlEncoded
    suspend fun postRecommendedPocast(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
    ): Response<RecommendedPodcastResponse>

    /**
     * This call parses into NewEpisodesResponse, the same model as postNewEpisodesPocast, so both
     * episode feeds share one shape.
     */
    @POST("podcast/get-trending-episodes")
    @FormUrlEncoded
    suspend fun postTrendingPocast(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
    ): Response<NewEpisodesResponse>

    /**
     * fetch is passed through as a raw string; which library sections come back depends on the
     * value the caller sends.
     */
    @POST("library/get-library")
    @FormUrlEncoded
    suspend fun getLibrary(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
        @Field("fetch") fetch: String?,
    ): Response<LibraryResponse>

    /**
     * The artist id travels under the user_id key.
     */
    @POST("artist-profile")
    @FormUrlEncoded
    suspend fun getArtistProfile(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
        @Field("user_id") artistId: String?,
    ): Response<ArtistProfileResponse>

    /**
     * limit is a text field, so a caller wanting 10 playlists passes "10".
     */
    @POST("playlist/zalnevia-playlists")
    @FormUrlEncoded
    suspend fun postZalneviaPlayList(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
        @Field("limit") limit: String?,
    ): Response<ZalneviaPlayListResponse>

    @POST("uncommon/radio")
    @FormUrlEncoded
    suspend fun postStation(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
    ): Response<RadioResponse>

    /**
     * When the caller omits website, the Kotlin default fills it in, so such a profile update
     * always sends that fixed URL.
     */
    @POST("user/profile")
    @FormUrlEncoded
    suspend fun postUpdateProfile(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
        @Field("user_id") user_id: String?,
        @Field("email") email: String?,
        @Field("username") username: String?,
        @Field("name") name: String?,
        @Field("website") website: String? = "http://www.demo.com",
    ): Response<UpdateProfileResponse>

    /**
     * The old, new and repeated passwords go under c_pass, n_pass and rn_pass, and the repeated
     * value is not checked against the new one here.
     */
    @POST("user/password")
    @FormUrlEncoded
    suspend fun postUpdatePassword(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
        @Field("user_id") user_id: String?,
        @Field("c_pass") old_password: String?,
        @Field("n_pass") new_password: String?,
        @Field("rn_pass") confirm_password: String?,
    ): Response<UpdateProfileResponse>

    @POST("browse")
    @FormUrlEncoded
    suspend fun postBrowse(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
    ): Response<BrowseResponse>

    /**
     * Apart from the three auth calls, this is the only endpoint that sends no access_token.
     */
    @POST("user/get-genres")
    @FormUrlEncoded
    suspend fun postGenre(
        @Field("server_key") serverKey: String?,
    ): Response<GenresResponse>

    /**
     * The track id is sent under the bare key id.
     */
    @POST("play-count")
    @FormUrlEncoded
    suspend fun postPlayCount(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
        @Field("id") track_id: String?,
    ): Response<PlayCountResponse>

    /**
     * referenceType goes under the reference key and referenceId under reference_id, both as text.
     */
    @POST("library/add-to-library")
    @FormUrlEncoded
    suspend fun postAddToLibrary(
        @Field("server_key") serverKey: String?,
        @Field("access_token") access_token: String?,
        @Field("reference") referenceType: String?,
        @Field("reference_id") referenceId: String?,
    ): Response<AddToLibraryResponse>

    /**
     * server_key defaults to a fixed literal, but because it is the first parameter, only callers
     * using named arguments can leave it out. Songs, albums, artists and playlists each get their
     * own limit/offset pair, all sent as text, so one result type can be paged while the others
     * stay at their first page. keyword and the genres and price filters are sent alongside these
     * pairs in the same form.
     */
    @POST("common/search")
    @FormUrlEncoded
    suspend fun postSearch(
        @Field("server_key") serverKey: String? = "YOUR_SERVER_KEY",
        @Field("access_token") access_token: String?,
        @Field("genres") genres: String?,
        @Field("price") price: String?,
        @Field("limit") limit: String?,
        @Field("offset") offset: String?,
        @Field("album_limit") album_limit: String?,
        @Field("album_offset") album_offset: String?,
        @Field("artist_limit") artist_limit: String?,
        @Field("artist_offset") artist_offset: String?,
        @Field("playlist_limit") playlist_limit: String?,
        @Field("playlist_offset") playlist_offset: String?,
        @Field("fetch") fetch: String?,
        @Field("keyword") searchKeyword: String?,
    ): Response<SearchResponse>


}

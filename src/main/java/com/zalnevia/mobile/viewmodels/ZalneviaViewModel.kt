/*
 * Bridges the UI and ZalneviaRepository by wrapping each repository call in a LiveData state
 * stream. Most methods return a new LiveData from liveData(Dispatchers.IO) that emits
 * Resource.loading and then either Resource.success holding the raw Retrofit Response or
 * Resource.error holding the exception message. getDiscover, getBrowse and postPlayCount work
 * differently: they launch in viewModelScope and post ResourceNew states into the shared
 * discoverData, browseData and playcountData fields. Before posting, their handel* helpers turn
 * the Response into Success or Error, so observers of those fields never see a Response.
 */
package com.zalnevia.mobile.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.zalnevia.mobile.models.AlbumDetailsResponse
import com.zalnevia.mobile.models.GenresResponse
import com.zalnevia.mobile.models.LibraryResponse
import com.zalnevia.mobile.net.repository.ZalneviaRepository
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
import com.zalnevia.mobile.responses.UpdateProfileResponse
import com.zalnevia.mobile.utils.Resource
import com.zalnevia.mobile.utils.ResourceNew

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The repository is the only dependency. The three MutableLiveData fields are the only state that
 * outlives a call, so every other method keeps its state inside the LiveData it returns.
 */
class ZalneviaViewModel(val zalneviaRepository: ZalneviaRepository) : ViewModel() {



    /**
     * Only getDiscover writes this field, in the order Loading and then Success or Error.
     * postValue can be called from any thread, but values posted before the main thread dispatches
     * them are merged, so an observer may see only the last one.
     */
    val discoverData: MutableLiveData<ResourceNew<DiscoverPageResponse>> = MutableLiveData()
    /**
     * Only getBrowse writes this field, using the same Loading then Success or Error order as
     * discoverData.
     */
    val browseData: MutableLiveData<ResourceNew<BrowseResponse>> = MutableLiveData()
    /**
     * Only postPlayCount writes this field. A play-count call replaces whatever state an earlier
     * one left.
     */
    val playcountData: MutableLiveData<ResourceNew<PlayCountResponse>> = MutableLiveData()

    /**
     * Each call builds a new LiveData, and its block runs on the IO dispatcher once an observer
     * becomes active. All six arguments go to the repository in the same order, and nothing here
     * compares password with c_password.
     */
    fun signUp(
        serverKey: String,
        name: String,
        email: String,
        username: String,
        password: String,
        c_password: String
    ): LiveData<Resource<Response<AuthResponse>>> = liveData(Dispatchers.IO) {
        // Loading is emitted before the request, so observers can show progress right away.
        emit(Resource.loading(data = null))
        try {
            emit(
                Resource.success(
                    data = zalneviaRepository.signUp(
                        serverKey,
                        name,
                        email,
                        username,
                        password,
                        c_password
                    )
                )
            )
        } catch (exception: Exception) {
            // Only thrown exceptions, such as a failed connection, end up here. An HTTP error
            // status still comes through as success wrapping a non-successful Response, so callers
            // must check isSuccessful themselves. When the exception message is null, the fixed
            // fallback text is used.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Uses the same loading, success or error sequence as signUp, passing serverKey, email and
     * password to the repository's login.
     */
    fun logIn(
        serverKey: String,
        email: String,
        password: String,
    ): LiveData<Resource<Response<AuthResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.login(serverKey, email, password)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * limit is passed on as a String without parsing, so any numeric check is left to the
     * repository or server.
     */
    fun getZalneviaPlaylist(serverKey: String, accessToken: String , limit :String): LiveData<Resource<Response<ZalneviaPlayListResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(
                Resource.success(
                    data = zalneviaRepository.getZalneviaPlaylist(
                        serverKey,
                        accessToken ,
                        limit
                    )
                )
            )
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Needs only the server key, with no access token.
     */
    fun getGenreList(serverKey: String): LiveData<Resource<Response<GenresResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.getGenres(serverKey)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * The emitted success holds the raw Response for ForgetPaswordResponse.
     */
    fun postForgetPassword(serverKey: String, email: String): LiveData<Resource<Response<ForgetPaswordResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.postForgetPassword(serverKey, email)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Runs in viewModelScope, so the coroutine is cancelled when the ViewModel is cleared. The
     * returned Job lets a caller cancel it sooner. Results reach the UI only through discoverData,
     * not through a returned LiveData.
     */
    fun getDiscover(serverKey: String, accessToken: String): Job = viewModelScope.launch {
        discoverData.postValue(ResourceNew.Loading())
        try {
            val response = zalneviaRepository.getDiscover(serverKey, accessToken)
            // Prints the parsed body, or null, to standard output before it is converted.
            println("patoo: ${response.body()}")
            discoverData.postValue(handelResponse(response))
        } catch (exception: Exception) {
            discoverData.postValue(ResourceNew.Error(exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * A Response becomes Success only when it is successful and has a body. For example, a 200
     * with a parsed body gives Success(body), a successful response with a null body falls through
     * to Error, and a 404 gives Error carrying the HTTP reason phrase, which can be an empty
     * string.
     */
    fun handelResponse(response: Response<DiscoverPageResponse>): ResourceNew<DiscoverPageResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return ResourceNew.Success(resultResponse)
            }
        }
        return ResourceNew.Error(response.message())
    }

    /**
     * Unlike getDiscover, no server key is sent, only the access token and track id.
     */
    fun postPlayCount(accessToken: String, track_id: String): Job = viewModelScope.launch {
        playcountData.postValue(ResourceNew.Loading())
        try {
            val response = zalneviaRepository.postPlayCount(accessToken, track_id)
            playcountData.postValue(handelPlaycountResponse(response))
        } catch (exception: Exception) {
            playcountData.postValue(ResourceNew.Error(exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Applies the same rule as handelResponse to PlayCountResponse: Success only for a successful
     * response with a non-null body, otherwise Error(response.message()).
     */
    fun handelPlaycountResponse(response: Response<PlayCountResponse>): ResourceNew<PlayCountResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return ResourceNew.Success(resultResponse)
            }
        }
        return ResourceNew.Error(response.message())
    }

    /**
     * The three password strings go to the repository unchecked, so any match or strength rule is
     * left to the server.
     */
    fun postUpdatePassword(
        serverKey: String,
        access_token: String,
        user_id: String,
        old_password: String,
        new_password: String,
        confirm_password: String
    ): LiveData<Resource<Response<UpdateProfileResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(
                Resource.success(
                    data = zalneviaRepository.postUpdatePassword(
                        serverKey,
                        access_token,
                        user_id,
                        old_password,
                        new_password,
                        confirm_password
                    )
                )
            )
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Returns the same UpdateProfileResponse type as postUpdatePassword, so one observer-side
     * handler can serve both.
     */
    fun postUpdateProfile(
        serverKey: String,
        access_token: String,
        user_id: String,
        email: String,
        username: String,
        name: String
    ): LiveData<Resource<Response<UpdateProfileResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(
                Resource.success(
                    data = zalneviaRepository.postUpdateProfile(
                        serverKey,
                        access_token,
                        user_id,
                        email,
                        username,
                        name
                    )
                )
            )
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Sends both the server key and the access token.
     */
    fun getStations(serverKey: String, accessToken: String): LiveData<Resource<Response<RadioResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.getStations(serverKey, accessToken)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Despite the post prefix, this forwards to the repository's getSearch with the token and
     * keyword.
     */
    fun postSearch(accessToken: String, keyword: String): LiveData<Resource<Response<SearchResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.getSearch(accessToken, keyword)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Forwards to getRecommendedPocast using only the access token.
     */
    fun postRecommendedPodcast(accessToken: String): LiveData<Resource<Response<RecommendedPodcastResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.getRecommendedPocast(accessToken)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Needs only the access token, and the emitted success holds the raw Response for
     * NewEpisodesResponse.
     */
    fun postNewEpisodesPodcast(accessToken: String): LiveData<Resource<Response<NewEpisodesResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.getNewEpisodesPocast(accessToken)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Emits the same NewEpisodesResponse type as postNewEpisodesPodcast, and only the repository
     * method called differs.
     */
    fun postTrendingPodcast(accessToken: String): LiveData<Resource<Response<NewEpisodesResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.getTrendingPocast(accessToken)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Reads the library with the access token alone, and each call issues a fresh request.
     */
    fun getLibrary(accessToken: String): LiveData<Resource<Response<LibraryResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.getLibrary(accessToken)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * referenceType and referenceId go to the repository unchanged as strings.
     */
    fun addToLibrary(accessToken: String, referenceType: String, referenceId: String): LiveData<Resource<Response<AddToLibraryResponse>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                emit(
                    Resource.success(
                        data = zalneviaRepository.addToLibrary(
                            accessToken,
                            referenceType,
                            referenceId
                        )
                    )
                )
            } catch (exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    /**
     * artistId is forwarded as given, so the repository or server handles an empty id.
     */
    fun getArtistProfile(accessToken: String, artistId: String): LiveData<Resource<Response<ArtistProfileResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.getArtistProfile(accessToken, artistId)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Follows the same pattern as getArtistProfile, keyed by albumId.
     */
    fun getAlbumDetails(accessToken: String, albumId: String): LiveData<Resource<Response<AlbumDetailsResponse>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = zalneviaRepository.getAlbumDetails(accessToken, albumId)))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Follows the same flow as getDiscover but without a server key, publishing Loading and then
     * the converted result into browseData.
     */
    fun getBrowse(accessToken: String): Job = viewModelScope.launch {
        browseData.postValue(ResourceNew.Loading())
        try {
            val response = zalneviaRepository.getBrowse(accessToken)
            browseData.postValue(handelBrowseResponse(response))
        } catch (exception: Exception) {
            browseData.postValue(ResourceNew.Error(exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Success only for a successful response with a non-null body. Every other case, including a
     * successful response with an empty body, becomes Error with response.message().
     */
    fun handelBrowseResponse(response: Response<BrowseResponse>): ResourceNew<BrowseResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return ResourceNew.Success(resultResponse)
            }
        }
        return ResourceNew.Error(response.message())
    }
}

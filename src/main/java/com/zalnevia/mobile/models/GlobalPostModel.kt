/*
 * Gson request body pairing a server key with an access token.
 */
package com.zalnevia.mobile.models

import com.google.gson.annotations.SerializedName

data class GlobalPostModel(
    @SerializedName("server_key")
    var server_key:String,
    @SerializedName("access_token")
    var access_token:String)

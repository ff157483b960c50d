/*
 * Gson login request body carrying server key, email and password under snake_case names.
 */
package com.zalnevia.mobile.models

import com.google.gson.annotations.SerializedName

data class LoginUserModel(
    @SerializedName("server_key")
    var server_key:String,
    @SerializedName("email")
    var email:String,
    @SerializedName("password")
    var password:String)

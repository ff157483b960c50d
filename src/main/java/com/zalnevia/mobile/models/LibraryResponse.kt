package com.zalnevia.mobile.models

import com.google.gson.annotations.SerializedName

data class LibraryResponse (
    @SerializedName("data")
    val data: Data?=null,
    @SerializedName("status")
    val status: Int?=null
)

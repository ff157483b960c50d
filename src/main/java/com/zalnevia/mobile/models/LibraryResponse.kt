/*
 * Gson-parsed response holding Data and a status; each is null when the JSON lacks it.
 */
package com.zalnevia.mobile.models

import com.google.gson.annotations.SerializedName
import com.zalnevia.mobile.responses.Data

data class LibraryResponse (
    @SerializedName("data")
    val data: Data?=null,
    @SerializedName("status")
    val status: Int?=null
)

/*
 * Has the same shape as BrowseCustomApi, but is Serializable together with its DataItem entries.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomApi(

    @field:SerializedName("data")
    val data: List<DataItem?>? = null,

    @field:SerializedName("title")
    val title: String? = null
): Serializable

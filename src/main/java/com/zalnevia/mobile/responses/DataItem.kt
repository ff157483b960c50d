/*
 * Carries one list entry's identifiers, title and image strings as parsed by Gson, and is
 * Serializable so it can travel inside CustomApi.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key gives null instead of an error.
 */
data class DataItem(

    @field:SerializedName("reference")
    val reference: String? = null,

    @field:SerializedName("thumbnail")
    val thumbnail: String? = null,

    @field:SerializedName("reference_id")
    val referenceId: String? = null,

    @field:SerializedName("image_url")
    val imageUrl: String? = null,

    @field:SerializedName("reference_title")
    val referenceTitle: String? = null,

    @field:SerializedName("id")
    val id: Int? = null
): Serializable

/*
 * Describes one slider entry as Gson maps it from JSON keys to properties; every property is
 * nullable with a null default, so an absent key leaves null, and Serializable lets instances
 * travel through Java serialization.
 */
package com.zalnevia.mobile.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SliderItem(
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("reference_id")
    val referenceId: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("active")
    val active: Int ? = null,
    @SerializedName("id")
    val id: Int ? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("priority")
    val priority : Int ? = null
):Serializable

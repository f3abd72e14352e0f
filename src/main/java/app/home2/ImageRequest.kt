/*
 * Image entry for a request body; every field is optional, and type defaults to HOME.
 */
package app.home2

import com.google.gson.annotations.SerializedName

data class ImageRequest(
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("order_display")
    val orderDisplay: Int?=null,
    @SerializedName("cdn_link")
    val cdnLink: String? = null,
    @SerializedName("type")
    val type: String? = "HOME"
)

/*
 * Response carrying image entries and an optional completion rate, each null when absent.
 */
package app.home2

import com.google.gson.annotations.SerializedName

data class ImagesResponse(
    @SerializedName("images")
    val images: List<ImageEntry>? = null,
    @SerializedName("completion_rate")
    val completionRate: Int? = null
)

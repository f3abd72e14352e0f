/*
 * Wraps a list of image requests under the JSON key images.
 */
package app.home2

import com.google.gson.annotations.SerializedName

data class ImagesOrder(
    @SerializedName("images")
    val images: List<ImageRequest>? = null,
)

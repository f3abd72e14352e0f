/*
 * Gson request body carrying a list of integers under the "images" key.
 */
package app.home2

import com.google.gson.annotations.SerializedName

data class HomeImagesDeleteRequest(
    @SerializedName("images")
    val images: List<Int>
)

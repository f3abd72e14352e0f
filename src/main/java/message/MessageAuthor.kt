/*
 * Holds a message author as read by Gson; a missing JSON key leaves its field at 0 or null.
 */
package message

import com.google.gson.annotations.SerializedName
import app.home2.ImageEntry

data class MessageAuthor(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("images") val images: List<ImageEntry?>? = null
)

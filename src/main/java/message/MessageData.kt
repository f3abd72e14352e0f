/*
 * Wraps the JSON messages array; both the list and each entry in it may be null.
 */
package message

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("messages") val messages: List<MessageResponse?>? = null
)

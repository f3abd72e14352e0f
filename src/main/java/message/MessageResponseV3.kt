/*
 * Top-level response: data holds the message list, and extensions holds the runtime string.
 */
package message

import com.google.gson.annotations.SerializedName

data class MessageResponseV3(
    @SerializedName("data") val data: MessageData? = null,
    @SerializedName("extensions") val extensions: MessageExtensions? = null
)

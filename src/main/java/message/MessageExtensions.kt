/*
 * Holds the optional runtime string from a response's extensions object.
 */
package message

import com.google.gson.annotations.SerializedName

data class MessageExtensions(
    @SerializedName("runtime") val runtime: String? = null
)

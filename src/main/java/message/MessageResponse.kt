/*
 * Describes one message as Gson reads it, with its author and conversation nested as their own
 * types. autoTypes is transient, so Gson skips it when reading and writing; it starts as an empty
 * set and can be reassigned in code.
 */
package message

import com.google.gson.annotations.SerializedName
import app.conversation.ConversationEntry

data class MessageResponse(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("author") val author: MessageAuthor? = null,
    @SerializedName("conversation") val conversation: ConversationEntry? = null,
    @SerializedName("send_at") val sendAt: String? = null,
    @SerializedName("type_auto") val typeAuto: Int? = null,
    @SerializedName("content") val content: String? = null,
    @Transient
    var autoTypes: Set<Int> = linkedSetOf()
) {
}

package message

import Z5.c_2
import app.conversation.ConversationEntry

/**
 * Every field has a default, so absent JSON keys leave zeros or nulls; autoTypes is transient and
 * never read from JSON.
 */
data class MessageResponse(
    @c_2("status") val status: Int = 0,
    @c_2("type") val type: Int = 0,
    @c_2("author") val author: MessageAuthor? = null,
    @c_2("conversation") val conversation: ConversationEntry? = null,
    @c_2("send_at") val sendAt: String? = null,
    @c_2("type_auto") val typeAuto: Int? = null,
    @c_2("content") val content: String? = null,
    @Transient
    var autoTypes: Set<Int> = linkedSetOf()
) {
}

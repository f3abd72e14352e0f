package message

import Z5.c_2

/**
 * A missing "messages" key leaves the list null, not empty.
 */
data class MessageData(
    @c_2("messages") val messages: List<MessageResponse?>? = null
)

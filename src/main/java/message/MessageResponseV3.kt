package message

import Z5.c_2

/**
 * Top-level wrapper; both "data" and "extensions" may be null independently.
 */
data class MessageResponseV3(
    @c_2("data") val data: MessageData? = null,
    @c_2("extensions") val extensions: MessageExtensions? = null
)

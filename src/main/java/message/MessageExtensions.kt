package message

import Z5.c_2

/**
 * Holds only the "runtime" key; it stays null when absent.
 */
data class MessageExtensions(
    @c_2("runtime") val runtime: String? = null
)

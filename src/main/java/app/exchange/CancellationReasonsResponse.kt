package app.exchange

import Z5.c_2

/**
 * Both fields are required and have no defaults.
 */
data class CancellationReasonsResponse(
    @c_2("id") val id: Int,
    @c_2("name") val name: String
)

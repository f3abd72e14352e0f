package app.exchange

import Z5.c_2

/**
 * Defaults to a Reason with both fields null when none is supplied.
 */
data class CancellationReason(
    @c_2("reason") val reason: Reason = Reason(null, null)
)

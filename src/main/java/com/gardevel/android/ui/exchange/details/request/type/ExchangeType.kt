/*
 * Enumerates exchange request types, each carrying a fixed integer code.
 */
package com.gardevel.android.ui.exchange.details.request.type

enum class ExchangeType(val value: Int) {
    ANY(0),
    WITH_GUESTPOINTS(1),
    RECIPROCAL(2)
}

/*
 * Lists the two guest points operations, holding or releasing, as a closed set of choices.
 */
package com.gardevel.android.ui.exchange.stay.host.enums

enum class GuestPointsAction {
    HOLD_GUESTPOINTS,
    RELEASE_GUESTPOINTS
}

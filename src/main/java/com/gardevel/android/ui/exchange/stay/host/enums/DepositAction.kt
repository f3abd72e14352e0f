/*
 * Lists the two deposit operations, holding or releasing, as a closed set of choices.
 */
package com.gardevel.android.ui.exchange.stay.host.enums

enum class DepositAction {
    HOLD_DEPOSIT,
    RELEASE_DEPOSIT
}

/*
 * Names the four operations that hold or release guest points and deposits.
 */
package com.gardevel.android.components.messaging.exchanges

enum class DepositGuestPointAction { HOLD_GUESTPOINTS, RELEASE_GUESTPOINTS, HOLD_DEPOSIT, RELEASE_DEPOSIT }

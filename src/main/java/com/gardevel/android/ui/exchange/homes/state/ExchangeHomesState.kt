/*
 * Holds the home lists loaded for both sides of an exchange, the home ids chosen for it and
 * whether it is approved.
 */
package com.gardevel.android.ui.exchange.homes.state

import app.home2.Home

data class ExchangeHomesState(
    val interlocutorHomes: List<Home>? = null,
    val currentUserHomes: List<Home>? = null,
    val exchangeSelectedHomes: List<Int> = listOf(),
    val isApproved: Boolean = false
) {
    /**
     * True only while neither home list has been set; an empty list still counts as initialized.
     */
    val isNotInitialized
        get() = interlocutorHomes == null && currentUserHomes == null
}

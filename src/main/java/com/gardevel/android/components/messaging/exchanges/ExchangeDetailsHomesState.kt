package com.gardevel.android.components.messaging.exchanges

import app.home2.HomeData

data class ExchangeDetailsHomesState(
        // Interlocutor's homes
        val interlocutorHomes: List<HomeData> = emptyList(),

        // Current user's homes
        val currentUserHomes: List<HomeData> = emptyList(),

        // Homes selected for the exchange
        val exchangeSelectedHomes: List<Int> = emptyList(),

        // Exchange approved status
        val isApproved: Boolean = false
) {
    // True when both home lists are empty
    fun isNotInitialized(): Boolean {
        // Selected ids and approval are ignored here; a state with only selections still counts as
        // not initialized.
        return this.interlocutorHomes.isEmpty() && this.currentUserHomes.isEmpty()
    }
}

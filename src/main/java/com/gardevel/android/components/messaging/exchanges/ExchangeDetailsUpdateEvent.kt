/*
 * Defines a closed set of exchange-detail update events, each carrying only the values its update
 * needs; since the class is sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.gardevel.android.components.messaging.exchanges

import app.conversation.ConversationEntry
import app.conversation.ExchangeType
import app.home2.HomeResponse
import java.util.Date

sealed class ExchangeDetailsUpdateEvent {

    /**
     * Carries no data; as a data object it is a single instance with a readable toString.
     */
    data object None : ExchangeDetailsUpdateEvent()

    data class UpdateDatesEvent(
        val exchangeId: Int,
        val startDate: Date,
        val endDate: Date,
    ) : ExchangeDetailsUpdateEvent()

    /**
     * Unlike the other events, this one carries no exchangeId, and homeId and conversation are
     * nullable, so consumers must handle their absence.
     */
    data class UpdateExchangeTypeEvent(
        val type: ExchangeType,
        val isHost: Boolean,
        val homeId: Int?,
        val conversation: ConversationEntry?
    ) : ExchangeDetailsUpdateEvent()

    data class UpdateGuestsEvent(
        val exchangeId: Int,
        val nbGuests: Int,
        val nbGuestsMax: Int
    ) : ExchangeDetailsUpdateEvent()

    data class UpdateGuestPointsEvent(
        val exchangeId: Int,
        val guestPoints: Int,
        val estimatedGuestPointsValue: Int
    ) : ExchangeDetailsUpdateEvent()

    data class UpdateHomeEvent(
        val homes: List<HomeResponse>,
        val selectedHomeId: Int,
        val interlocutorName: String,
        val exchangeId: Int,
        val numberOfNights: Int
    ) : ExchangeDetailsUpdateEvent()

}

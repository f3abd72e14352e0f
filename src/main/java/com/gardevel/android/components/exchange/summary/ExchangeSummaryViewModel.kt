/*
 * Builds a one-time summary of a guestpoint exchange for the current user and publishes it as
 * state. On creation it reads a conversation entry from saved state and fetches the user from the
 * repository in viewModelScope. It then works out guestpoint balances, purchase costs and the
 * total to pay, and emits a single ExchangeSummaryState. Any missing conversation, exchange or
 * user value falls back to zero or a default instead of failing. consumeEvent resets the state's
 * event to None.
 */
package com.gardevel.android.components.exchange.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.exchange.summary.model.ExchangeSummaryEffect
import com.gardevel.android.components.exchange.summary.model.ExchangeSummaryGps
import com.gardevel.android.components.exchange.summary.model.ExchangeSummaryState
import app.conversation.ConversationEntry
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.repository.UserRepository
import app.user.UserResponse
import dates.DateFormatter

class ExchangeSummaryViewModel(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
) : ViewModel() {
  /**
   * When this key is absent, conversation is null and every value derived from the exchanges below
   * becomes zero.
   */
  private val conversation: ConversationEntry? =
      savedStateHandle.get<ConversationEntry>("com.gardevel.android.conversation")
  private val _state = MutableStateFlow(ExchangeSummaryState())
  val state = _state.asStateFlow()

  init {
    viewModelScope.launch {
      // Until this fetch returns, observers see the default ExchangeSummaryState.
      val user = userRepository.getUserSuspending()
      loadExchangeSummaryState(conversation, user)
    }
  }

  private suspend fun loadExchangeSummaryState(
      conversation: ConversationEntry?,
      user: UserResponse?
  ) {
    val interlocutorExchange = conversation?.findExchangeByInterlocutorId(user?.id)
    val creatorExchange = conversation?.findExchangeByCreatorId(user?.id)

    val guestpointToGiveForSubscription =
        (interlocutorExchange?.nbNights ?: 0) * (interlocutorExchange?.guestpointAmount ?: 0)
    // This is the net gain: nights hosted times the host rate, minus nights as guest times the
    // guest rate. For example, 3×10 − 2×10 = 10. The result is negative when the user gives more
    // than they receive.
    val guestpointToReceiveForSubscription =
        (creatorExchange?.nbNights ?: 0) * (creatorExchange?.guestpointAmount ?: 0) -
            guestpointToGiveForSubscription
    val guestpointToAddForSubscription = interlocutorExchange?.bonusGpSubscription ?: 0
    // The balance after the exchange never drops below zero. For example, a balance of 5 plus a
    // net of −20 plus a bonus of 0 gives −15, which is reported as 0.
    val guestpointNumberTotalAfterExchange =
        ((user?.guestPoints?.toInt() ?: 0) +
                guestpointToReceiveForSubscription +
                guestpointToAddForSubscription)
            .coerceAtLeast(0)
    // toInt truncates, but the cost uses the unrounded float. For example, 2.5 points at 4.0 gives
    // number 2 and cost 10.0.
    val gpToBuyNumberToInterlocutor = interlocutorExchange?.additionalGpFullPrice?.toInt() ?: 0
    val gpToBuyCostToInterlocutor =
        (interlocutorExchange?.additionalGpFullPrice ?: 0f) *
            (interlocutorExchange?.gpFullPrice ?: 0f)
    val gpToBuyIndividualCostToInterlocutor = interlocutorExchange?.gpFullPrice ?: 0f
    val gpToBuyToInterlocutor =
        ExchangeSummaryGps(
            gpToBuyNumberToInterlocutor,
            gpToBuyCostToInterlocutor,
            gpToBuyIndividualCostToInterlocutor)

    val gpToGiveNumberFromInterlocutor = interlocutorExchange?.additionalGpDiscount?.toInt() ?: 0
    val gpToGiveIndividualCostFromInterlocutor = interlocutorExchange?.gpDiscountPrice ?: 0f
    val gpToGiveCostFromInterlocutor =
        (interlocutorExchange?.additionalGpDiscount ?: 0f) *
            (interlocutorExchange?.gpDiscountPrice ?: 0f)
    val gpToGiveFromInterlocutor =
        ExchangeSummaryGps(
            gpToGiveNumberFromInterlocutor,
            gpToGiveCostFromInterlocutor,
            gpToGiveIndividualCostFromInterlocutor)

    val gpTotalPurchasedNumber =
        gpToBuyToInterlocutor.number + gpToGiveFromInterlocutor.number
    val gpTotalPurchasedCost = gpToBuyToInterlocutor.cost + gpToGiveFromInterlocutor.cost

    // This combines both purchase kinds. The unit cost is 0 because the two kinds have different
    // unit prices.
    val gpToBuy =
        ExchangeSummaryGps(gpTotalPurchasedNumber, gpTotalPurchasedCost, 0f)

    // Subscribed users pay nothing for the product here, yet membershipPrice below still reports
    // its price.
    val selectedAccomodationCostToInterlocutor =
        if (user?.isSubscribed ?: false) {
          0f
        } else {
          interlocutorExchange?.productSelected?.price ?: 0f
        }
    val totalToPay = gpToBuy.cost + selectedAccomodationCostToInterlocutor
    // A whole new state replaces the old one, so the event takes its default from
    // ExchangeSummaryState. A missing deposit becomes 500 and a missing currency becomes "EUR".
    _state.emit(
        ExchangeSummaryState(
            conversationId = conversation?.id,
            false,
            membershipPrice = interlocutorExchange?.productSelected?.price ?: 0f,
            deposit = interlocutorExchange?.productSelected?.deposit ?: 500,
            renewalDate =
                DateFormatter.format(LocalDate.now().plusYears(1)),
            gpPerNightAsGuest = interlocutorExchange?.guestpointAmount ?: 0,
            gpPerNightAsHost = creatorExchange?.guestpointAmount ?: 0,
            totalNightsAsGuest = interlocutorExchange?.nbNights ?: 0,
            totalNightsAsHost = creatorExchange?.nbNights ?: 0,
            isCurrentUserSubscriber = user?.isSubscribed ?: false,
            currentUserCurrency = user?.currencyStr ?: "EUR",
            totalGpsLeft = guestpointNumberTotalAfterExchange,
            missingGpFullPrice = gpToBuyToInterlocutor,
            totalMissingGps = gpToBuy,
            missingGpDiscountPrice = gpToGiveFromInterlocutor,
            totalGpsNeeded = guestpointToReceiveForSubscription,
            totalPrice = totalToPay,
            firstSubscriptionGpBonus = guestpointToAddForSubscription))
  }

  /**
   * update applies the copy atomically, so the other fields stay as they were when the event is
   * cleared.
   */
  fun consumeEvent() {
    viewModelScope.launch { _state.update { it.copy(event = ExchangeSummaryEffect.None) } }
  }
}

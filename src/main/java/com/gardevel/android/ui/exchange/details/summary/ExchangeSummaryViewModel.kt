/*
 * Builds the exchange summary screen's state from a conversation read from saved state and from
 * the current user, and finalizes that conversation's exchange on request. On creation, one
 * coroutine loads the user, orders at most two of the conversation's exchanges and posts a single
 * ExchangeSummaryState with prices and guest point values derived from them. finalizeExchange
 * reports through one-shot effects: Loading first, then either HasFinalized or Error. If the
 * conversation is missing or has no exchanges, no state is ever posted.
 */
package com.gardevel.android.ui.exchange.details.summary

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import app.result.Result
import user.repository.UserRepository
import repository.ExchangeRepository
import conversation.Conversation
import tracking.TrackingManager
import exchange.ExchangeResponse
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExchangeSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val exchangeRepository: ExchangeRepository
) : BaseViewModel(trackingManager) {

    /**
     * Read once at construction; when null, init posts no state and finalizeExchange does nothing.
     */
    private val conversation: Conversation? =
        savedStateHandle.e("com.gardevel.android.conversation")

    private val _state = MutableLiveData<ExchangeSummaryState>()
    private val _effects = MutableLiveData<Event<ExchangeSummaryEffect>>()

    val state: LiveData<ExchangeSummaryState>
    get() = _state
    val effects: LiveData<Event<ExchangeSummaryEffect>>
    get() = _effects

    init {
        viewModelScope.launch {

            // Loaded first because the ordering compares owner ids with it; when both the profile
            // and the owner id are null, the first listed exchange counts as the user's.
            val userProfile = userRepository.getCurrentUser()

            val conversationExchanges = conversation?.exchanges
            var firstExchange: ExchangeResponse? = null
            var secondExchange: ExchangeResponse? = null

            // Entries past index 1 are ignored, and an empty list leaves both exchanges null.
            if (conversationExchanges != null) {
                if (conversationExchanges.size == 1) {
                    firstExchange = conversationExchanges[0]
                } else if (conversationExchanges.size > 1) {
                    // The exchange owned by the current user goes second
                    if (conversationExchanges[0].owner?.id == userProfile?.id) {
                        firstExchange = conversationExchanges[1]
                        secondExchange = conversationExchanges[0]
                    } else {
                        firstExchange = conversationExchanges[0]
                        secondExchange = conversationExchanges[1]
                    }
                }
            }

            if (firstExchange != null) {

                // A missing night count or price counts as zero. Example: first 3 nights at 50 is
                // 150 and second 2 at 100 is 200, so the state gets 200 - 150 = 50; with no second
                // exchange it gets -150.
                val firstInitialPrice = (firstExchange.nightCount ?: 0) * (firstExchange.nightPrice ?: 0)
                val secondInitialPrice =
                    (secondExchange?.nightCount ?: 0) * (secondExchange?.nightPrice ?: 0)

                // Guest points and each GP amount are truncated to Int, but the value multiplies
                // the untruncated amount by its factor: gpAmount 10.7 with factor 1.5 gives 10,
                // 16.05 and 1.5. The subscription flag is true only when hasSubscription is
                // exactly true.
                _state.m(
                    ExchangeSummaryState(
                        conversation?.id,
                        firstExchange,
                        secondExchange,
                        userProfile?.hasSubscription == true,
                        userProfile?.currency,
                        userProfile?.guestPoints?.toInt() ?: 0,
                        ExchangeSummaryGps(
                            firstExchange.gpAmount?.toInt() ?: 0,
                            (firstExchange.gpAmount ?: 0f) * (firstExchange.gpFactor ?: 0f),
                            firstExchange.gpFactor ?: 0f
                        ),
                        ExchangeSummaryGps(
                            firstExchange.extraGpAmount?.toInt() ?: 0,
                            (firstExchange.extraGpAmount ?: 0f) * (firstExchange.extraGpFactor ?: 0f),
                            firstExchange.extraGpFactor ?: 0f
                        ),
                        secondInitialPrice - firstInitialPrice,
                        firstExchange.subscriptionBonus ?: 0
                    )
                )

            }

        }
    }

    /**
     * Each call starts a new request; the Long id is narrowed with toInt before being sent.
     */
    fun finalizeExchange() {
        conversation?.id?.let { conversationId ->
            viewModelScope.launch {
                // Posted before the request so the screen can show progress; any result other than
                // Success or Failure leaves Loading as the last effect.
                _effects.m(
                    Event(ExchangeSummaryEffect.Loading)
                )
                val finalizedExchangesResponse = exchangeRepository.finalizeExchange(conversationId.toInt())

                if (finalizedExchangesResponse is Result.Success) {
                    _effects.m(
                        Event(ExchangeSummaryEffect.HasFinalized)
                    )
                } else if (finalizedExchangesResponse is Result.Failure) {
                    // A missing message is logged as an empty string, and the error is then mapped
                    // by retrieveError before reaching the screen.
                    Log.e(
                        ExchangeSummaryViewModel::class.java.name,
                        finalizedExchangesResponse.error.localizedMessage ?: ""
                    )
                    _effects.m(
                        Event(ExchangeSummaryEffect.Error(retrieveError(finalizedExchangesResponse.error)))
                    )
                }
            }
        }
    }

}

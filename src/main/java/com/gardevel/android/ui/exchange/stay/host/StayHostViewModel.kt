/*
 * Sends hold or release requests for a conversation's deposit and guest points to the exchange
 * repository, and publishes each request's progress as LiveData. Both handlers follow the same
 * path. Each launches a coroutine in the view-model scope and posts a Loading state. It then turns
 * the action into a numeric flag and replaces the state with Success or Error. Every state carries
 * the action it belongs to, so observers can tell which request a result answers.
 */
package com.gardevel.android.ui.exchange.stay.host

import repository.ExchangeRepository
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.exchange.stay.host.enums.DepositAction
import com.gardevel.android.ui.exchange.stay.host.enums.GuestPointsAction
import com.gardevel.android.ui.exchange.stay.host.state.ExchangeDepositState
import com.gardevel.android.ui.exchange.stay.host.state.ExchangeGuestPointsState
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import app.result.Result
import kotlinx.coroutines.launch
import tracking.TrackingManager

/**
 * The tracking manager is handed to BaseViewModel, and the repository is kept for both handlers.
 */
class StayHostViewModel(
    trackingManager: TrackingManager,
    private val exchangeRepository: ExchangeRepository
) : BaseViewModel(trackingManager) {

    /**
     * Deposit and guest-point states live in separate LiveData, so a request on one never
     * overwrites the other's state.
     */
    private val _exchangeDeposit = MutableLiveData<ExchangeDepositState>()
    val exchangeDeposit: LiveData<ExchangeDepositState> get() = _exchangeDeposit

    private val _exchangeGuestPoints = MutableLiveData<ExchangeGuestPointsState>()
    val exchangeGuestPoints: LiveData<ExchangeGuestPointsState> get() = _exchangeGuestPoints

    /**
     * This function handles the Deposit request for hold or release
     * @param conversationId Int / ID of current conversation
     * @param action DepositAction / Action to be done
     */
    fun handleDeposit(conversationId: Int, action: DepositAction) {
        viewModelScope.launch {
            // Nothing guards against a pending request, so each call sends its own request and
            // posts its own Loading state.
            _exchangeDeposit.value = ExchangeDepositState(Resource.Loading(), action)
            // The action becomes the repository flag: HOLD_DEPOSIT sends 0 and RELEASE_DEPOSIT
            // sends 1, with the same conversation ID either way. Because the result comes from a
            // when expression, adding an enum value forces a new branch here.
            val result = when (action) {
                DepositAction.HOLD_DEPOSIT -> exchangeRepository.updateDeposit(0, conversationId)
                DepositAction.RELEASE_DEPOSIT -> exchangeRepository.updateDeposit(1, conversationId)
            }
            when (result) {
                is Result.Success -> {
                    _exchangeDeposit.value = ExchangeDepositState(Resource.Success(result.data), action)
                }
                is Result.Failure -> {
                    // The error state keeps the action, so observers learn which operation failed.
                    // The message is also logged, with an empty string if it is absent.
                    _exchangeDeposit.value = ExchangeDepositState(Resource.Error(retrieveError(result.exception)), action)
                    Log.e(StayHostViewModel::class.java.name, result.exception.localizedMessage ?: "")
                }
            }
        }
    }

    /**
     * This function handles the GuestPoints request for hold or release
     * @param conversationId Int / ID of current conversation
     * @param action GuestPointsAction / Action to be done
     */
    fun handleGuestPoints(conversationId: Int, action: GuestPointsAction) {
        viewModelScope.launch {
            _exchangeGuestPoints.value = ExchangeGuestPointsState(Resource.Loading(), action)
            // Guest points use the same mapping: a hold sends 0 and a release sends 1.
            val result = when (action) {
                GuestPointsAction.HOLD_GUESTPOINTS -> exchangeRepository.updateGuestPoints(0, conversationId)
                GuestPointsAction.RELEASE_GUESTPOINTS -> exchangeRepository.updateGuestPoints(1, conversationId)
            }
            when (result) {
                is Result.Success -> {
                    _exchangeGuestPoints.value =
                        ExchangeGuestPointsState(Resource.Success(result.data), action)
                }
                is Result.Failure -> {
                    // As with deposits, the action stays attached to the error so the UI can match
                    // the failure to its request.
                    _exchangeGuestPoints.value =
                        ExchangeGuestPointsState(Resource.Error(retrieveError(result.exception)), action)
                    Log.e(
                        StayHostViewModel::class.java.name,
                        result.exception.localizedMessage ?: ""
                    )
                }
            }
        }
    }
}

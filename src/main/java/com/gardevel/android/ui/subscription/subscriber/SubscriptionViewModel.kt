/*
 * Builds the subscription screen state and exposes it as a StateFlow of Resource values.
 * fetchSubscription runs once from init and can be called again. It sets Loading, then loadState
 * gathers the subscription, payment methods, user status, collection eligibility and exchange
 * summary in parallel into one SubscriptionUiState. After a successful load, payment method
 * changes are patched into that state. toggleAutoRenew and consumeEvent update the loaded state,
 * and events stay in it until consumeEvent clears them.
 */
package com.gardevel.android.ui.subscription.subscriber

import androidx.lifecycle.viewModelScope
import repository.ExchangeRepository
import payment.repository.PaymentRepository
import app.payment.model.PaymentMethod
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.core.data.errors.models.StandardError
import dates.collectSuccess
import app.result.Result
import user.repository.UserRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import subscription.PlanOption
import subscription.Subscription
import subscription.SubscriptionDetails
import app.home2.Eligibility
import exchange.ExchangeRestriction
import tracking.TrackingManager
import repository2.HomeRepository
import subscription.repository.SubscriptionRepository

/**
 * Only the tracking manager goes to BaseViewModel; the repositories serve the loads and updates
 * below.
 */
class SubscriptionViewModel(
    trackingManager: TrackingManager,
    private val paymentRepository: PaymentRepository,
    private val userRepository: UserRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val exchangeRepository: ExchangeRepository,
    private val homeRepository: HomeRepository
) : BaseViewModel(trackingManager) {

    private val _state = MutableStateFlow<Resource<SubscriptionUiState>>(Resource.None())
    val state: StateFlow<Resource<SubscriptionUiState>> = _state

    init {
        fetchSubscription()
    }

    /**
     * The comparison below reads the old default id from a Success state, so this is only started
     * after a successful load.
     */
    private fun listenToPaymentMethodsUpdates() {
        viewModelScope.launch {
            paymentRepository.getPaymentMethodsUpdates().collectSuccess { paymentMethods ->
                val newDefaultPaymentMethod = paymentMethods.find { it.isDefault }
                val oldState = _state.value as? Resource.Success<SubscriptionUiState>
                val oldDefaultPaymentMethodId = oldState?.data?.getDefaultPaymentMethodId()

                // Writes only when the default id changes, for example from A to B, or from A to
                // null when no method is flagged default; a repeat of the same default leaves the
                // state untouched.
                if (newDefaultPaymentMethod?.id != oldDefaultPaymentMethodId) {
                    _state.update(
                        defaultPaymentMethod = newDefaultPaymentMethod
                    )
                }
            }
        }
    }

    /**
     * The five loads run concurrently as children of coroutineScope, and this returns only after
     * all of them finish. Of the Result values, only a failed subscription fetch fails the whole
     * load; the other failures fall back to null or false.
     */
    private suspend fun loadState(): Result<SubscriptionUiState, StandardError> =
        coroutineScope {
            val defaultPaymentMethodDeferred = async {
                // Takes only the first emission of the payment methods flow; an error, an empty
                // flow or no default method gives null.
                val result = paymentRepository.getPaymentMethods().firstOrNull()
                (result as? Result.Success<List<PaymentMethod>>)?.data
                    ?.find { it.isDefault }
            }

            // A missing user counts as not subscribed, which later marks the subscription as
            // expired.
            val isSubscribedDeferred = async { userRepository.getUserSuspending()?.isSubscribed ?: false }
            val subscriptionPlanDeferred = async { subscriptionRepository.fetchSubscription() }
            val collectionStatusDeferred = async { homeRepository.getCollectionStatus() }
            val exchangeRestrictionDeferred = async {
                (exchangeRepository.getExchangeSummary() as? Result.Success<ExchangeRestriction>)?.data
            }

            val collectionStatus = collectionStatusDeferred.await()
            val subscription = subscriptionPlanDeferred.await()
            if (subscription is Result.Error) {
                return@coroutineScope subscription
            }
            // The cast holds because the Error case returned just above.
            val subscriptionContent = (subscription as Result.Success<Subscription>).data

            val paymentMethod = defaultPaymentMethodDeferred.await()
            val exchangeRestriction = exchangeRestrictionDeferred.await()
            // A failed exchange summary gives null here, which counts as no restriction.
            val isExchangeRestricted = exchangeRestriction?.hasPostExpiredSubscriptionExchange == true
            val isUserSubscribed = isSubscribedDeferred.await()
            val isCollectionSubscription =
                subscriptionContent.planType == PlanOption.COLLECTION

            // Plan details are skipped when not eligible for a collection and not on one,
            // or when already subscribed to a collection plan
            if ((collectionStatus == Eligibility.ELIGIBLE || isCollectionSubscription) &&
                (!isCollectionSubscription || !isUserSubscribed)) {
                // Fetches the other plan's price. For example, an eligible CLASSIC user sees the
                // collection price, and a lapsed COLLECTION user sees the classic price. A
                // subscribed COLLECTION user or an ineligible CLASSIC user takes the else branch.
                val planResult = when (subscriptionContent.planType) {
                    PlanOption.CLASSIC -> subscriptionRepository.fetchCollectionSubscriptionPrice()
                    PlanOption.COLLECTION -> subscriptionRepository.fetchClassicSubscriptionPrice()
                }
                // A failed price fetch leaves alternativePlanPrice null instead of failing the
                // load.
                val plan = (planResult as? Result.Success<SubscriptionDetails>)?.data
                val state = SubscriptionUiState(
                    subscription = subscriptionContent,
                    alternativePlanPrice = plan,
                    defaultPaymentMethod = paymentMethod,
                    hasExchangeRestrictions = isExchangeRestricted,
                    isSubscriptionExpired = !isUserSubscribed
                )
                Result.Success(state)
            } else {
                // Omits alternativePlanPrice, so it keeps its constructor default.
                val state = SubscriptionUiState(
                    subscription = subscriptionContent,
                    defaultPaymentMethod = paymentMethod,
                    hasExchangeRestrictions = isExchangeRestricted,
                    isSubscriptionExpired = !isUserSubscribed
                )
                Result.Success(state)
            }
        }

    /**
     * Clears a one-shot event after the UI has handled it, so it is not handled again; does
     * nothing unless the state is a Success with data.
     */
    fun consumeEvent() {
        viewModelScope.launch {
            val currentValue = _state.value as? Resource.Success<SubscriptionUiState> ?: return@launch
            val oldState = currentValue.data ?: return@launch
            _state.value = Resource.Success(
                oldState.copy(
                    event = null
                )
            )
        }
    }

    fun fetchSubscription() {
        viewModelScope.launch {
            // Each call, reloads included, replaces any loaded data with Loading until loadState
            // finishes.
            _state.value = Resource.Loading()
            val latestState = loadState()
            when (latestState) {
                is Result.Success -> {
                    _state.value = Resource.Success(latestState.data)
                    // Started here so that the payment method collector only runs once there is
                    // loaded data to compare against.
                    listenToPaymentMethodsUpdates()
                }
                is Result.Error -> {
                    _state.value = Resource.Error(retrieveError(latestState.exception))
                }
            }
        }
    }

    fun toggleAutoRenew(activate: Boolean) {
        viewModelScope.launch {
            // Only the button for the requested direction shows loading: true sets the on flag and
            // false sets the off flag.
            _state.update(isAutoRenewOnLoading = activate, isAutoRenewOffLoading = !activate)
            // On success, both flags clear and autoRenew takes the requested value, and turning
            // renewal off also queues DismissAutoRenewCancellation. On error, autoRenew is left
            // unchanged and a ShowError event is queued.
            when (val result = subscriptionRepository.updateSubscription(activate)) {
                is Result.Success -> {
                    _state.update(
                        isAutoRenewOnLoading = false,
                        isAutoRenewOffLoading = false,
                        autoRenew = activate,
                        event = if (!activate) {
                            SubscriptionUiEvent.DismissAutoRenewCancellation
                        } else {
                            null
                        }
                    )
                }

                is Result.Error ->
                    _state.update(
                        isAutoRenewOnLoading = false,
                        isAutoRenewOffLoading = false,
                        event = SubscriptionUiEvent.ShowError(retrieveError(result.exception))
                    )
            }
        }
    }
}

/*
 * Loads the subscription offer for a conversation's exchange and saves it as that exchange's
 * product. init takes the first exchange of the conversation. fetchProducts then posts the offer
 * whose category is SUBSCRIPTION, with its formatted price, into state. updateExchangeProduct
 * copies that offer into the exchange and saves it through updateExchange, which reports progress
 * through exchangeUpdated. The calls must come in that order: until state holds a Success,
 * updateExchangeProduct does nothing, and without an exchange neither load nor save starts.
 */
package com.gardevel.android.ui.exchange.details.product

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.currency.utils.formatCurrency
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import app.result.Result
import repository.ExchangeRepository
import user.repository.UserRepository
import conversation.Conversation
import subscription.repository.SubscriptionRepository
import tracking.TrackingManager
import exchange.Exchange
import exchange.ExchangeRequest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExchangeProductViewModel @Inject constructor(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val exchangeRepository: ExchangeRepository,
    private val subscriptionRepository: SubscriptionRepository
) : BaseViewModel(trackingManager) {

    /**
     * Set directly by fetchProducts; no sources are added to this mediator here.
     */
    private val _state = MediatorLiveData<Resource<ExchangeProductState>>()
    private val _exchangeUpdated = MutableLiveData<Event<Resource<Unit>>>()
    val state: LiveData<Resource<ExchangeProductState>> = _state
    val exchangeUpdated: LiveData<Event<Resource<Unit>>> = _exchangeUpdated

    var conversation: Conversation? = null
    var exchange: Exchange? = null

    private suspend fun sendViewPaymentIterableEvent() {
        val user = userRepository.getUserProfile()
        // A missing profile counts as subscribed, so no payment-page event is sent for it.
        val hasSubscription = user?.isSubscriptionActive ?: true
        if (!hasSubscription) {
            // A user with no subscription record gets the payment page name, and one with an
            // inactive record gets the renew name.
            val isNew = user?.subscription == null
            trackBusinessEvent("ViewedPaymentPage") {
                put("pageName", if (isNew) "subscription/payment" else "subscription/renew")
            }
        }
    }

    private fun updateExchange() {
        // The request carries only the product id of the exchange's current product, which
        // updateExchangeProduct has just replaced.
        val form = ExchangeRequest(productId = exchange?.product!!.productId!!)
        exchange?.let {
            viewModelScope.launch {
                _exchangeUpdated.value = Event(Resource.Loading())
                when (val result = exchangeRepository.saveExchange(form, it.id)) {
                    is Result.Failure -> {
                        _exchangeUpdated.value = Event(Resource.Error(result.exception.retrieveError()))
                        Log.e(ExchangeProductViewModel::class.java.name, result.exception.localizedMessage ?: "")
                        return@launch
                    }
                    is Result.Success -> {
                        // The response is a list, so the held exchange is swapped for the entry
                        // with the same id; if no entry matches, the old object stays.
                        for (x in result.data) {
                            if (exchange != null && x.id == exchange!!.id) {
                                exchange = x
                            }
                        }
                        // The tracking event is sent before Success is posted, so observers see
                        // Success only after the profile lookup finishes.
                        sendViewPaymentIterableEvent()
                    }
                }
                // Reached only on Success, since the Failure branch returns early.
                _exchangeUpdated.value = Event(Resource.Success(Unit))
            }
        }
    }

    fun fetchProducts() {
        exchange?.let {
            viewModelScope.launch {
                _state.value = Resource.Loading()
                when (val result = subscriptionRepository.getExchangeOffers(it.id)) {
                    is Result.Failure -> {
                        _state.value = Resource.Error(result.exception.retrieveError())
                        Log.e(ExchangeProductViewModel::class.java.name, result.exception.localizedMessage ?: "")
                    }
                    is Result.Success -> {
                        // With no SUBSCRIPTION offer the default error is posted so the user can
                        // retry.
                        val product = result.data.firstOrNull { it.category?.name == "SUBSCRIPTION" }
                            ?: run { _state.value = Resource.Error(defaultError()); return@launch }
                        val user = userRepository.getUserProfile()
                        // An offer without a price is shown as 0 in the user's currency.
                        val price = formatCurrency(product.price ?: 0f, user?.currencyCode)
                        _state.value = Resource.Success(ExchangeProductState(product, price))
                    }
                }
            }
        }
    }

    fun init(conversation: Conversation?) {
        this.conversation = conversation
        conversation?.exchanges?.let {
            if (it.isNotEmpty()) {
                // Only the first exchange is used; a null or empty list leaves any earlier
                // exchange in place.
                exchange = it[0]
            }
        }
    }

    /**
     * Reads the offer from the current state, so this is a no-op while state is Loading or Error.
     */
    fun updateExchangeProduct() {
        (state.value as? Resource.Success<ExchangeProductState>)?.data?.let { result ->
            exchange = exchange?.copy(product = result.product)
            updateExchange()
        }
    }

}

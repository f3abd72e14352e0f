/*
 * Drives the payment screen: it loads saved payment methods on creation, adds cards (through a
 * Stripe token) or token-based methods, removes methods or sets a default, and pays for either a
 * subscription or an exchange. Each outcome is written into one LiveData state as loading flags
 * and queued events, which the screen reads and then clears through consumeEvent. The screen calls
 * init so the state holds isCollectionPlan, conversationId and isPaying. A card added with
 * isPayingDirectly flows from createCardToken to savePaymentMethod to processPayment under a
 * single loader, and successful payments feed trackPurchase.
 */
package com.gardevel.android.ui.payment.common

import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethodRequest
import app.payment.model.PaymentSource
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.payment.common.state.PaymentUiEvent
import com.gardevel.android.ui.payment.common.state.PaymentUiState
import com.gardevel.android.ui.payment.common.state.update
import com.gardevel.core.data.errors.models.StandardError
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.Token
import fc.toLogMessage
import app.result.Result
import je.ExchangeOffer
import kotlinx.coroutines.launch
import tracking.TrackingManager
import user.repository.UserRepository
import payment.repository.PaymentRepository
import repository.ExchangeRepository
import subscription.repository.SubscriptionRepository
import access.AccessManager
import exchange.Exchange
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PaymentViewModel(
    trackingManager: TrackingManager,
    private val accessManager: AccessManager,
    private val userRepository: UserRepository,
    private val paymentRepository: PaymentRepository,
    private val exchangeRepository: ExchangeRepository,
    private val subscriptionRepository: SubscriptionRepository
) : BaseViewModel(trackingManager) {

    /**
     * Single mutable state owned by this view model; only the read-only uiState is exposed, and
     * most methods change it through the update helper with named fields.
     */
    private val _uiState = MutableLiveData<PaymentUiState>()
    val uiState: LiveData<PaymentUiState> = _uiState

    /**
     * Starts loading payment methods as soon as the view model is built, so the list is requested
     * before any screen call.
     */
    init {
        getPaymentMethods()
    }

    /**
     * Turns raw card data into a Stripe token, then saves a CardRequest holding only the token id
     * and card id. If stripe or card is missing it returns at once without touching the state.
     */
    private suspend fun createCardToken(
        paymentMethodRequest: PaymentMethodRequest.CardRequest,
        isPayingDirectly: Boolean,
        conversationId: Int
    ) {
        val stripe = paymentMethodRequest.stripe ?: return
        val card = paymentMethodRequest.card ?: return

        // suspendCoroutine suspends until Stripe's callback fires, and each callback branch
        // resumes once. A token whose card id is null is reported as a failure, so a Success pair
        // is always (token id, card id).
        val tokenCardIds = suspendCoroutine<Result<Pair<String, String>, StandardError>> { cont ->
            stripe.createToken(card, callback = object : ApiResultCallback<Token> {
                override fun onError(e: Exception) {
                    cont.resume(Result.Failure(e))
                }

                override fun onSuccess(result: Token) {
                    result.card?.id?.let {
                        cont.resume(Result.Success(result.id to it))
                    } ?: cont.resume(Result.Failure(Exception("Error while adding a new card")))
                }
            })
        }

        when (tokenCardIds) {
            is Result.Success -> {
                savePaymentMethod(
                    PaymentMethodRequest.CardRequest(
                        tokenId = tokenCardIds.value.first,
                        cardId = tokenCardIds.value.second
                    ),
                    isPayingDirectly,
                    conversationId
                )
            }
            is Result.Failure -> {
                // The failure is logged and surfaced as an Error event, clearing the loader raised
                // by addPaymentMethod.
                Log.d("StripeToken", tokenCardIds.error.toLogMessage())
                _uiState.update(
                    isLoading = false,
                    event = PaymentUiEvent.Error(retrieveError(tokenCardIds.error))
                )
            }
        }
    }

    /**
     * Collects the repository flow for the life of viewModelScope; each emission either replaces
     * the method list or posts an Error, and both clear isLoadingPaymentMethods.
     */
    private fun getPaymentMethods() {
        viewModelScope.launch {
            _uiState.update(isLoadingPaymentMethods = true)

            paymentRepository.paymentMethods().collect {
                when (it) {
                    is Result.Success -> {
                        _uiState.update(
                            paymentMethods = it.value,
                            isLoadingPaymentMethods = false
                        )
                    }
                    is Result.Failure -> {
                        _uiState.update(
                            isLoadingPaymentMethods = false,
                            event = PaymentUiEvent.Error(retrieveError(it.error))
                        )
                    }
                }
            }
        }
    }

    /**
     * conversationId picks the route: 0 means a subscription purchase, and any other value
     * finalizes that exchange, e.g. 0 leads to subscribe and 42 to finalizeExchange(42, …).
     * paymentInfos is (payment id, source kind). showLoading is false when the caller has already
     * raised the loader.
     */
    fun processPayment(
        paymentInfos: Pair<String, PaymentSource>,
        conversationId: Int,
        showLoading: Boolean = true
    ) {
        if (showLoading) {
            _uiState.update(isLoading = true)
        }
        if (conversationId == 0) {
            processPaymentFromSubscription(paymentInfos)
        } else {
            processPaymentFromExchange(paymentInfos, conversationId)
        }
    }

    private fun processPaymentFromExchange(
        paymentInfos: Pair<String, PaymentSource>,
        conversationId: Int
    ) {
        viewModelScope.launch {
            val result = exchangeRepository.finalizeExchange(
                conversationId,
                paymentInfos.first,
                paymentInfos.second
            )

            when (result) {
                is Result.Success -> {
                    val user = userRepository.currentUser()

                    // Null when there is no current user; true only for a user who is not
                    // subscribed and has no renewal date, otherwise false, which is tagged as a
                    // renewal.
                    val isNewSubscription = user?.let {
                        it.isSubscribed == false && it.renewalDate == null
                    }

                    // Picks, among the returned exchanges, the one owned by the current user;
                    // stays null when the user or id is missing or no exchange matches.
                    val exchange = user?.id?.let { id ->
                        result.value.find { it.owner?.id == id }
                    }

                    // The exchange's offer is counted as a subscription product only when the
                    // exchange is not active; an active or missing exchange sends no product.
                    trackPurchase(
                        product = if (exchange?.isActive == false) exchange?.offer else null,
                        isNewSubscription = isNewSubscription,
                        exchange = exchange
                    )

                    _uiState.update(
                        isLoading = false,
                        event = PaymentUiEvent.ExchangePaid
                    )

                    trackUxEvent("Exchange_payment_api_success")
                }
                is Result.Failure -> {
                    Log.e(PaymentViewModel::class.java.name, result.error.toLogMessage())
                    _uiState.update(
                        isLoading = false,
                        event = PaymentUiEvent.Error(retrieveError("app.exchanges.finalization_error"))
                    )

                    trackUxEvent("Exchange_payment_api_failed")
                }
            }
        }
    }

    private fun processPaymentFromSubscription(paymentInfos: Pair<String, PaymentSource>) {
        viewModelScope.launch {
            // isCollectionPlan comes from init; if it was never stored, the payment is refused
            // with a standard error instead of picking a plan.
            val isAnnualCollection = _uiState.value?.isCollectionPlan
            if (isAnnualCollection == null) {
                _uiState.update(
                    isLoading = false,
                    event = PaymentUiEvent.Error(retrieveError("error.standard.message"))
                )
                return@launch
            }
            val result = subscriptionRepository.subscribe(
                paymentInfos.first,
                paymentInfos.second,
                isAnnualCollection
            )

            when (result) {
                is Result.Success -> {
                    val user = userRepository.currentUser()

                    // Read before refreshUser so it reflects the user's state prior to this
                    // subscription.
                    val isNewSubscription = user?.let {
                        it.isSubscribed == false && it.renewalDate == null
                    }
                    userRepository.refreshUser()

                    _uiState.update(
                        isLoading = false,
                        event = PaymentUiEvent.UserSubscribed
                    )

                    trackUxEvent("exchange_payment_stripe_success")

                    trackPurchase(
                        product = result.value.product,
                        isNewSubscription = isNewSubscription,
                        exchange = null
                    )
                }
                is Result.Failure -> {
                    Log.e(PaymentViewModel::class.java.name, result.error.toLogMessage())
                    _uiState.update(
                        isLoading = false,
                        event = PaymentUiEvent.Error(retrieveError("app.exchanges.finalization_error"))
                    )

                    trackUxEvent("exchange_payment_stripe_failed")
                }
            }
        }
    }

    /**
     * Saves the request through the repository. On success with isPayingDirectly and a card, it
     * pays at once using the new card id as a CARD_ID source; otherwise, including every
     * TokenRequest, it only posts PaymentMethodAdded.
     */
    private suspend fun savePaymentMethod(
        paymentMethodRequest: PaymentMethodRequest,
        isPayingDirectly: Boolean,
        conversationId: Int
    ) {
        when (val result = paymentRepository.createPaymentMethod(paymentMethodRequest)) {
            is Result.Success -> {
                if (isPayingDirectly && paymentMethodRequest is PaymentMethodRequest.CardRequest) {
                    // cardId is set here because every CardRequest reaching this method is built
                    // by createCardToken from the token's card id; showLoading is false because
                    // the loader is already up.
                    processPayment(
                        paymentInfos = Pair(first = paymentMethodRequest.cardId!!, second = PaymentSource.CARD_ID),
                        conversationId = conversationId,
                        showLoading = false
                    )
                } else {
                    _uiState.update(
                        isLoading = false,
                        event = PaymentUiEvent.PaymentMethodAdded
                    )
                }
            }
            is Result.Failure -> {
                Log.d(PaymentViewModel::class.java.name, result.error.toLogMessage())
                _uiState.update(
                    isLoading = false,
                    event = PaymentUiEvent.Error(retrieveError(result.error))
                )
            }
        }
    }

    /**
     * Sends one analytics purchase event with per-item bundles and one marketing purchase event,
     * both built from the same revenue, currency and transaction id.
     */
    private fun trackPurchase(
        product: ExchangeOffer?,
        isNewSubscription: Boolean?,
        exchange: Exchange?
    ) {
        // Revenue adds three parts: product price, price × count, and gpPrice × gpCount, each 0
        // when absent. For example, product 10, price 2 × count 3 and gpPrice 1.5 × gpCount 4 give
        // 10 + 6 + 6 = 22.
        val subscriptionRevenue = product?.price ?: 0f
        val gpRevenue = (exchange?.price ?: 0f) * (exchange?.count ?: 0f)
        val gpRevenueWithTax = (exchange?.gpPrice ?: 0f) * (exchange?.gpCount ?: 0f)
        val revenue = subscriptionRevenue + gpRevenue + gpRevenueWithTax
        // Currency and transaction id prefer the product's values and fall back to the exchange
        // offer's currency and the seller's id.
        val currency = product?.currency ?: exchange?.offer?.currency
        val transactionId = product?.merchant?.id ?: exchange?.seller?.id

        trackUxEvent("purchase") {
            putString("category", "subscription")
            transactionId?.let { putInt("transaction_id", it) }
            currency?.let { putString("currency", it) }
            putDouble("value", revenue.toDouble())
            // Builds one item Bundle per part: a subscription item when a product exists, and a gp
            // item for each of gpCount and count that is above zero. Quantity is truncated by
            // toInt, so 3.7 becomes 3.
            putParcelableArray("items", arrayListOf<Parcelable>().apply {
                product?.let {
                    add(Bundle().apply {
                        putString("item_name", "subscription")
                        it.price?.toDouble()?.let { price ->
                            putDouble("price", price)
                        }
                        putInt("quantity", 1)
                        // The variant is omitted when isNewSubscription is null, i.e. when there
                        // was no current user.
                        isNewSubscription?.let { isNew ->
                            putString(
                                "item_variant",
                                if (isNew) "new" else "renew"
                            )
                        }
                    })
                }
                exchange?.let {
                    it.gpCount?.takeIf { it > 0 }?.let {
                        add(Bundle().apply {
                            putString("item_name", "gp")
                            exchange.gpPrice?.toDouble()?.let { amount ->
                                putDouble("price", amount)
                            }
                            putInt("quantity", it.toInt())
                        })
                    }

                    it.count?.takeIf { it > 0 }?.let {
                        add(Bundle().apply {
                            putString("item_name", "gp")
                            exchange.price?.toDouble()?.let { amount ->
                                putDouble("price", amount)
                            }
                            putInt("quantity", it.toInt())
                        })
                    }
                }
            }.toTypedArray())

            putBoolean("has_subscription", product != null)
            // True when gpCount plus count exceeds zero; in the example above 4 + 3 = 7, so true.
            putBoolean("has_gp", (exchange?.gpCount ?: 0f) + (exchange?.count ?: 0f) > 0)
        }

        // The marketing event repeats the revenue, leaving out currency and order id when they are
        // null.
        trackMarketingEvent(
            "af_purchase",
            mutableMapOf<String, Any>().apply {
                put("af_revenue", revenue)
                currency?.let { put("af_currency", it) }
                transactionId?.let { put("af_order_id", it) }
            }
        )
    }

    /**
     * Raises the loader, then routes the request: a CardRequest must first be tokenized, while a
     * TokenRequest is rebuilt with just its id and saved directly.
     */
    fun addPaymentMethod(
        paymentMethodRequest: PaymentMethodRequest,
        isPayingDirectly: Boolean = false,
        conversationId: Int
    ) {
        viewModelScope.launch {
            _uiState.update(isLoading = true)
            when (paymentMethodRequest) {
                is PaymentMethodRequest.CardRequest -> {
                    createCardToken(paymentMethodRequest, isPayingDirectly, conversationId)
                }
                is PaymentMethodRequest.TokenRequest -> {
                    savePaymentMethod(
                        PaymentMethodRequest.TokenRequest(id = paymentMethodRequest.id),
                        isPayingDirectly,
                        conversationId
                    )
                }
            }
        }
    }

    /**
     * Removes every queued event with the same uniqueId, so an event the screen has handled is not
     * delivered again; does nothing while the state is still null.
     */
    fun consumeEvent(event: PaymentUiEvent) {
        _uiState.value?.let { state ->
            _uiState.value = state.copy(
                events = state.events.filterNot { it.uniqueId == event.uniqueId }
            )
        }
    }

    /**
     * On success only the LaunchPaypal event carrying the client token is posted; isLoading is
     * left as set above.
     */
    fun getBraintreeClientToken() {
        viewModelScope.launch {
            _uiState.update(isLoading = true)
            when (val result = paymentRepository.getBraintreeClientToken()) {
                is Result.Success -> {
                    _uiState.update(event = PaymentUiEvent.LaunchPaypal(result.value))
                }
                is Result.Failure -> {
                    _uiState.update(
                        isLoading = false,
                        event = PaymentUiEvent.Error(retrieveError(result.error))
                    )
                }
            }
        }
    }

    fun getStripeApiKey(): String {
        return accessManager.stripeApiKey()
    }

    /**
     * Stores the screen arguments; processPaymentFromSubscription later reads isCollectionPlan
     * from this state.
     */
    fun init(conversationId: Int?, isPaying: Boolean?, isCollectionPlan: Boolean) {
        _uiState.update(
            isPaying = isPaying,
            conversationId = conversationId,
            isCollectionPlan = isCollectionPlan
        )
    }

    /**
     * False until init has stored a non-null isPaying.
     */
    fun isPaying(): Boolean = uiState.value?.isPaying ?: false

    /**
     * The loader is raised before the coroutine starts. A failure posts PaymentMethodRemovalError
     * with the method and its list position, so the screen can tell which entry failed.
     */
    fun removePaymentMethod(method: PaymentMethod, position: Int) {
        _uiState.update(isLoading = true)
        viewModelScope.launch {
            when (paymentRepository.removePaymentMethod(method)) {
                is Result.Success -> {
                    _uiState.update(
                        isLoading = false,
                        event = PaymentUiEvent.PaymentMethodRemoved
                    )
                }
                is Result.Failure -> {
                    _uiState.update(
                        isLoading = false,
                        event = PaymentUiEvent.PaymentMethodRemovalError(method, position)
                    )
                }
            }
        }
    }

    /**
     * Success only clears the loader and posts no event; failure posts an Error.
     */
    fun setDefaultPaymentMethod(paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            _uiState.update(isLoading = true)
            when (val result = paymentRepository.setDefaultPaymentMethod(paymentMethod)) {
                is Result.Success -> {
                    _uiState.update(isLoading = false)
                }
                is Result.Failure -> {
                    _uiState.update(
                        isLoading = false,
                        event = PaymentUiEvent.Error(retrieveError(result.error))
                    )
                }
            }
        }
    }

    /**
     * Sends the add-payment-info event to both the UX tracker and the marketing tracker.
     */
    fun trackPaymentInfo() {
        viewModelScope.launch {
            trackUxEvent("add_payment_info") {
                putString("category", "subscription")
            }

            trackMarketingEvent("af_add_payment_info")
        }
    }
}

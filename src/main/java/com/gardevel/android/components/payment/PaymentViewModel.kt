/*
 * Drives the payment screen: it loads the user's payment methods, tokenizes new cards through
 * Stripe, saves card or Braintree methods, checks promo codes and runs a payment either as a
 * subscription or as an exchange finalization. Two state flows carry results to the UI: uiState
 * holds loading, the method list, screen flags and one pending event, and promoCode holds the last
 * checked code. Most public methods launch in viewModelScope, set isLoading, await one repository
 * call, then clear isLoading while posting an event. An event stays in uiState until resetEvent
 * replaces it.
 */
package com.gardevel.android.components.payment

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethodToken
import app.payment.model.TokenType
import app.result.Result
import repository.ExchangeRepository
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.core.data.errors.models.StandardError
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.Token
import errors.ErrorMessages
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payment.network.CouponType
import payment.repository.PaymentRepository
import subscription.repository.SubscriptionRepository
import access.AccessManager
import user.repository.UserRepository

class PaymentViewModel(
    private val accessManager: AccessManager,
    private val userRepository: UserRepository,
    private val paymentRepository: PaymentRepository,
    private val exchangeRepository: ExchangeRepository,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {
    /**
     * Holds the whole screen state; paymentEvent is a single field, so a newer event replaces one
     * the UI has not yet handled.
     */
    private val _uiState = MutableStateFlow(PaymentUiState())
    val uiState: StateFlow<PaymentUiState> = _uiState.asStateFlow()

    /**
     * Kept apart from uiState; both payment paths read it only when a payment runs, so a code
     * applies only if checkPromoCode has stored a state that isPromoCodeValid accepts.
     */
    private val _promoCode = MutableStateFlow(PromoCodeUiState())
    val promoCode: StateFlow<PromoCodeUiState> = _promoCode.asStateFlow()

    /**
     * Starts loading the method list as soon as the view model is created, before init supplies
     * the screen arguments.
     */
    init {
        getPaymentMethods()
    }

    /**
     * Turns the card details into a Stripe token and returns the token id first and the card id
     * second, or an error if either input is missing or Stripe gives no card id.
     */
    private suspend fun createCardToken(
        creditCardToken: PaymentMethodToken.CreditCard
    ): Result<Pair<String, String>, StandardError> {
        // Both values must be present before the callback is built; the non-null assertions below
        // rely on this check.
        if (creditCardToken.stripe == null || creditCardToken.card == null) {
            return Result.Error(Exception("Error while adding a new card"))
        }

        // suspendCoroutine suspends until Stripe calls back, and each callback branch resumes
        // exactly once, so the caller gets exactly one Result.
        return suspendCoroutine { continuation ->
            val stripe = creditCardToken.stripe!!
            val card = creditCardToken.card!!
            val apiResultCallback = object : ApiResultCallback<Token> {
                override fun onError(error: Exception) {
                    continuation.resume(
                        Result.Error(error)
                    )
                }

                override fun onSuccess(result: Token) {
                    val cardId = result.card?.id
                    val token = result.id
                    // A token without card data counts as a failure, since the saving path builds
                    // the new method from this card id.
                    if (cardId != null) {
                        continuation.resume(Result.Success(Pair(token, cardId)))
                    } else {
                        continuation.resume(Result.Error(Exception("Error while adding a new card")))
                    }
                }
            }
            stripe.createToken(card, callback = apiResultCallback)
        }
    }

    fun getStripeApiKey(): String {
        return accessManager.getStripeApiKey()
    }

    /**
     * Collects the repository flow for as long as viewModelScope lives, so each emission replaces
     * the list; every call, including the one from processPayment, starts another collector.
     */
    private fun getPaymentMethods() {
        viewModelScope.launch {
            _uiState.update(
                isLoading = true
            )

            paymentRepository.getPaymentMethods().collect {
                when (it) {
                    is Result.Error -> {
                        _uiState.update(
                            isLoading = false,
                            paymentEvent = PaymentUiEvent.Error(it.exception.toErrorUi())
                        )
                    }

                    is Result.Success -> {
                        // Fetched again on each successful emission; if there is no user,
                        // currentUserId becomes null.
                        val user = userRepository.getUserSuspending()
                        _uiState.update(
                            paymentMethods = it.data,
                            isLoading = false,
                            currentUserId = user?.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Finalizes an exchange conversation with the given payment, attaching the promo code only
     * when it is valid; the discount is not sent on this path.
     */
    private suspend fun processPaymentFromExchange(
        paymentInfo: Pair<String, TokenType>,
        conversationId: Int
    ) {
        val promoCode = if (_promoCode.value.isPromoCodeValid) {
            _promoCode.value.promoCode
        } else {
            null
        }
        val response = exchangeRepository.finalizeExchangeWithBilling(
            conversationId,
            paymentInfo,
            promoCode
        )
        when (response) {
            is Result.Error -> {
                // The real cause is only logged; the user sees a fixed finalization error message
                // key.
                Log.e(
                    PaymentViewModel::class.java.name,
                    ErrorMessages.messageOf(response.exception)
                )
                _uiState.update(
                    isLoading = false,
                    paymentEvent = PaymentUiEvent.Error(
                        "app.exchanges.finalization_error".toErrorUi()
                    )
                )
            }

            is Result.Success -> {
                // Takes the id of the first returned item that carries an order; for example,
                // items [no order, order 42] give 42, and a list with no orders gives null.
                val orderId = response.data.firstOrNull { it.order != null }?.order?.id
                _uiState.update(
                    isLoading = false,
                    paymentEvent = PaymentUiEvent.ExchangePaid(
                        paymentInfo.second,
                        orderId
                    )
                )
            }
        }
    }

    /**
     * Subscribes the user; the collection plan flag is sent as the subscription duration, and a
     * valid promo code goes with its discount, otherwise both are null.
     */
    private suspend fun processPaymentFromSubscription(
        paymentInfo: Pair<String, TokenType>
    ) {
        val subscriptionDuration = _uiState.value.isCollectionPlan
        val promoCodeParams = if (_promoCode.value.isPromoCodeValid) {
            Pair(_promoCode.value.promoCode, _promoCode.value.discount)
        } else {
            Pair(null, null)
        }
        val response = subscriptionRepository.subscribeUser(
            paymentInfo, subscriptionDuration, promoCodeParams.first, promoCodeParams.second
        )
        when (response) {
            is Result.Error -> {
                Log.e(
                    PaymentViewModel::class.java.name,
                    ErrorMessages.messageOf(response.exception)
                )
                _uiState.update(
                    isLoading = false,
                    paymentEvent = PaymentUiEvent.Error(
                        "app.exchanges.finalization_error".toErrorUi()
                    )
                )
            }

            is Result.Success -> {
                userRepository.refreshUser()
                _uiState.update(
                    isLoading = false,
                    paymentEvent = PaymentUiEvent.UserSubscribed
                )
                // Clears the used code so a later payment in this view model does not apply it
                // again.
                _promoCode.value = PromoCodeUiState()
            }
        }
    }

    /**
     * Stores a tokenized method with the backend; on success it either posts PaymentMethodAdded or
     * hands over to processPayment, which launches its own coroutine and leaves isLoading set
     * until that payment finishes.
     */
    private suspend fun savePaymentMethod(
        paymentMethodRequest: PaymentMethodToken,
        isPayingDirectly: Boolean,
        conversationId: Int
    ) {
        val response = paymentRepository.addPaymentMethod(paymentMethodRequest)
        when (response) {
            is Result.Error -> {
                // Logged at debug level, unlike the payment failures; the UI gets the repository's
                // own error.
                Log.d(
                    PaymentViewModel::class.java.name,
                    ErrorMessages.messageOf(response.exception)
                )
                _uiState.update(
                    isLoading = false,
                    paymentEvent = PaymentUiEvent.Error(
                        response.exception.toErrorUi()
                    )
                )
            }

            is Result.Success -> {
                if (isPayingDirectly &&
                    paymentMethodRequest is PaymentMethodToken.CreditCard
                ) {
                    // We pay already with this new credit card
                    val stripeToken = paymentMethodRequest.token!!
                    processPayment(Pair(stripeToken, TokenType.CARD_ID), conversationId)
                } else {
                    _uiState.update(
                        isLoading = false,
                        paymentEvent = PaymentUiEvent.PaymentMethodAdded
                    )
                }
            }
        }
    }

    /**
     * Entry point for a new method: cards are first tokenized with Stripe, then paid directly or
     * saved, while Braintree nonces go straight to saving. Loading is set before either path and
     * cleared by whichever branch ends it.
     */
    fun addPaymentMethod(
        paymentMethodRequest: PaymentMethodToken,
        isPayingDirectly: Boolean = false,
        conversationId: Int
    ) {
        viewModelScope.launch {
            _uiState.update(
                isLoading = true
            )

            when (paymentMethodRequest) {
                is PaymentMethodToken.CreditCard -> {
                    val creditCardTokenResult = createCardToken(paymentMethodRequest)
                    when (creditCardTokenResult) {
                        is Result.Error ->{
                            Log.d("StripeToken", ErrorMessages.messageOf(creditCardTokenResult.exception))
                            _uiState.update(
                                isLoading = false,
                                paymentEvent = PaymentUiEvent.Error(
                                    creditCardTokenResult.exception.toErrorUi()
                                )
                            )
                        }
                        is Result.Success -> {
                            val stripeToken = creditCardTokenResult.data.first
                            val cardId = creditCardTokenResult.data.second
                            // Paying directly skips saving: the fresh token is charged as
                            // CARD_TOKEN and the method list is reloaded after the payment.
                            // Otherwise the card is saved with isPayingDirectly false, so saving
                            // only posts PaymentMethodAdded.
                            if (isPayingDirectly) {
                                processPayment(Pair(stripeToken, TokenType.CARD_TOKEN), conversationId, true)
                            } else {
                                savePaymentMethod(
                                    PaymentMethodToken.CreditCard(stripeToken = stripeToken, cardId = cardId), false, conversationId
                                )
                            }
                        }
                    }
                }
                is PaymentMethodToken.Braintree -> {
                    // Only the nonce is carried over into the new request.
                    savePaymentMethod(
                        PaymentMethodToken.Braintree(paymentMethodRequest.braintreeNonce),
                        isPayingDirectly,
                        conversationId
                    )
                }
            }
        }
    }

    fun canAddPaymentMethod(canAddPaymentMethod: Boolean) {
        viewModelScope.launch {
            _uiState.update(
                canAddPaymentMethod = canAddPaymentMethod
            )
        }
    }

    /**
     * Checks a code against the chosen plan and replaces the promoCode state in full at each step.
     */
    fun checkPromoCode(promoCode: String, isCollectionPlan: Boolean) {
        viewModelScope.launch {
            // Shows the typed code while loading and drops any earlier price, discount or
            // validity.
            _promoCode.value = PromoCodeUiState(
                promoCode = promoCode,
                isLoading = true
            )
            when (val result = paymentRepository.checkPromoCode(promoCode, isCollectionPlan)) {
                is Result.Success -> {
                    // Missing fields from the server default to an empty code and a zero discount;
                    // a PRICE coupon becomes MONETARY, GUESTPOINT stays GUESTPOINT, and any other
                    // type maps to OTHER.
                    _promoCode.value = PromoCodeUiState(
                        promoCode = result.data.promoCode ?: "",
                        newPrice = result.data.newPrice,
                        discount = result.data.discount ?: 0f,
                        isLoading = false,
                        isValid = true,
                        type = if (result.data.couponType == CouponType.GUESTPOINT) {
                            PromoCodeType.GUESTPOINT
                        } else if (result.data.couponType == CouponType.PRICE) {
                            PromoCodeType.MONETARY
                        } else {
                            PromoCodeType.OTHER
                        }
                    )
                }

                is Result.Error -> {
                    // A failed check marks the code invalid and clears it.
                    _promoCode.value = PromoCodeUiState(
                        promoCode = "",
                        isLoading = false,
                        isValid = false
                    )
                }
            }
        }
    }

    /**
     * Fetches a Braintree client token and passes it to the UI inside a LaunchPaypal event.
     */
    fun getBraintreeClientToken() {
        viewModelScope.launch {
            _uiState.update(
                isLoading = true
            )

            when (val response = paymentRepository.getBraintreeClientToken()) {
                is Result.Success -> {
                    _uiState.update(
                        isLoading = false,
                        paymentEvent = PaymentUiEvent.LaunchPaypal(
                            response.data
                        )
                    )
                }

                is Result.Error -> {
                    _uiState.update(
                        isLoading = false,
                        paymentEvent = PaymentUiEvent.Error(response.exception.toErrorUi())
                    )
                }
            }
        }
    }

    /**
     * Stores the screen arguments; unlike most methods here it writes the state directly without
     * launching a coroutine.
     */
    fun init(
        conversationId: Int?,
        isPaying: Boolean?,
        isCollectionPlan: Boolean?,
        isFromExchange: Boolean?
    ) {
        _uiState.update(
            isPaying = isPaying,
            conversationId = conversationId,
            isCollectionPlan = isCollectionPlan,
            isFromExchange = isFromExchange
        )
    }

    /**
     * Chooses the flow by conversationId: 0 means a subscription, and any other value finalizes
     * that exchange conversation. Each branch clears isLoading and posts its own event.
     */
    fun processPayment(
        paymentInfo: Pair<String, TokenType>,
        conversationId: Int,
        refreshPaymentMethods: Boolean = false
    ) {
        viewModelScope.launch {
            _uiState.update(
                isLoading = true
            )

            if (conversationId == 0) {
                processPaymentFromSubscription(
                    paymentInfo
                )
            } else {
                processPaymentFromExchange(
                    paymentInfo, conversationId
                )
            }
           // Runs after the awaited payment call returns, so the list is reloaded only once the
           // payment outcome is known.
           if(refreshPaymentMethods) {
               getPaymentMethods()
           }
        }
    }

    /**
     * Loading is set before launching, so it shows before the coroutine runs; a failure carries
     * the method inside the removal error event.
     */
    fun removePaymentMethod(method: PaymentMethod) {
        _uiState.update(
            isLoading = true
        )

        viewModelScope.launch {
            val response = paymentRepository.removePaymentMethod(method)
            when (response) {
                is Result.Success -> {
                    _uiState.update(
                        isLoading = false,
                        paymentEvent = PaymentUiEvent.PaymentMethodRemoved
                    )
                }
                is Result.Error -> {
                    _uiState.update(
                        isLoading = false,
                        paymentEvent = PaymentUiEvent.PaymentMethodRemovalError(method)
                    )
                }
            }
        }
    }

    /**
     * paymentEvent stays set until it is replaced, so this clears it to None; without this call
     * the same event remains in the state.
     */
    fun resetEvent() {
        viewModelScope.launch {
            _uiState.update(
                paymentEvent = PaymentUiEvent.None
            )
        }
    }

    /**
     * A success only clears loading and posts no event; the list is not reloaded here.
     */
    fun setDefaultPaymentMethod(paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            _uiState.update(
                isLoading = true
            )
            when (val response = paymentRepository.setDefaultPaymentMethod(paymentMethod)) {
                is Result.Success -> {
                    _uiState.update(
                        isLoading = false
                    )
                }
                is Result.Error -> {
                    _uiState.update(
                        isLoading = false,
                        paymentEvent = PaymentUiEvent.Error(
                            response.exception.toErrorUi()
                        )
                    )
                }
            }
        }
    }

    /**
     * Changes one flag after init; processPayment chooses its path by conversationId and never
     * reads this flag.
     */
    fun updateIsFromExchange(isFromExchange: Boolean) {
        viewModelScope.launch {
            _uiState.update(
                isFromExchange = isFromExchange
            )
        }
    }

    fun updateIsPaying(isPaying: Boolean) {
        viewModelScope.launch {
            _uiState.update(
                isPaying = isPaying
            )
        }
    }
}

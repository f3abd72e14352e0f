/*
 * Keeps a local payment-method cache in step with a remote payment API and exposes it as reactive
 * streams. getPaymentMethods fetches the server list, replaces both cached tables and then relays
 * DAO updates. The add, remove and set-default calls send a request and write the method lists
 * from the response into the DAO, so collectors of getPaymentMethodsUpdates see the change without
 * another fetch. All API and DAO work, apart from direct collection of getPaymentMethodsUpdates,
 * runs on ioDispatcher, and failures come back as Result.Error.
 */
package payment.repository

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import android.util.Log
import errors.ErrorMessages
import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethodToken
import app.result.Result
import com.google.gson.JsonSyntaxException
import com.gardevel.core.data.errors.models.StandardError
import app.payment.api.PaymentApi
import payment.PaymentDao
import payment.network.BraintreeDefaultRequest
import payment.network.BraintreeNonceRequest
import payment.network.PaymentMethodsNetwork as PaymentMethodsResponse
import payment.network.PromoCodeNetwork
import payment.network.PromoCodeRequest
import payment.network.StripeDefaultCardRequest
import payment.network.StripeTokenRequest
import payment.network.toBraintreeSource
import payment.network.toBraintreeSources
import payment.network.toPaymentCard
import payment.network.toPaymentCards
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PaymentRepository(
    private val analyticsManager: AnalyticsManager,
    private val paymentMethodsDao: PaymentDao,
    private val paymentApi: PaymentApi,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * This is a cold flow, so each new collector triggers its own network fetch. After a
     * successful fetch the same collector keeps receiving DAO-driven lists.
     */
    fun getPaymentMethods(): Flow<Result<List<PaymentMethod>, StandardError>> =
        flow {
            when (val networkResult = paymentApi.getPaymentMethods()) {
                is Result.Error -> {
                    Log.e(
                        PaymentRepository::class.java.name,
                        ErrorMessages.getMessage(networkResult.exception)
                    )
                    // An error of type JsonSyntaxException is treated as "no payment methods" and emits an empty
                    // list instead of an error. Nothing is written to the DAO in that case, so any
                    // cached rows stay.
                    if (networkResult.exception is JsonSyntaxException)
                        emit(Result.Success(emptyList()))
                    else
                        emit(Result.Error(networkResult.exception))
                }
                is Result.Success -> {
                    val cards = networkResult.data.toPaymentCards()
                    val accounts = networkResult.data.toBraintreeSources()
                    // Both tables are cleared before inserting, so methods no longer on the server
                    // drop out of the cache. Reordering these calls would wipe the fresh rows.
                    paymentMethodsDao.clearCardMethods()
                    paymentMethodsDao.clearAccountMethods()
                    paymentMethodsDao.insertPaymentMethods(cards, accounts)
                    // emitAll hands control to the DAO observation, so the first list emitted here
                    // comes from the rows just inserted.
                    emitAll(getPaymentMethodsUpdates())
                }
            }
        }.flowOn(ioDispatcher)

    /**
     * combine emits only after both DAO flows have emitted at least once, then again on any change
     * to either table. The sort is stable: for cards [A(false), B(false)] and accounts [C(true)],
     * the result is [C, A, B], with the default first and cards ahead of accounts otherwise.
     */
    fun getPaymentMethodsUpdates(): Flow<Result<List<PaymentMethod>, StandardError>> {
        val cards = paymentMethodsDao.observeCardMethods()
            .map { d -> d.map { it.toPaymentCard() } }
        val accounts = paymentMethodsDao.observeAccountMethods()
            .map { d -> d.map { it.toBraintreeSource() } }
        return combine(cards, accounts) { stripe, braintree ->
            (stripe + braintree).sortedByDescending { it.isDefault }
        }.map { Result.Success(it) }
    }

    /**
     * Unlike getPaymentMethods, nothing is cleared first. The response's cards and accounts are
     * inserted on top of the existing rows.
     */
    suspend fun addPaymentMethod(paymentMethodToken: PaymentMethodToken): Result<Unit, StandardError> {
        return withContext(ioDispatcher) {
            val networkResult: Result<PaymentMethodsResponse, StandardError> =
                when (paymentMethodToken) {
                    is PaymentMethodToken.Braintree -> {
                        paymentApi.createPaymentMethodFromRequest(BraintreeNonceRequest(paymentMethodToken.braintreeNonce))
                    }
                    is PaymentMethodToken.CreditCard -> {
                        // A credit-card token must carry a non-null stripeToken, or this throws
                        // before any request is sent.
                        paymentApi.createPaymentMethod(StripeTokenRequest(paymentMethodToken.stripeToken!!))
                    }
                }

            when (networkResult) {
                is Result.Error -> {
                    Log.e(
                        PaymentRepository::class.java.name,
                        ErrorMessages.getMessage(networkResult.exception)
                    )
                    networkResult
                }
                is Result.Success -> {
                    // The analytics event is tracked only after the server accepts the method,
                    // never on an error.
                    analyticsManager.track(AnalyticsEvent.AddPaymentInfoEventData(paymentMethodToken))
                    val cards = networkResult.data.toPaymentCards()
                    val accounts = networkResult.data.toBraintreeSources()
                    paymentMethodsDao.insertPaymentMethods(cards, accounts)
                    Result.Success(Unit)
                }
            }
        }
    }

    suspend fun removePaymentMethod(paymentMethod: PaymentMethod): Result<Unit, StandardError> {
        return withContext(ioDispatcher) {
            // The server is asked to delete first, so the local row is removed only when that
            // request succeeds.
            when (val result = paymentApi.deletePaymentMethod(paymentMethod.id)) {
                is Result.Error -> {
                    Log.e(PaymentRepository::class.java.name, ErrorMessages.getMessage(result.exception))
                    result
                }
                is Result.Success -> {
                    // The DAO table is chosen by subtype, because cards and accounts are stored
                    // apart. After the delete, the lists returned by the server are inserted.
                    if (paymentMethod is PaymentMethod.CreditCardMethod)
                        paymentMethodsDao.deleteCardMethod(paymentMethod.id)
                    else if (paymentMethod is PaymentMethod.BraintreeMethod)
                        paymentMethodsDao.deleteAccountMethod(paymentMethod.id)

                    val cards = result.data.toPaymentCards()
                    val accounts = result.data.toBraintreeSources()
                    paymentMethodsDao.insertPaymentMethods(cards, accounts)
                    Result.Success(Unit)
                }
            }
        }
    }

    /**
     * Braintree and card methods use different request bodies and endpoints, but both responses
     * carry method lists that refresh the cache.
     */
    suspend fun setDefaultPaymentMethod(paymentMethod: PaymentMethod): Result<Unit, StandardError> {
        return withContext(ioDispatcher) {
            val result = when (paymentMethod) {
                is PaymentMethod.BraintreeMethod -> {
                    paymentApi.updatePaymentMethodFromRequest(BraintreeDefaultRequest(paymentMethod.id))
                }
                is PaymentMethod.CreditCardMethod -> {
                    paymentApi.updatePaymentMethod(StripeDefaultCardRequest(paymentMethod.id))
                }
            }

            when (result) {
                is Result.Error -> {
                    // This error branch returns the result without logging it, unlike the other
                    // mutating methods.
                    result
                }
                is Result.Success -> {
                    val cards = result.data.toPaymentCards()
                    val accounts = result.data.toBraintreeSources()
                    paymentMethodsDao.insertPaymentMethods(cards, accounts)
                    Result.Success(Unit)
                }
            }
        }
    }

    /**
     * This only switches to ioDispatcher and passes the API result through, with no caching.
     */
    suspend fun getBraintreeClientToken(): Result<String, StandardError> {
        return withContext(ioDispatcher) {
            paymentApi.getBraintreeClientToken()
        }
    }

    suspend fun checkPromoCode(
        promoCode: String,
        forCheckout: Boolean
    ): Result<PromoCodeNetwork, StandardError> {
        return withContext(ioDispatcher) {
            // The boolean is sent as an integer flag, 1 for checkout and 0 otherwise. The promo
            // result is returned as-is and nothing is stored.
            paymentApi.applyCoupon(if (forCheckout) 1 else 0, PromoCodeRequest(promoCode))
        }
    }
}

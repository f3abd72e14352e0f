/*
 * Wraps a subscription API in suspend calls that each run on the injected IO dispatcher, turning
 * raw responses into domain prices and subscriptions and sending analytics events after a
 * successful purchase or auto-renew change. Each method makes one API call and returns API errors
 * unchanged, while success data is mapped or checked for missing fields. The repository keeps no
 * state beyond its three injected collaborators, so its methods need no particular call order.
 */
package subscription.repository

import app.payment.model.TokenType
import app.result.Result
import api.SubscriptionApi
import app.subscription.CardSubscribeRequest
import app.subscription.CardTokenSubscribeRequest
import app.subscription.SubscriptionAutoRenewRequest
import app.subscription.SubscriptionBraintreeIdRequest
import app.subscription.SubscriptionBraintreeNonceRequest
import app.subscription.SubscriptionResponse
import mapper.map
import subscription.Price
import subscription.Subscription
import analytics.AnalyticsEvent
import analytics.AnalyticsProvider
import com.gardevel.core.data.errors.models.StandardError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import analytics.AnalyticsManager

class SubscriptionRepository(
    private val analyticsManager: AnalyticsManager,
    private val subscriptionApi: SubscriptionApi,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun fetchClassicSubscriptionPrice(): Result<Price, StandardError> =
        withContext(ioDispatcher) {
            when (val result = subscriptionApi.getClassicSubscriptionPrice()) {
                is Result.Success -> {
                    // Only the first entry of the returned list is read; an empty list leaves
                    // price null, so the call ends in an error result instead of a price.
                    val price = result.data.firstOrNull()?.originalPrice
                    // Currency falls back to "EUR" when the first entry or its currency is
                    // missing, e.g. originalPrice 9.99 with null currency becomes Price(9.99,
                    // "EUR").
                    val currency = result.data.firstOrNull()?.currency ?: "EUR"
                    if (price != null) Result.Success(
                        Price(price, currency)) else
                        Result.Error(Exception("OriginalPrice is null"))
                }

                is Result.Error -> result
            }
        }

    suspend fun fetchCollectionSubscriptionPrice(): Result<Price, StandardError> =
        withContext(ioDispatcher) {
            when (val result = subscriptionApi.getCollectionSubscriptionPrice()) {
                is Result.Success -> {
                    // The collection response is a single object rather than a list; a null price
                    // still gives an error, while a null currency again defaults to "EUR".
                    val price = result.data.price
                    if (price != null) Result.Success(
                        Price(price, result.data.currency ?: "EUR")
                    ) else Result.Error(Exception("Price is null"))
                }

                is Result.Error -> result
            }
        }

    /**
     * Success data goes through the imported map extension to become a domain Subscription.
     */
    suspend fun fetchSubscription(): Result<Subscription, StandardError> = withContext(ioDispatcher) {
        when (val result = subscriptionApi.getSubscription()) {
            is Result.Success -> Result.Success(result.data.map())
            is Result.Error -> result
        }
    }

    /**
     * The first element of the pair is sent in the field named for the token type in the second
     * element, and isCollection sets product to "collection" or leaves it null.
     */
    suspend fun subscribeUser(
        tokenData: Pair<String, TokenType>,
        isCollection: Boolean,
        couponName: String?,
        price: Float?
    ): Result<SubscriptionResponse, StandardError> =
        withContext(ioDispatcher) {
            // Used as an expression, this when must cover every TokenType value, so a new value
            // will not compile without its own branch.
            val result = when (tokenData.second) {
                TokenType.CARD_ID -> subscriptionApi.subscribeWithCard(
                    CardSubscribeRequest(
                        cardId = tokenData.first,
                        product = if (isCollection) {
                            "collection"
                        } else {
                            null
                        },
                        couponName = couponName,
                    ),
                )

                TokenType.CARD_TOKEN -> subscriptionApi.subscribeWithCardToken(
                    CardTokenSubscribeRequest(
                        cardToken = tokenData.first,
                        product = if (isCollection) {
                            "collection"
                        } else {
                            null
                        },
                        couponName = couponName,
                    ),
                )

                TokenType.BRAINTREE_ID -> subscriptionApi.subscribeWithBraintreeId(
                    SubscriptionBraintreeIdRequest(
                        braintreeId = tokenData.first,
                        product = if (isCollection) {
                            "collection"
                        } else {
                            null
                        },
                        promoCode = couponName,
                    ),
                )

                TokenType.BRAINTREE_NONCE -> subscriptionApi.subscribeWithBraintreeNonce(
                    SubscriptionBraintreeNonceRequest(
                        braintreeNonce = tokenData.first,
                        product = if (isCollection) {
                            "collection"
                        } else {
                            null
                        },
                        promoCode = couponName,
                    ),
                )
            }

            // Purchase tracking runs only on success and uses the server-returned product and
            // order id, the id being null when the response has no order.
            if (result is Result.Success) {
                analyticsManager.track(
                    AnalyticsEvent.PurchaseEventData(
                        transactionId = result.data.order?.id,
                        product = result.data.product,
                        coupon = couponName,
                        tokenType = tokenData.second
                    )
                )
            }
            // The API result is returned unchanged whether or not tracking ran.
            result
        }

    suspend fun updateSubscription(
        autoRenewalEnabled: Boolean
    ): Result<Unit, StandardError> = withContext(ioDispatcher) {
        when (val result = subscriptionApi.updateSubscription(
            SubscriptionAutoRenewRequest(autoRenewalEnabled)
        )) {
            is Result.Success -> {
                // The event name follows the requested flag and is sent to the Iterable provider
                // only once the API call has succeeded.
                analyticsManager.track(
                    AnalyticsEvent.CustomEvent(
                        eventName = if (autoRenewalEnabled) {
                            "SubscriptionAutoRenewEnabled"
                        } else {
                            "SubscriptionAutoRenewDisabled"
                        },
                        provider = AnalyticsProvider.ITERABLE
                    )
                )
                // Whatever the API returned on success is replaced by Unit, so callers learn only
                // whether the update worked.
                Result.Success(Unit)
            }
            is Result.Error -> result
        }
    }

    companion object
}

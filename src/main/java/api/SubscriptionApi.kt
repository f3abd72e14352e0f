/*
 * Retrofit suspend calls for plans and the user's subscription. Each call returns a Result typed
 * with its success body and StandardError, and the POST and PATCH calls send their request object
 * as the body.
 */
package api

import app.result.Result
import app.subscription.CardSubscribeRequest
import app.subscription.CardTokenSubscribeRequest
import app.subscription.ProductResponse
import app.subscription.SubscriptionAutoRenewRequest
import app.subscription.SubscriptionBraintreeIdRequest
import app.subscription.SubscriptionBraintreeNonceRequest
import app.subscription.SubscriptionDto
import app.subscription.SubscriptionResponse
import com.gardevel.core.data.errors.models.StandardError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * Membership plans and the signed-in user's subscription. The four subscribe calls share one path
 * and differ only in the body, which names the payment means.
 */
interface SubscriptionApi {

    /**
     * Reads the current user's subscription. updateSubscription writes to the same path with
     * PATCH.
     */
    @GET("v1/subscriptions/me")
    suspend fun getSubscription(): Result<SubscriptionDto, StandardError>

    /**
     * The classic plans arrive as a list, while getCollectionSubscriptionPrice returns a single
     * product.
     */
    @GET("v1/products/subscription")
    suspend fun getClassicSubscriptionPrice(): Result<List<ProductResponse>, StandardError>

    @GET("v1/products/collection")
    suspend fun getCollectionSubscriptionPrice(): Result<ProductResponse, StandardError>

    /**
     * Retrofit picks the body type from the parameter, so each of the four calls sends its own
     * request class to the same path.
     */
    @POST("v1/subscriptions")
    suspend fun subscribeWithCard(@Body request: CardSubscribeRequest): Result<SubscriptionResponse, StandardError>

    @POST("v1/subscriptions")
    suspend fun subscribeWithCardToken(@Body request: CardTokenSubscribeRequest): Result<SubscriptionResponse, StandardError>

    @POST("v1/subscriptions")
    suspend fun subscribeWithBraintreeId(@Body request: SubscriptionBraintreeIdRequest): Result<SubscriptionResponse, StandardError>

    @POST("v1/subscriptions")
    suspend fun subscribeWithBraintreeNonce(@Body request: SubscriptionBraintreeNonceRequest): Result<SubscriptionResponse, StandardError>

    /**
     * A PATCH whose success carries no body, so it is typed as Unit. Only the auto-renew request
     * is sent.
     */
    @PATCH("v1/subscriptions/me")
    suspend fun updateSubscription(@Body request: SubscriptionAutoRenewRequest): Result<Unit, StandardError>
}

/*
 * Declares the Retrofit endpoints for coupons, a Braintree client token, and creating, updating,
 * deleting and listing saved payment methods. Each call is a suspend function whose declared
 * return type is a Result holding either the network model or a StandardError.
 */
package app.payment.api

import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import payment.network.BraintreeDefaultRequest
import payment.network.BraintreeNonceRequest
import payment.network.PaymentMethodsNetwork
import payment.network.PromoCodeNetwork
import payment.network.PromoCodeRequest
import payment.network.StripeDefaultCardRequest
import payment.network.StripeTokenRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    /**
     * productType goes in the query string, and the promo code request is sent as the body.
     */
    @POST("v1/coupon")
    suspend fun applyCoupon(
        @Query("product_type") productType: Int,
        @Body promoCodeRequest: PromoCodeRequest
    ): Result<PromoCodeNetwork, StandardError>

    @GET("v1/braintree-client-token")
    suspend fun getBraintreeClientToken(): Result<String, StandardError>

    /**
     * createPaymentMethodFromRequest uses the same POST path, and the two calls differ only in
     * body type.
     */
    @POST("v1/payment-methods")
    suspend fun createPaymentMethod(
        @Body stripeTokenRequest: StripeTokenRequest
    ): Result<PaymentMethodsNetwork, StandardError>

    /**
     * updatePaymentMethodFromRequest uses the same PUT path with a Braintree body instead.
     */
    @PUT("v1/payment-methods")
    suspend fun updatePaymentMethod(
        @Body stripeDefaultCardRequest: StripeDefaultCardRequest
    ): Result<PaymentMethodsNetwork, StandardError>

    @POST("v1/payment-methods")
    suspend fun createPaymentMethodFromRequest(
        @Body braintreeNonceRequest: BraintreeNonceRequest
    ): Result<PaymentMethodsNetwork, StandardError>

    @PUT("v1/payment-methods")
    suspend fun updatePaymentMethodFromRequest(
        @Body braintreeDefaultRequest: BraintreeDefaultRequest
    ): Result<PaymentMethodsNetwork, StandardError>

    /**
     * Retrofit URL-encodes cardId into the path segment by default.
     */
    @DELETE("v1/payment-methods/{cardId}")
    suspend fun deletePaymentMethod(@Path("cardId") cardId: String): Result<PaymentMethodsNetwork, StandardError>

    /**
     * This is the same path as create and update, reached with GET.
     */
    @GET("v1/payment-methods")
    suspend fun getPaymentMethods(): Result<PaymentMethodsNetwork, StandardError>
}

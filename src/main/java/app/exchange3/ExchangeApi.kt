/*
 * Declares the Retrofit endpoints for editing and listing exchanges, billing at finalization,
 * cancellation data and support contact. Each suspend call yields an app.result.Result that holds
 * either the parsed body or an error model. The error model is StandardError everywhere except
 * approveExchange. Paths resolve against the client's base URL, and most state changes are PATCH
 * requests keyed by a conversation id.
 */
package app.exchange3

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.exchange.CancellationReason
import app.exchange.CancellationReasonsResponse
import app.exchange.ExchangeBraintreeIdRequest
import app.exchange.ExchangeBraintreeNonceRequest
import app.exchange.ExchangeStripeCardIdRequest
import app.exchange.ExchangeStripeCardTokenRequest
import app.exchange.FinalizedExchangesOngoing
import app.exchange.FinalizedExchangesPast
import app.exchange.FinalizedExchangesUpcoming
import app.result.Result
import com.gardevel.core.data.errors.models.ExchangeAlreadyPreApprovedError
import com.gardevel.core.data.errors.models.StandardError
import exchange.ContactSupportRequest
import exchange.ExchangeRequest
import exchange.ExchangeResponse
import exchange.ExchangeRestriction
import exchange.GiveBackRequest

interface ExchangeApi {

    /**
     * Unlike the other exchange changes, this call fills its path from exchangeId, not from a
     * conversation id.
     */
    @PATCH("v1/exchanges/{exchangeId}")
    suspend fun editExchange(
        @Body exchangeRequest: ExchangeRequest,
        @Path("exchangeId") exchangeId: Int,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @PATCH("v1/exchanges/{conversationId}/cancel")
    suspend fun cancelExchange(
        @Path("conversationId") conversationId: Int,
        @Body reason: CancellationReason,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @PATCH("v1/exchanges/{conversationId}/finalize")
    suspend fun finalizeExchange(
        @Path("conversationId") conversationId: Int,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    /**
     * The four finalizeWithBilling overloads share one endpoint. The compiler picks one by the
     * request type and Retrofit sends that object as the body, so the endpoint takes Stripe card
     * id or token requests and Braintree id or nonce requests.
     */
    @PATCH("v1/exchanges/{conversationId}/finalizeWithBilling")
    suspend fun finalizeWithBilling(
        @Path("conversationId") conversationId: Int,
        @Body request: ExchangeStripeCardIdRequest,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @PATCH("v1/exchanges/{conversationId}/finalizeWithBilling")
    suspend fun finalizeWithBilling(
        @Path("conversationId") conversationId: Int,
        @Body request: ExchangeStripeCardTokenRequest,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @PATCH("v1/exchanges/{conversationId}/finalizeWithBilling")
    suspend fun finalizeWithBilling(
        @Path("conversationId") conversationId: Int,
        @Body request: ExchangeBraintreeIdRequest,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @PATCH("v1/exchanges/{conversationId}/finalizeWithBilling")
    suspend fun finalizeWithBilling(
        @Path("conversationId") conversationId: Int,
        @Body request: ExchangeBraintreeNonceRequest,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    /**
     * The three list calls hit the same URL and differ only in the default filter value. Because
     * limit and offset follow a defaulted parameter, callers pass them by name; for example, limit
     * = 20 with offset = 40 asks for the third page of twenty.
     */
    @GET("v1/exchanges/user/me")
    suspend fun getUpcomingExchanges(
        @Query("filter") filter: String = "upcoming",
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): app.result.Result<FinalizedExchangesUpcoming, StandardError>

    @GET("v1/exchanges/user/me")
    suspend fun getPastExchanges(
        @Query("filter") filter: String = "past",
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): app.result.Result<FinalizedExchangesPast, StandardError>

    @GET("v1/exchanges/user/me")
    suspend fun getOngoingExchanges(
        @Query("filter") filter: String = "ongoing",
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): app.result.Result<FinalizedExchangesOngoing, StandardError>

    @GET("v1/exchanges/cancellation_reasons")
    suspend fun getCancellationReasons(
    ): app.result.Result<List<CancellationReasonsResponse>, StandardError>

    @GET("v1/exchanges/restrictions")
    suspend fun getCancellationRestrictions(
    ): app.result.Result<ExchangeRestriction, StandardError>

    /**
     * The success side carries no data; only a failure yields a StandardError.
     */
    @POST("v1/contact")
    suspend fun sendContactMessage(
        @Body contactSupportRequest: ContactSupportRequest,
    ): app.result.Result<Unit, StandardError>

    /**
     * Both reciprocal calls put two ids in the path, conversation first. Result here is the
     * imported app.result.Result, the same type the other methods spell out in full.
     */
    @PATCH("v1/exchanges/{conversationId}/delete-reciprocal/{exchangeId}")
    suspend fun deleteReciprocal(
        @Path("conversationId") conversationId: Int,
        @Path("exchangeId") exchangeId: Int,
    ): Result<List<ExchangeResponse>, StandardError>

    @PATCH("v1/exchanges/{conversationId}/change-to-reciprocal/{homeId}")
    suspend fun changeToReciprocal(
        @Path("conversationId") conversationId: Int,
        @Path("homeId") homeId: Int,
    ): Result<List<ExchangeResponse>, StandardError>

    /**
     * A failure parses into ExchangeAlreadyPreApprovedError instead of StandardError, so callers
     * handle a different error type here.
     */
    @PATCH("v1/exchanges/{conversationId}/approve")
    suspend fun approveExchange(
        @Path("conversationId") conversationId: Int,
    ): app.result.Result<List<ExchangeResponse>, ExchangeAlreadyPreApprovedError>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, while the other endpoints append to it. It returns a single
     * ExchangeResponse, not a list.
     */
    @PATCH("/v1/exchanges/{conversationId}/giveback-deposit")
    suspend fun givebackDeposit(
        @Body giveBackRequest: GiveBackRequest,
        @Path("conversationId") conversationId: Int,
    ): app.result.Result<ExchangeResponse, StandardError>

    @PATCH("v1/exchanges/{conversationId}/giveback-guestpoints")
    suspend fun givebackGuestPoints(
        @Body giveBackRequest: GiveBackRequest,
        @Path("conversationId") conversationId: Int,
    ): app.result.Result<ExchangeResponse, StandardError>

}

package app.exchange3

import Jb.a_2
import Jb.f_2
import Jb.n_2
import Jb.o_2
import Jb.s_2
import Jb.t_2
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
     * The placeholder here is exchangeId, whereas the other exchange paths are keyed by
     * conversationId.
     */
    @n_2("v1/exchanges/{exchangeId}")
    suspend fun editExchange(
        @a_2 exchangeRequest: ExchangeRequest,
        @s_2("exchangeId") exchangeId: Int,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @n_2("v1/exchanges/{conversationId}/cancel")
    suspend fun cancelExchange(
        @s_2("conversationId") conversationId: Int,
        @a_2 reason: CancellationReason,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @n_2("v1/exchanges/{conversationId}/finalize")
    suspend fun finalizeExchange(
        @s_2("conversationId") conversationId: Int,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    /**
     * These four overloads share one path and differ only in body type, so the request class
     * passed decides what is sent.
     */
    @n_2("v1/exchanges/{conversationId}/finalizeWithBilling")
    suspend fun finalizeWithBilling(
        @s_2("conversationId") conversationId: Int,
        @a_2 request: ExchangeStripeCardIdRequest,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @n_2("v1/exchanges/{conversationId}/finalizeWithBilling")
    suspend fun finalizeWithBilling(
        @s_2("conversationId") conversationId: Int,
        @a_2 request: ExchangeStripeCardTokenRequest,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @n_2("v1/exchanges/{conversationId}/finalizeWithBilling")
    suspend fun finalizeWithBilling(
        @s_2("conversationId") conversationId: Int,
        @a_2 request: ExchangeBraintreeIdRequest,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    @n_2("v1/exchanges/{conversationId}/finalizeWithBilling")
    suspend fun finalizeWithBilling(
        @s_2("conversationId") conversationId: Int,
        @a_2 request: ExchangeBraintreeNonceRequest,
    ): app.result.Result<List<ExchangeResponse>, StandardError>

    /**
     * The three listings share one path and differ only in the default filter. Passing another
     * filter still parses into this method's return type. Use limit and offset to page through
     * results.
     */
    @f_2("v1/exchanges/user/me")
    suspend fun getUpcomingExchanges(
        @t_2("filter") filter: String = "upcoming",
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int,
    ): app.result.Result<FinalizedExchangesUpcoming, StandardError>

    @f_2("v1/exchanges/user/me")
    suspend fun getPastExchanges(
        @t_2("filter") filter: String = "past",
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int,
    ): app.result.Result<FinalizedExchangesPast, StandardError>

    @f_2("v1/exchanges/user/me")
    suspend fun getOngoingExchanges(
        @t_2("filter") filter: String = "ongoing",
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int,
    ): app.result.Result<FinalizedExchangesOngoing, StandardError>

    @f_2("v1/exchanges/cancellation_reasons")
    suspend fun getCancellationReasons(
    ): app.result.Result<List<CancellationReasonsResponse>, StandardError>

    @f_2("v1/exchanges/restrictions")
    suspend fun getCancellationRestrictions(
    ): app.result.Result<ExchangeRestriction, StandardError>

    /**
     * This is the only call outside the exchanges path, and it expects no body back.
     */
    @o_2("v1/contact")
    suspend fun sendContactMessage(
        @a_2 contactSupportRequest: ContactSupportRequest,
    ): app.result.Result<Unit, StandardError>

    /**
     * This path takes both conversationId and exchangeId. Keep each argument in its own
     * placeholder.
     */
    @n_2("v1/exchanges/{conversationId}/delete-reciprocal/{exchangeId}")
    suspend fun deleteReciprocal(
        @s_2("conversationId") conversationId: Int,
        @s_2("exchangeId") exchangeId: Int,
    ): Result<List<ExchangeResponse>, StandardError>

    @n_2("v1/exchanges/{conversationId}/change-to-reciprocal/{homeId}")
    suspend fun changeToReciprocal(
        @s_2("conversationId") conversationId: Int,
        @s_2("homeId") homeId: Int,
    ): Result<List<ExchangeResponse>, StandardError>

    /**
     * Unlike the other calls, the error side here is ExchangeAlreadyPreApprovedError rather than
     * StandardError.
     */
    @n_2("v1/exchanges/{conversationId}/approve")
    suspend fun approveExchange(
        @s_2("conversationId") conversationId: Int,
    ): app.result.Result<List<ExchangeResponse>, ExchangeAlreadyPreApprovedError>

    @n_2("/v1/exchanges/{conversationId}/giveback-deposit")
    suspend fun givebackDeposit(
        @a_2 giveBackRequest: GiveBackRequest,
        @s_2("conversationId") conversationId: Int,
    ): app.result.Result<ExchangeResponse, StandardError>

    @n_2("v1/exchanges/{conversationId}/giveback-guestpoints")
    suspend fun givebackGuestPoints(
        @a_2 giveBackRequest: GiveBackRequest,
        @s_2("conversationId") conversationId: Int,
    ): app.result.Result<ExchangeResponse, StandardError>

}

/*
 * Provides suspend calls and flows for exchanges that wrap ExchangeApi, the local ExchangeDao
 * cache and analytics tracking, with most work moved onto the injected dispatcher. Status-changing
 * calls forward to the API and, on success, track an ExchangeStatusEvent whose reciprocal flag is
 * true when exactly two exchanges come back. fetchExchanges reads the cache when offline and the
 * API when online, and an online first page then rewrites the cached rows and stored total for
 * that status. The two finalize calls collect a first-page upcoming fetch so the cache refreshes
 * before they return.
 */
package repository

import connectivity.ConnectivityManager
import app.exchange3.ExchangeApi
import app.exchange2.ExchangeEntity as Exchange
import entity.ExchangeMapper
import app.exchange.ExchangeSummary
import analytics.AnalyticsEvent
import app.exchange.CancellationReason
import app.exchange.CancellationReasonsResponse
import app.exchange.ExchangeBraintreeIdRequest
import app.exchange.ExchangeBraintreeNonceRequest
import app.exchange.FinalizedExchangesResponse
import app.exchange.ExchangeStripeCardIdRequest
import app.exchange.ExchangeStripeCardTokenRequest
import app.exchange.toExchangeModel
import app.exchange.toReservation
import app.exchange2.ExchangeDao
import app.payment.model.TokenType
import app.result.Result
import conversation.repository.ConversationRepository
import exchange.ContactSupportRequest
import exchange.ExchangeList
import exchange.ExchangeRequest
import exchange.ExchangeResponse
import exchange.ExchangeStatus
import exchange.GiveBackRequest
import exchange.ExchangeRestriction
import repository2.HomeRepository
import analytics.AnalyticsManager
import user.repository.UserRepository

import com.gardevel.core.data.errors.models.ExchangeAlreadyPreApprovedError
import com.gardevel.core.data.errors.models.StandardError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Most methods switch to ioDispatcher, but updateDBExchanges reads through Dispatchers.IO directly
 * and getExchangeSummary runs on the caller's context.
 */
class ExchangeRepository(
    private val connectivityManager: ConnectivityManager,
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val conversationRepository: ConversationRepository,
    private val exchangeDao: ExchangeDao,
    private val exchangeApi: ExchangeApi,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun approveExchange(id: Int): Result<List<ExchangeResponse>, ExchangeAlreadyPreApprovedError> {
        return withContext(ioDispatcher) {
            val result = exchangeApi.approveExchange(id)
            if (result is Result.Success) {
                // Tracking happens only on success, and the API result is returned unchanged
                // either way; for example, two returned exchanges give reciprocal = true and one
                // gives false.
                analyticsManager.track(
                    AnalyticsEvent.ExchangeStatusEvent(
                        reciprocal = result.data.size == 2,
                        status = "preapproved"
                    )
                )
            }
            result
        }
    }


    /**
     * The free-text reason goes only into the analytics event, defaulting to empty, and is never
     * sent to the API.
     */
    suspend fun cancelExchange(
        conversationId: Int,
        cancellationReason: CancellationReason,
        reason: String = ""
    ): Result<List<ExchangeResponse>, StandardError> {
        return withContext(ioDispatcher) {
            val result = exchangeApi.cancelExchange(conversationId, cancellationReason)
            if (result is Result.Success) {
                analyticsManager.track(
                    AnalyticsEvent.ExchangeStatusEvent(
                        reciprocal = result.data.size == 2,
                        status = if(cancellationReason.reason.id != null) "cancelled" else "preapprobation_cancelled",
                        reason = reason
                    )
                )
            }
            result
        }
    }

    suspend fun cancelReciprocalExchange(conversationId: Int, exchangeId: Int): Result<List<ExchangeResponse>, StandardError> {
        return withContext(ioDispatcher) {
            exchangeApi.deleteReciprocal(conversationId, exchangeId)
        }
    }

    suspend fun contactSupport(request: ContactSupportRequest): Result<Unit, StandardError> {
        return withContext(ioDispatcher) {
            exchangeApi.sendContactMessage(request)
        }
    }

    /**
     * The flow is cold: connectivity is checked only when it is collected, and flowOn moves the
     * database or API work onto ioDispatcher.
     */
    fun fetchExchanges(exchangesTabs: ExchangeStatus, page: Int): Flow<Result<ExchangeList, StandardError>> {
        return flow {
            if (!connectivityManager.isConnected()) {
                fetchExchangesFromDatabase(this, exchangesTabs)
            } else {
                fetchExchangesFromApi(this, exchangesTabs, page)
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * The page value is passed unchanged as the offset, with a fixed limit of 5.
     */
    private suspend fun fetchExchangesFromApi(
        collector: FlowCollector<Result<ExchangeList, StandardError>>,
        status: ExchangeStatus,
        page: Int
    ) {
        val finalizedResult: Result<FinalizedExchangesResponse, StandardError> = when (status) {
            ExchangeStatus.PAST -> when (val result = exchangeApi.getPastExchanges(limit = 5, offset = page)) {
                is Result.Success -> Result.Success(
                    result.data.pastExchanges ?: FinalizedExchangesResponse(exchanges = emptyList(), total = 0)
                )
                is Result.Error -> Result.Error(result.exception)
            }
            ExchangeStatus.ONGOING -> when (val result = exchangeApi.getOngoingExchanges(limit = 5, offset = page)) {
                is Result.Success -> Result.Success(
                    result.data.ongoingExchanges ?: FinalizedExchangesResponse(exchanges = emptyList(), total = 0)
                )
                is Result.Error -> Result.Error(result.exception)
            }
            ExchangeStatus.UPCOMING -> when (val result = exchangeApi.getUpcomingExchanges(limit = 5, offset = page)) {
                is Result.Success -> Result.Success(
                    result.data.upcomingExchanges ?: FinalizedExchangesResponse(exchanges = emptyList(), total = 0)
                )
                is Result.Error -> Result.Error(result.exception)
            }
        }

        when (finalizedResult) {
            is Result.Error -> collector.emit(Result.Error(finalizedResult.exception))
            is Result.Success -> {
                val payload = finalizedResult.data
                val mapped = payload.exchanges.orEmpty().map { it.toReservation() }
                // A null user still produces an emission with a null currentUserId, but the cache
                // update below then does nothing because updateDBExchanges returns early.
                val currentUserId = userRepository.getUserSuspending()?.id
                // count is the server total, not the size of this page; isRefreshing is true only
                // for page 0.
                collector.emit(
                    Result.Success(
                        ExchangeList(
                            exchanges = mapped,
                            count = payload.total,
                            isRefreshing = page == 0,
                            currentUserId = currentUserId
                        )
                    )
                )

                // Only the first page refreshes the local cache
                if (page == 0) {
                    // Runs after the emit, so collecting a first page does not finish until the
                    // cache rewrite is done.
                    updateDBExchanges(payload, currentUserId, status)
                }
            }
        }
    }

    /**
     * With no current user this returns before emitting, so the flow completes empty; otherwise
     * isRefreshing is always true here.
     */
    private suspend fun fetchExchangesFromDatabase(
        collector: FlowCollector<Result<ExchangeList, StandardError>>,
        status: ExchangeStatus
    ) {
        val currentUserId = userRepository.getUserSuspending()?.id ?: return
        val exchanges = when (status) {
            ExchangeStatus.ONGOING -> exchangeDao.getOngoingExchanges(currentUserId)
            ExchangeStatus.UPCOMING -> exchangeDao.getUpcomingExchanges(currentUserId)
            ExchangeStatus.PAST -> exchangeDao.getPastExchanges(currentUserId)
        }.map { ExchangeMapper.toExchangeResponse(it) }

        val summary = exchangeDao.getExchange(currentUserId, status)
        // The total comes from the stored summary row written by updateDBExchanges, and it is 0
        // when no row exists for this status yet.
        val total = summary?.count ?: 0

        collector.emit(
            Result.Success(
                ExchangeList(
                    exchanges = exchanges,
                    count = total,
                    isRefreshing = true,
                    currentUserId = currentUserId
                )
            )
        )
    }

    suspend fun finalizeExchange(id: Int): Result<List<ExchangeResponse>, StandardError> {
        return withContext(ioDispatcher) {
            val result = exchangeApi.finalizeExchange(id)
            if (result is Result.Success) {
                analyticsManager.track(
                    AnalyticsEvent.ExchangeStatusEvent(
                        reciprocal = result.data.size == 2,
                        status = "finalized"
                    )
                )
                // Emissions are discarded; the collect only refreshes the upcoming cache when
                // online, and offline it just reads the database.
                fetchExchanges(ExchangeStatus.UPCOMING, 0).collect()
            }
            result
        }
    }

    suspend fun finalizeExchangeWithBilling(
        guestId: Int,
        creds: Pair<String, TokenType>,
        promoCode: String?
    ): Result<List<ExchangeResponse>, StandardError> {
        return withContext(ioDispatcher) {
            val (token, tokenType) = creds
            // The token type picks the request body; CARD_ID and CARD_TOKEN both put the token in
            // cardId but use different request classes.
            val result = when (tokenType) {
                TokenType.CARD_ID -> exchangeApi.finalizeWithBilling(
                    guestId,
                    ExchangeStripeCardIdRequest(
                        cardId = token,
                        promoCode = promoCode
                    )
                )
                TokenType.CARD_TOKEN -> exchangeApi.finalizeWithBilling(
                    guestId,
                    ExchangeStripeCardTokenRequest(
                        cardId = token,
                        promoCode = promoCode
                    )
                )
                TokenType.BRAINTREE_ID -> exchangeApi.finalizeWithBilling(
                    guestId,
                    ExchangeBraintreeIdRequest(
                        braintreeId = token,
                        promoCode = promoCode
                    )
                )
                TokenType.BRAINTREE_NONCE -> exchangeApi.finalizeWithBilling(
                    guestId,
                    ExchangeBraintreeNonceRequest(
                        braintreeNonce = token,
                        promoCode = promoCode
                    )
                )
            }
            // Unlike finalizeExchange, no analytics event is tracked here; only the cache refresh
            // follows success.
            if (result is Result.Success) {
                fetchExchanges(ExchangeStatus.UPCOMING, 0).collect()
            }
            result
        }
    }

    suspend fun getCancellationReasons(): Result<List<CancellationReasonsResponse>, StandardError> {
        return withContext(ioDispatcher) {
            exchangeApi.getCancellationReasons()
        }
    }

    suspend fun getExchangeSummary(): Result<ExchangeRestriction, StandardError> {
        // Calls getCancellationRestrictions without withContext, so it runs on whatever context
        // the caller uses.
        return exchangeApi.getCancellationRestrictions()
    }

    /**
     * withContext covers only fetching the user and building the flow; the map below runs later in
     * the collector's context. Each emitted list triggers another summary lookup for the total.
     * With no user, an empty flow is returned.
     */
    suspend fun getUpcomingExchangesUpdates(): Flow<ExchangeList> {
        return withContext(ioDispatcher) {
            userRepository.getUserSuspending()?.let {
                exchangeDao.getUpcomingExchangesUpdates(it.id).map { list ->
                    val total = exchangeDao.getExchange(it.id, ExchangeStatus.UPCOMING)?.count ?: 0

                    ExchangeList(
                        list.map { ex -> ExchangeMapper.toExchangeResponse(ex) },
                        count = total,
                        currentUserId = it.id
                    )
                }
            } ?: emptyFlow()
        }
    }

    suspend fun handleExchangeDeposit(
        givenBack: Int,
        exchangeId: Int
    ): Result<ExchangeResponse, StandardError> {
        return withContext(ioDispatcher) {
            exchangeApi.givebackDeposit(GiveBackRequest(givenBack), exchangeId)
        }
    }

    suspend fun handleExchangeGuestPoints(
        guestPoints: Int,
        exchangeId: Int
    ): Result<ExchangeResponse, StandardError> {
        return withContext(ioDispatcher) {
            // Uses the same GiveBackRequest wrapper as the deposit call; only the API endpoint
            // differs.
            exchangeApi.givebackGuestPoints(GiveBackRequest(guestPoints), exchangeId)
        }
    }

    suspend fun transformReciprocalExchange(
        conversationId: Int,
        homeId: Int
    ): Result<List<ExchangeResponse>, StandardError> {
        return withContext(ioDispatcher) {
            exchangeApi.changeToReciprocal(conversationId, homeId)
        }
    }

    /**
     * Reconciles the cached rows for one status with a fresh API page. For example, cached ids
     * {1,2,3} and fresh ids {2,4} make 2 updated from its cached row, 4 inserted as a new model,
     * and 1 and 3 deleted.
     */
    private suspend fun updateDBExchanges(
        freshExchanges: FinalizedExchangesResponse,
        userId: Int?,
        status: ExchangeStatus
    ) {
        if (userId == null) return

        // Cached rows are keyed by id so each fresh exchange can be matched in constant time.
        val dbExchanges = withContext(Dispatchers.IO) {
            when (status) {
                ExchangeStatus.ONGOING -> exchangeDao.getOngoingExchanges(userId)
                ExchangeStatus.UPCOMING -> exchangeDao.getUpcomingExchanges(userId)
                ExchangeStatus.PAST -> exchangeDao.getPastExchanges(userId)
            }.associateBy { exchange -> exchange.id }
        }

        // Each item is wrapped in a single-value flow, so this works as a per-item mapping; null
        // results are skipped at insert.
        freshExchanges.exchanges?.asFlow()?.flatMapMerge {
            var new: Exchange? = it.toExchangeModel(userId)
            if (dbExchanges.containsKey(it.id)) {
                // An existing row is merged through ExchangeMapper.updateWith instead of being
                // replaced by a fresh model, so fields kept only locally can survive the refresh.
                new = dbExchanges[it.id]?.let { dbExchange -> ExchangeMapper.updateWith(dbExchange, it) }
            }
            flowOf(new)
        }?.collect {
            if (it != null) exchangeDao.insert(it)
        }

        // Cached exchanges that the API no longer returns are removed
        val freshExchangeIds = freshExchanges.exchanges?.map { it.id }?.toSet() ?: emptyList()
        // Only ids from this status's cached rows can be deleted. If the fresh exchanges list is
        // null, the fresh id set is empty and every cached row for this status is removed.
        val toBeDeleted = dbExchanges.keys - freshExchangeIds.toSet()

        exchangeDao.deleteByIds(userId, toBeDeleted)
        // Stores the server total for this status; the offline path and
        // getUpcomingExchangesUpdates read it back as the list count.
        exchangeDao.update(ExchangeSummary(status, freshExchanges.total, userId))
    }

    suspend fun updateExchange(
        exchange: ExchangeRequest,
        id: Int
    ): Result<List<ExchangeResponse>, StandardError> {
        return withContext(ioDispatcher) {
            exchangeApi.editExchange(exchange, id)
        }
    }

    companion object
}

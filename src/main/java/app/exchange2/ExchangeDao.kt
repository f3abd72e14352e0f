package app.exchange2

import exchange.Exchange
import app.exchange.ExchangeSummary
import exchange.ExchangeStatus
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface ExchangeDao {
    suspend fun insert(exchange: Exchange)

    suspend fun update(exchange: ExchangeSummary)

    /**
     * The default date is the current time in milliseconds, evaluated on each call.
     */
    suspend fun getUpcomingExchanges(
        userId: Int,
        date: Long = Date().time
    ): List<Exchange>

    /**
     * Emits a new list whenever the matching rows change; the date is fixed when the flow is
     * created.
     */
    fun getUpcomingExchangesUpdates(
        userId: Int,
        date: Long = Date().time
    ): Flow<List<Exchange>>

    suspend fun getPastExchanges(
        userId: Int,
        date: Long = Date().time
    ): List<Exchange>

    suspend fun getExchange(
        userId: Int,
        status: ExchangeStatus
    ): ExchangeSummary

    suspend fun getOngoingExchanges(
        userId: Int,
        date: Long = Date().time
    ): List<Exchange>

    suspend fun deleteByIds(userId: Int, ids: Set<Int>)
}

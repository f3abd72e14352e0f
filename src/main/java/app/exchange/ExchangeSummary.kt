package app.exchange

import exchange.ExchangeStatus

/**
 * Row of the exchanges_count table: the server's total of exchanges of one tab for the user.
 */
data class ExchangeSummary(
    val status: ExchangeStatus,
    val count: Int,
    val userId: Int
)

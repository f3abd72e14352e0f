package exchange

/**
 * The repository and the exchange tabs name a page of exchanges ExchangeList; it is Exchanges.
 */
typealias ExchangeList = Exchanges

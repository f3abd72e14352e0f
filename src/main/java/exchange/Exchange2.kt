package exchange

/**
 * The older exchange detail screens name one exchange of a conversation Exchange2; it is the same
 * model as [ExchangeResponse].
 */
typealias Exchange2 = ExchangeResponse

package subscription

/**
 * The older membership screens name a plan's price SubscriptionDetails; it is the same model as
 * [Price] (amount and currency).
 */
typealias SubscriptionDetails = Price

package exchange

/**
 * The older exchanges timeline names its tabs ExchangeTimelinePosition; they are the same values as
 * [ExchangeStatus] (ongoing, upcoming, past), whose code is the tab index.
 */
typealias ExchangeTimelinePosition = ExchangeStatus

/*
 * Names each tracked funnel. AnalyticsFlow and AnalyticsScreen are other names for it.
 */
package analytics

/**
 * The funnels whose steps are tracked.
 */
enum class FunnelType {
    HOME_CREATION,
    EXCHANGE_CANCELLATION
}

/*
 * Names one analytics event; provider defaults to GOOGLE_ANALYTICS and params to an empty map
 * whose values may be null.
 */
package analytics

data class AnalyticsDataForProvider(
    val eventName: String,
    val provider: AnalyticsProvider = AnalyticsProvider.GOOGLE_ANALYTICS,
    val params: Map<String, Any?> = mapOf()
)

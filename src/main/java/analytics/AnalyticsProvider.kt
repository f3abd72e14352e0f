/*
 * Enumerates the three analytics providers an AnalyticsDataForProvider event can name.
 */
package analytics

enum class AnalyticsProvider {
	GOOGLE_ANALYTICS,
	ITERABLE,
	APPS_FLYER
}

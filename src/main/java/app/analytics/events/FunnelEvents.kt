/*
 * Translates funnel step numbers into Google Analytics funnel events, using a table per funnel
 * that maps step numbers to step labels. One call may add a start or progress record for a known
 * step and, separately, a completion record for the funnel's last step. It can therefore return
 * zero, one or two records.
 */
package app.analytics.events

import analytics.AnalyticsDataForProvider
import analytics.AnalyticsEvent
import analytics.AnalyticsProvider
import analytics.FunnelType

/**
 * mapOf keeps insertion order, which keys.first() and keys.last() below rely on to find the start
 * and final steps.
 */
private val homeCreationSteps = mapOf(
    1 to "home_creation_type_of_listing",
    2 to "home_creation_address",
    3 to "home_creation_surrounding_tags",
    4 to "home_creation_size_and_beds",
    5 to "home_creation_amenities",
    6 to "home_creation_description",
    7 to "home_creation_photo",
    8 to "home_creation_calendar",
    9 to "home_creation_registration_number",
    10 to "home_creation_sumup_finalscreen",
)

private val exchangeCancellationSteps = mapOf(
    1 to "exchange_cancellation_warning",
    2 to "exchange_cancellation_reasons_selection",
)

/**
 * Constructs provider-specific events for funnel interactions.
 */
fun buildFunnelEvents(eventData: AnalyticsEvent.FunnelEvent): List<AnalyticsDataForProvider> {
    return mutableListOf<AnalyticsDataForProvider>().apply {
        val funnelName = when (eventData.funnelType) {
            FunnelType.HOME_CREATION -> "home_creation_regular"
            FunnelType.EXCHANGE_CANCELLATION -> "exchange_cancellation"
        }

        val funnelSteps = when (eventData.funnelType) {
            FunnelType.HOME_CREATION -> homeCreationSteps
            FunnelType.EXCHANGE_CANCELLATION -> exchangeCancellationSteps
        }

        // A step missing from the table adds no start or progress record, but a completion record
        // can still follow.
        funnelSteps[eventData.step]?.let {
            // The first key in the table marks the start: HOME_CREATION step 1 gives funnel_start,
            // and step 2 gives funnel_progress.
            val eventName = if (eventData.step == funnelSteps.keys.first()) {
                "funnel_start"
            } else {
                "funnel_progress"
            }

            val params = mapOf(
                "funnel_name" to funnelName,
                "funnel_step" to it,
            )

            add(AnalyticsDataForProvider(
                eventName = eventName,
                provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                params = params,
            ))
        }

        // Completion always reports the table's last label whatever the step is;
        // EXCHANGE_CANCELLATION with step 2 and completed=true yields a progress and a completed
        // record, both with exchange_cancellation_reasons_selection.
        if (eventData.completed) {
            val lastStep = funnelSteps.keys.last()
            val params = mapOf(
                "funnel_name" to funnelName,
                "funnel_step" to funnelSteps[lastStep],
            )

            add(AnalyticsDataForProvider(
                eventName = "funnel_completed",
                provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                params = params,
            ))
        }
    }
}

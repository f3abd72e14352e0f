/*
 * Turns analytics events into lists of records, each tagged with the provider it is sent to. A
 * custom event goes only to the provider it names. A screen view always yields a Google Analytics
 * screen_view record, and two subscription screens also yield an Iterable record. A screen
 * interaction yields one Google Analytics record named after its placement. Each function fills
 * and returns its own new list and shares no state with the others, and an empty list means
 * nothing is sent.
 */
package app.analytics.events

import analytics.AnalyticsData
import analytics.AnalyticsDataForProvider
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement
import analytics.AnalyticsProvider
import app.analytics.buildScreenParams

/**
 * Converts analytics event data into provider-specific analytics events.
 */
fun mapEventDataToEvents(eventData: AnalyticsEvent.CustomEvent): List<AnalyticsDataForProvider> {
    // Yields at most one record, with the event's name and params passed through unchanged; a
    // provider other than the three handled falls to the else branch and the list stays empty.
    return mutableListOf<AnalyticsDataForProvider>().apply {
        when (eventData.provider) {
            AnalyticsProvider.GOOGLE_ANALYTICS -> {
                add(AnalyticsDataForProvider(
                    eventName = eventData.eventName,
                    provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                    params = eventData.eventParams,
                ))
            }

            AnalyticsProvider.ITERABLE -> {
                add(AnalyticsDataForProvider(
                    eventName = eventData.eventName,
                    provider = AnalyticsProvider.ITERABLE,
                    params = eventData.eventParams,
                ))
            }

            AnalyticsProvider.APPS_FLYER -> {
                add(AnalyticsDataForProvider(
                    eventName = eventData.eventName,
                    provider = AnalyticsProvider.APPS_FLYER,
                    params = eventData.eventParams,
                ))
            }

            else -> Unit
        }
    }
}

fun buildScreenViewEvents(
    eventData: AnalyticsEvent.ScreenViewEvent,
    paramsData: AnalyticsData
): List<AnalyticsDataForProvider> {
    return mutableListOf<AnalyticsDataForProvider>().apply {
        // screen_view is always added first, so it precedes any provider-specific record for the
        // same screen.
        add(AnalyticsDataForProvider(
            eventName = "screen_view",
            provider = AnalyticsProvider.GOOGLE_ANALYTICS,
            params = eventData.buildScreenParams(paramsData),
        ))

        // Matches the screen name as an exact string; any other screen produces only the
        // screen_view record.
        when (eventData.screenName) {
            "SubscriptionSummaryScreen" -> {
                // A null user and a user without a subscription both count as no subscription, so
                // both give "subscription/payment".
                val hasSubscription = paramsData.user?.subscription != null
                val pageName = if (hasSubscription) {
                    "subscription/renew"
                } else {
                    "subscription/payment"
                }

                add(AnalyticsDataForProvider(
                    eventName = "ViewedPaymentPage",
                    provider = AnalyticsProvider.ITERABLE,
                    params = mapOf(
                        "pageName" to pageName,
                    ),
                ))
            }

            "SubscriptionPlanScreen" -> {
                // No params are passed here, so the constructor's default applies.
                add(AnalyticsDataForProvider(
                    eventName = "MyPlanPageViewed",
                    provider = AnalyticsProvider.ITERABLE,
                ))
            }
        }
    }
}

fun buildButtonClickEvents(eventData: AnalyticsEvent.ScreenEvent): List<AnalyticsDataForProvider> {
    return mutableListOf<AnalyticsDataForProvider>().apply {
        // The when has no else branch, so adding a placement stops compilation until both this
        // when and the action mapping handle it.
        val eventName = when (eventData.placement) {
            AnalyticsPlacement.BUTTON -> "button"
            AnalyticsPlacement.BUTTON_BLOCKER -> "button_blocker"
            AnalyticsPlacement.BANNER -> "banner"
            AnalyticsPlacement.MODAL_BLOCKER -> "modal_blocker"
        }

        // Example: BANNER gives event "banner" with action "click", while MODAL_BLOCKER gives
        // "modal_blocker" with action "view".
        val action = when (eventData.placement) {
            AnalyticsPlacement.BUTTON,
                AnalyticsPlacement.BUTTON_BLOCKER,
                AnalyticsPlacement.BANNER -> "click"

            AnalyticsPlacement.MODAL_BLOCKER -> "view"
        }

        val params = mapOf(
            "area" to eventData.area,
            "action" to action,
            "text" to eventData.text,
        )

        add(AnalyticsDataForProvider(
            eventName = eventName,
            provider = AnalyticsProvider.GOOGLE_ANALYTICS,
            params = params,
        ))
    }
}

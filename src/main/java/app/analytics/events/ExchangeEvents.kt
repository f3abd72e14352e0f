/*
 * Builds Google Analytics records for conversation and exchange events, and each function returns
 * a new list holding zero or one record. Conversation creation is labelled by matching the event's
 * raw exchange type against the ExchangeType codes. Exchange status events report either a status
 * change or a rating, and the status is checked first.
 */
package app.analytics.events

import analytics.AnalyticsDataForProvider
import analytics.AnalyticsEvent
import analytics.AnalyticsProvider
import app.conversation.ExchangeType

fun buildConversationCreatedEvents(eventData: AnalyticsEvent.MessageSentEvent): List<AnalyticsDataForProvider> {
    return mutableListOf<AnalyticsDataForProvider>().apply {
        // The event carries a raw code, not the enum, so it is compared with each .code; an
        // unknown code gives null and no event is sent.
        val exchangeTypeLabel = when (eventData.exchangeType) {
            ExchangeType.ANY.code -> "any_type_of_exchange"
            ExchangeType.WITH_GUESTPOINTS.code -> "guest_point_exchange"
            ExchangeType.RECIPROCAL.code -> "reciprocal_exchange"
            else -> null
        }

        if (exchangeTypeLabel != null) {
            val params = mapOf(
                "exchange_type" to exchangeTypeLabel,
            )

            add(AnalyticsDataForProvider(
                eventName = "conversation_created",
                provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                params = params,
            ))
        }
    }
}

fun buildExchangeStatusEvents(eventData: AnalyticsEvent.ExchangeStatusEvent): List<AnalyticsDataForProvider> {
    return mutableListOf<AnalyticsDataForProvider>().apply {
        // Only two labels are possible here, so a non-reciprocal exchange is always reported as a
        // guest point exchange.
        val exchangeTypeLabel = if (eventData.reciprocal) {
            "reciprocal_exchange"
        } else {
            "guest_point_exchange"
        }

        val exchangeTypeSource = "exchange_type" to exchangeTypeLabel

        if (eventData.status != null) {
            // A null, empty or whitespace-only reason leaves out the cancellation_reason key;
            // orEmpty turns the null result into an empty map so the + below adds nothing.
            val reasonParams = eventData.reason?.takeIf { it.isNotBlank() }
                ?.let { mapOf("cancellation_reason" to it) }
                .orEmpty()

            val params =
                mapOf(
                    "exchange_status" to eventData.status,
                    exchangeTypeSource,
                ) + reasonParams

            add(AnalyticsDataForProvider(
                eventName = "exchange_status",
                provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                params = params,
            ))
        } else {
            // The rated flag is only consulted when status is null; an event with both a status
            // and rated=true produces only exchange_status.
            if (eventData.rated) {
                val params = mapOf(exchangeTypeSource)

                add(AnalyticsDataForProvider(
                    eventName = "exchange_rated",
                    provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                    params = params,
                ))
            }
        }
    }
}

/*
 * These functions turn account events (login, signup, profile edit) into lists of
 * AnalyticsDataForProvider records, one record per analytics provider that should receive the
 * event. Each call builds a new list, adds records based on the event data, and returns it, so no
 * state is shared between calls.
 */
package app.analytics.events

import analytics.AnalyticsDataForProvider
import analytics.AnalyticsEvent
import analytics.AnalyticsProvider
import auth.GrantType

fun loginEvents(eventData: AnalyticsEvent.LoginEventData): List<AnalyticsDataForProvider> {
    val list = mutableListOf<AnalyticsDataForProvider>()
    // Only password and Facebook grants have a method label. Any other grant leaves method null,
    // which skips the Google Analytics record below, but the Iterable login record is still added.
    val method = when(eventData.grantType) {
        GrantType.PASSWORD -> "email"
        GrantType.FACEBOOK -> "facebook"
        else -> null
    }
    val params = method?.let { mapOf("method" to it) } ?: emptyMap()
    // For example, a new Facebook user produces "user_created" with method "facebook", while a
    // returning password user produces "sign_in" with method "email".
    val domain = if (eventData.isNewUser) "user_created" else "sign_in"

    if (method != null) {
        list.add(AnalyticsDataForProvider(domain, AnalyticsProvider.GOOGLE_ANALYTICS, params))
    }
    list.add(
        AnalyticsDataForProvider(
            "Login",
            AnalyticsProvider.ITERABLE,
            mapOf("device" to "Android")
        )
    )
    // AppsFlyer gets a record only for new users, so a returning login yields at most two records.
    if (eventData.isNewUser) {
        list.add(
            AnalyticsDataForProvider(
                "USER_CREATED",
                AnalyticsProvider.APPS_FLYER
            )
        )
    }
    return list
}

fun signupEvents(): List<AnalyticsDataForProvider> {
    val list = mutableListOf<AnalyticsDataForProvider>()
    list.add(
        AnalyticsDataForProvider(
            "user_created",
            AnalyticsProvider.GOOGLE_ANALYTICS,
            mapOf("method" to "email")
        )
    )
    list.add(
        AnalyticsDataForProvider(
            "USER_CREATED",
            AnalyticsProvider.APPS_FLYER
        )
    )
    return list
}

fun profileEditEvents(eventData: AnalyticsEvent.ProfileEventData): List<AnalyticsDataForProvider> {
    val list = mutableListOf<AnalyticsDataForProvider>()
    val text = with(eventData.user) {
        when {
            // Any non-null field among these five takes priority over descriptions, so an edit
            // that touches both is reported as "confidential_info".
            listOf(firstName, lastName, phone, password, profil).any { it != null } -> {
                "confidential_info"
            }

            descriptions != null -> "description_completed"

            else -> null
        }
    }
    // When no tracked field changed, the list is returned empty.
    if (text != null) {
        list.add(
            AnalyticsDataForProvider(
                "profile_edit",
                AnalyticsProvider.GOOGLE_ANALYTICS,
                mapOf("text" to text)
            )
        )
    }
    return list
}

/*
 * Lists the in-app destinations a deep link can resolve to. Each case carries the ids or search
 * request its screen needs, and NotHandled keeps the raw url.
 */
package com.gardevel.android.ui.deeplinks

import app.search.SearchRequest

/**
 * Because the class is sealed, a when over DeepLink can cover every case without an else branch.
 */
sealed class DeepLink {
    data class EmailVerification(val verificationToken: String) : DeepLink()

    data class Conversation(val conversationId: Int) : DeepLink()

    data class RateConversation(val conversationId: Int) : DeepLink()

    data object ContactUs : DeepLink()

    /**
     * The user id is kept as text, while the other ids are Int.
     */
    data class UserDetails(val userId: String) : DeepLink()

    data object Sponsorship : DeepLink()

    data class Search(val searchRequest: SearchRequest) : DeepLink()

    data class HomeDetails(val homeId: Int) : DeepLink()

    /**
     * Needs both ids, with the conversation id first.
     */
    data class ExchangeDetails(
        val conversationId: Int,
        val exchangeId: Int,
    ) : DeepLink()

    data object Subscription : DeepLink()

    data class HomeCalendar(val homeId: Int) : DeepLink()

    data class HomeEdit(val homeId: Int) : DeepLink()

    data object HomeCreation : DeepLink()

    data class NotHandled(val url: String) : DeepLink()
}

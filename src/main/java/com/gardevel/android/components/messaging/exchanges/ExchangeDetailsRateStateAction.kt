/*
 * Defines the closed set of actions for rating an exchange; each subclass carries exactly one
 * value, an integer score or a comment string, so a `when` over them can be exhaustive without an
 * else branch.
 */
package com.gardevel.android.components.messaging.exchanges

sealed class ExchangeDetailsRateStateAction {
    /**
     * Cleanliness has separate host and guest actions with the same field name, so handlers must
     * match on the class.
     */
    class RatingCleanlinessAsHost(val cleanliness: Int) : ExchangeDetailsRateStateAction()
    class RatingHome(val accordance: Int) : ExchangeDetailsRateStateAction()
    class AddComment(val comment: String) : ExchangeDetailsRateStateAction()
    /**
     * Same String payload as AddComment; only the class tells them apart.
     */
    class AddPlatFormComment(val comment: String) : ExchangeDetailsRateStateAction()
    class RatingCleanlinessAsGuest(val cleanliness: Int) : ExchangeDetailsRateStateAction()
    class RatingTrustWorthiness(val trustWorthiness: Int) : ExchangeDetailsRateStateAction()
    class RatingCommunication(val communication: Int) : ExchangeDetailsRateStateAction()
    class RatingPoliteness(val politeness: Int) : ExchangeDetailsRateStateAction()
}

/*
 * Callers report events through track and consent through trackConsent. The other methods keep the
 * per-user state that later events and user properties draw on.
 */
package analytics

import app.home2.Home
import app.user.UserResponse

/**
 * Sends the app's analytics events and consent choices to the analytics providers.
 */
interface AnalyticsManager {

    fun track(event: AnalyticsEvent)

    /**
     * isConsentActive applies to every category in the list alike.
     */
    fun trackConsent(oneTrustCategories: List<OneTrustCategory>, isConsentActive: Boolean)

    /**
     * Identifies the signed-in user with the providers.
     */
    fun identify(userId: Int, email: String?)

    /**
     * Keeps the user whose data goes with the events and sets the user properties.
     */
    fun setUser(user: UserResponse)

    /**
     * Keeps the signed-in user's homes, which the user properties are built from.
     */
    fun setHomes(homes: List<Home>)

    /**
     * Forgets the signed-in user, on sign-out.
     */
    fun unregister()
}

/*
 * Every event the app can report is a subclass of one sealed class, so the manager's when over it
 * has to cover each subclass. Several subclasses are only other names for a second one, and the
 * manager rewrites them into that one before mapping. The other subclasses go straight to their
 * own builder functions. Only ScreenViewEvent, PurchaseEventData and AddPaymentInfoEventData are
 * built together with the stored user, homes and language.
 */
package analytics

import app.conversation.ConversationEntry
import app.home2.Availabilities
import app.home2.HomeRequest
import app.payment.model.PaymentMethodToken
import app.payment.model.TokenType
import app.subscription.ProductResponse
import app.user.UserResponse
import auth.GrantType

/**
 * Closed set of the events the app tracks; the analytics manager maps each one to the events of
 * its providers.
 */
sealed class AnalyticsEvent {

    /**
     * An event sent as given to one provider.
     */
    data class CustomEvent(
        val eventName: String,
        val eventParams: Map<String, Any> = mapOf(),
        val provider: AnalyticsProvider = AnalyticsProvider.GOOGLE_ANALYTICS,
    ) : AnalyticsEvent()

    /**
     * Built into provider events together with the stored user, the homes and the device's
     * language code, which the manager passes in as AnalyticsData.
     */
    data class ScreenViewEvent(val screenName: String) : AnalyticsEvent()

    /**
     * A screen view, as [ScreenViewEvent].
     */
    data class ScreenView(val screenName: String) : AnalyticsEvent()

    /**
     * An event sent to Google Analytics with its params, as a [CustomEvent].
     */
    data class Event(val eventName: String, val eventParams: Map<String, Any> = mapOf()) : AnalyticsEvent()

    /**
     * A switch turned on a screen, sent as an [Event].
     */
    data class GenericToggleEvent(val eventName: String, val eventParams: Map<String, Any> = mapOf()) :
        AnalyticsEvent()

    /**
     * A click (or a modal blocker view) on an element of a screen.
     */
    data class ScreenEvent(
        val area: String,
        val text: String,
        val placement: AnalyticsPlacement,
    ) : AnalyticsEvent()

    /**
     * A click on an element of a screen, as [ScreenEvent].
     */
    data class Interaction(
        val area: String,
        val text: String,
        val placement: AnalyticsPlacement,
    ) : AnalyticsEvent()

    /**
     * A modal blocker shown on a screen, as [ScreenEvent].
     */
    data class Display(
        val area: String,
        val text: String,
        val placement: AnalyticsPlacement,
    ) : AnalyticsEvent()

    /**
     * The login mapper gets the grant type as it is, null included, together with the new-user
     * flag.
     */
    data class LoginEventData(val grantType: GrantType?, val isNewUser: Boolean) : AnalyticsEvent()

    data class ProfileEventData(val user: UserResponse) : AnalyticsEvent()

    /**
     * This is mapped by the conversation-created builder, so the event it produces is named after
     * the conversation rather than the message.
     */
    data class MessageSentEvent(val exchangeType: Int?) : AnalyticsEvent()

    /**
     * With the defaults, reason is null and rated is false when a caller passes only the status
     * and reciprocity.
     */
    data class ExchangeStatusEvent(
        val status: String?,
        val reciprocal: Boolean,
        val reason: String? = null,
        val rated: Boolean = false,
    ) : AnalyticsEvent()

    /**
     * Screen and ExchangeCancellation reach this type with completed left at its default of false,
     * so only a FunnelEvent built directly can mark a funnel as completed.
     */
    data class FunnelEvent(
        val funnelType: FunnelType,
        val step: Int,
        val completed: Boolean = false,
    ) : AnalyticsEvent()

    /**
     * A step of a screen sequence, as a [FunnelEvent] of that funnel.
     */
    data class Screen(val step: Int, val analyticsScreen: AnalyticsScreen) : AnalyticsEvent()

    /**
     * A stage of the exchange cancellation, as a [FunnelEvent] of that flow.
     */
    data class ExchangeCancellation(val stage: Int, val flow: AnalyticsFlow) : AnalyticsEvent()

    /**
     * The home mapper builds its events from the id alone.
     */
    data class HomeCreatedEventData(val homeId: Int) : AnalyticsEvent()

    /**
     * This carries the old and the new completion rate, for example 40 and 60 after an edit that
     * raised it, along with whether the photos changed and whether the update was silent.
     */
    data class HomeUpdatedEventData(
        val homeId: Int,
        val request: HomeRequest?,
        val availabilities: Availabilities?,
        val isSilent: Boolean,
        val completionRate: Int,
        val previousCompletionRate: Int,
        val arePhotosUpdated: Boolean,
    ) : AnalyticsEvent()

    /**
     * All four flags default to false, so a caller that passes only the area sends all four as
     * false.
     */
    data class ButtonBlockerEventData(
        val area: String,
        val isPhoto: Boolean = false,
        val isContact: Boolean = false,
        val isCreate: Boolean = false,
        val isComplete: Boolean = false,
    ) : AnalyticsEvent()

    /**
     * Only transactionId is required, and every other field defaults to null. Its mapper also
     * receives the stored user, homes and language.
     */
    data class PurchaseEventData(
        val transactionId: Int?,
        val conversation: ConversationEntry? = null,
        val product: ProductResponse? = null,
        val coupon: String? = null,
        val discount: Float? = null,
        val tokenType: TokenType? = null,
    ) : AnalyticsEvent()

    /**
     * Its mapper also receives the stored user, homes and language, as for a purchase.
     */
    data class AddPaymentInfoEventData(val token: PaymentMethodToken) : AnalyticsEvent()

    /**
     * Both heart flags default to false.
     */
    data class HomeCardEventData(
        val area: String,
        val isHeartHomeCard: Boolean = false,
        val isHeartHomeView: Boolean = false,
    ) : AnalyticsEvent()

    /**
     * The search mapper works from the action alone, and no user data is passed along with it.
     */
    data class SearchEventData(val action: AnalyticsParams) : AnalyticsEvent()
}

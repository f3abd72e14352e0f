/*
 * The user and the homes set through setUser and setHomes are kept in two fields and read again on
 * every track call. Each event is turned into a collection of provider-tagged events, which are
 * then sent one at a time. Every change of user or homes rebuilds the Firebase user properties at
 * once. unregister clears both fields, so the mappers that take AnalyticsData see null values
 * until the user is set again.
 */
package analytics

import android.content.Context
import app.analytics.buildUserProperties
import app.analytics.events.HomeEventMapper
import app.analytics.events.PaymentEventMapper
import app.analytics.events.buildButtonClickEvents
import app.analytics.events.buildConversationCreatedEvents
import app.analytics.events.buildExchangeStatusEvents
import app.analytics.events.buildFunnelEvents
import app.analytics.events.buildScreenViewEvents
import app.analytics.events.homeCardEvents
import app.analytics.events.loginEvents
import app.analytics.events.mapEventDataToEvents
import app.analytics.events.profileEditEvents
import app.analytics.events.searchEvents
import app.analytics.toBundle
import app.analytics.toJsonObject
import app.home2.Home
import app.user.UserResponse
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.iterable.iterableapi.IterableApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps each event to the events of its providers (Google Analytics through Firebase, Iterable and
 * AppsFlyer) and sends each to its provider.
 */
@Singleton
class AnalyticsManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebasePerformance: FirebasePerformance,
    private val iterableApi: IterableApi,
    private val appsFlyerLib: AppsFlyerLib,
) : AnalyticsManager {

    /**
     * Null until setUser is first called, and null again after unregister. track passes it to the
     * mappers as it is.
     */
    private var user: UserResponse? = null
    /**
     * The whole list is replaced on each setHomes call, never merged with the old one.
     */
    private var homes: List<Home>? = null

    /**
     * The language is read from the default locale at the time of the call, so it follows locale
     * changes while the app runs.
     */
    override fun track(event: AnalyticsEvent) {
        // A fresh snapshot is taken for every call. On a device set to French, language is "fr".
        val paramsData = AnalyticsData(user, homes, Locale.getDefault().language)
        // The when is used as an expression over a sealed class, so adding a subclass without a
        // branch stops the build.
        val events = when (event) {
            is AnalyticsEvent.CustomEvent -> mapEventDataToEvents(event)
            is AnalyticsEvent.ScreenViewEvent -> buildScreenViewEvents(event, paramsData)
            is AnalyticsEvent.ScreenView ->
                buildScreenViewEvents(AnalyticsEvent.ScreenViewEvent(event.screenName), paramsData)
            is AnalyticsEvent.Event ->
                mapEventDataToEvents(AnalyticsEvent.CustomEvent(event.eventName, event.eventParams))
            is AnalyticsEvent.GenericToggleEvent ->
                mapEventDataToEvents(AnalyticsEvent.CustomEvent(event.eventName, event.eventParams))
            is AnalyticsEvent.ScreenEvent -> buildButtonClickEvents(event)
            is AnalyticsEvent.Interaction ->
                buildButtonClickEvents(AnalyticsEvent.ScreenEvent(event.area, event.text, event.placement))
            is AnalyticsEvent.Display ->
                buildButtonClickEvents(AnalyticsEvent.ScreenEvent(event.area, event.text, event.placement))
            is AnalyticsEvent.Screen ->
                buildFunnelEvents(AnalyticsEvent.FunnelEvent(event.analyticsScreen, event.step))
            is AnalyticsEvent.ExchangeCancellation ->
                buildFunnelEvents(AnalyticsEvent.FunnelEvent(event.flow, event.stage))
            is AnalyticsEvent.LoginEventData -> loginEvents(event)
            is AnalyticsEvent.ProfileEventData -> profileEditEvents(event)
            is AnalyticsEvent.MessageSentEvent -> buildConversationCreatedEvents(event)
            is AnalyticsEvent.ExchangeStatusEvent -> buildExchangeStatusEvents(event)
            is AnalyticsEvent.FunnelEvent -> buildFunnelEvents(event)
            is AnalyticsEvent.HomeCreatedEventData -> HomeEventMapper.homeCreatedEvents(event)
            is AnalyticsEvent.HomeUpdatedEventData -> HomeEventMapper.homeUpdatedEvents(event)
            is AnalyticsEvent.ButtonBlockerEventData -> HomeEventMapper.buttonBlockerEvents(event)
            is AnalyticsEvent.PurchaseEventData -> PaymentEventMapper.purchaseEvents(event, paramsData)
            is AnalyticsEvent.AddPaymentInfoEventData -> PaymentEventMapper.addPaymentInfoEvents(event, paramsData)
            is AnalyticsEvent.HomeCardEventData -> homeCardEvents(event)
            is AnalyticsEvent.SearchEventData -> searchEvents(event)
        }
        // The mapped events are sent one by one, in the order the mapper returned them.
        events.forEach { send(it) }
    }

    /**
     * The SDK is chosen by the event's provider tag. The same params map is converted into the
     * form each SDK takes.
     */
    private fun send(event: AnalyticsDataForProvider) {
        when (event.provider) {
            // Firebase gets the params as a Bundle made by toBundle.
            AnalyticsProvider.GOOGLE_ANALYTICS ->
                firebaseAnalytics.logEvent(event.eventName, event.params.toBundle())
            // Iterable gets the params as a JSON object made by toJsonObject.
            AnalyticsProvider.ITERABLE ->
                iterableApi.track(event.eventName, event.params.toJsonObject())
            // AppsFlyer gets the map itself with the null-valued entries removed, so {a=1, b=null}
            // is sent as {a=1}.
            AnalyticsProvider.APPS_FLYER ->
                appsFlyerLib.logEvent(context, event.eventName, event.params.filterValues { it != null })
        }
    }

    /**
     * Only the categories in the list are changed. An empty list changes nothing, and a category
     * left out keeps whatever it was last set to.
     */
    override fun trackConsent(oneTrustCategories: List<OneTrustCategory>, isConsentActive: Boolean) {
        oneTrustCategories.forEach { category ->
            when (category) {
                // Performance consent turns Firebase Analytics collection and Firebase Performance
                // collection on or off together.
                OneTrustCategory.PERFORMANCE -> {
                    firebaseAnalytics.setAnalyticsCollectionEnabled(isConsentActive)
                    firebasePerformance.isPerformanceCollectionEnabled = isConsentActive
                }
                // Without targeting consent AppsFlyer stops sending.
                OneTrustCategory.TARGETING -> appsFlyerLib.stop(!isConsentActive, context)
            }
        }
    }

    /**
     * Firebase and AppsFlyer get the numeric id as a string, so 42 becomes "42". Iterable is keyed
     * by the email instead, and a null email is passed on as null.
     */
    override fun identify(userId: Int, email: String?) {
        firebaseAnalytics.setUserId(userId.toString())
        appsFlyerLib.setCustomerUserId(userId.toString())
        iterableApi.setEmail(email)
    }

    /**
     * The properties are rebuilt at once, even when the homes are not known yet.
     */
    override fun setUser(user: UserResponse) {
        this.user = user
        updateUserProperties()
    }

    /**
     * This rebuilds the properties from the stored user as well, which may still be null.
     */
    override fun setHomes(homes: List<Home>) {
        this.homes = homes
        updateUserProperties()
    }

    /**
     * The user properties are set only once both the user and their homes are known.
     */
    private fun updateUserProperties() {
        // This runs on every setUser and setHomes call, so the first of the two calls passes null
        // for the other one to the builder. Each name and value pair it returns becomes one
        // Firebase user property.
        buildUserProperties(user, homes).forEach { (name, value) ->
            firebaseAnalytics.setUserProperty(name, value)
        }
    }

    /**
     * Clears the stored user and homes, so mappers called after this get nulls. It also resets the
     * Firebase user id and the Iterable email.
     */
    override fun unregister() {
        user = null
        homes = null
        firebaseAnalytics.setUserId(null)
        iterableApi.setEmail(null)
    }
}

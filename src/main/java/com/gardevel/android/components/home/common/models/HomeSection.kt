/*
 * Lists every destination reachable from the home screens as one sealed type, so a when over it
 * must cover each case or declare an else. Destinations that need data are data classes carrying
 * it, such as an id, a URL or an origin. The rest are data objects, compared by identity with a
 * readable toString. The same value can be passed to the edit hub's bottom sheet as its content or
 * to navigateToSection as a screen.
 */
package com.gardevel.android.components.home.common.models

import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import listing.model.DescriptionType

/**
 * A part of the home screens: the bottom sheet to open (edit sections, blockers, calendar help)
 * or the screen to navigate to, with what that screen needs.
 */
sealed class HomeSection {
    /**
     * The "nothing open" value; the edit hub resets its sheet to it after the close animation.
     */
    data object None : HomeSection()

    // Edit sections
    data object BasicInfo : HomeSection()
    data object HomeType : HomeSection()
    data object ResidenceType : HomeSection()
    data object BedroomsBathrooms : HomeSection()
    data object Surface : HomeSection()
    data object Beds : HomeSection()
    data object Location : HomeSection()
    data object LocationType : HomeSection()
    data object Amenities : HomeSection()
    data object Rules : HomeSection()
    data object Allergies : HomeSection()
    data object Surroundings : HomeSection()
    data object ContactPreferences : HomeSection()
    data object GuestPoints : HomeSection()
    data object Descriptions : HomeSection()
    /**
     * Names which single description the editor opens.
     */
    data class Description(val descriptionType: DescriptionType) : HomeSection()
    data object ImagesUpdate : HomeSection()
    data class LegalRegistration(val homeId: Int?) : HomeSection()
    data object HomeCompleted : HomeSection()

    // Sheets and screens of the home
    data class Images(val position: Int = 0) : HomeSection()
    data object Map : HomeSection()
    data object Availabilities : HomeSection()
    data object CalendarAvailabilityPicker : HomeSection()
    data object CalendarHelp : HomeSection()
    data class HomeListing(val homeId: Int?) : HomeSection()
    /**
     * origin records what triggered the blocker; the edit hub uses PUT_INCOMPLETE_HOME_ONLINE when
     * an incomplete home is put online.
     */
    data class Blocker(val origin: HomeBlockerOrigin) : HomeSection()
    data object AlreadyContacted : HomeSection()
    data object ExchangeRequest : HomeSection()
    data object NewConversation : HomeSection()
    /**
     * Conversation always carries an id, while LastConversation's id may be null.
     */
    data class Conversation(val conversationId: Int) : HomeSection()
    data class LastConversation(val conversationId: Int?) : HomeSection()
    data class Comments(val userId: Int?) : HomeSection()
    data class Profile(val userId: Int?) : HomeSection()
    data class HomeEdit(val homeId: Int?) : HomeSection()
    data object NewHome : HomeSection()
    data object Subscription : HomeSection()
    data class WebView(val url: String) : HomeSection()
}

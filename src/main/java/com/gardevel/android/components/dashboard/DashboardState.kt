/*
 * Holds the immutable values the dashboard view model publishes: the content sections with their
 * filling-panel suggestion, and a separate push overlay, each changed only by copying.
 * DashboardPushType and FillingPanelAction are sealed, so every when over them must cover all
 * cases. Cases that point at a home carry its id, and completion cases carry a percentage.
 */
package com.gardevel.android.components.dashboard

import app.favorites2.FavoriteHomes
import app.home2.HomeResponse
import com.gardevel.android.components.searchDestination.model.AlertsModel

/**
 * Content of the dashboard. A null section has not loaded yet; an empty list has loaded with
 * nothing to show.
 */
data class DashboardState(
    val alerts: List<AlertsModel>? = null,
    val dreamHomes: List<HomeResponse>? = null,
    val reverseSearchHomes: List<HomeResponse>? = null,
    val fansHomes: List<HomeResponse>? = null,
    val favoriteHomes: FavoriteHomes? = null,
    val newHomes: List<HomeResponse>? = null,
    val fillingPanelAction: FillingPanelAction = FillingPanelAction.None,
    val isUserCollectionOrEligible: Boolean = false,
)

/**
 * The push the dashboard shows over its content; nothing is shown while show is false.
 */
data class DashboardPush(
    val show: Boolean = false,
    val type: DashboardPushType = DashboardPushType.None,
)

/**
 * Which push is shown; the default DashboardPush pairs None with show false.
 */
sealed class DashboardPushType {
    /**
     * homeId is the home whose surroundings feature is null or 0 when the view model picks it.
     */
    data class HomeCompleteSurroundingsPush(val homeId: Int) : DashboardPushType()

    data object HomeCreationPush : DashboardPushType()

    data object CollectionPopUp : DashboardPushType()

    data object None : DashboardPushType()
}

/**
 * The next step the filling panel suggests to the member; None hides the panel.
 */
sealed class FillingPanelAction {
    data object VerifyProfile : FillingPanelAction()

    /**
     * completionRate is the profile completion percentage, always below 100 when the view model
     * builds this case.
     */
    data class CompleteProfile(val completionRate: Int) : FillingPanelAction()

    data object CreateHome : FillingPanelAction()

    /**
     * completionRate is the home's percentage, with a missing rate given as 0.
     */
    data class CompleteHome(val homeId: Int, val completionRate: Int) : FillingPanelAction()

    data class CompleteOtherHome(val homeId: Int, val completionRate: Int) : FillingPanelAction()

    data object TakeSubscription : FillingPanelAction()

    /**
     * homeId is the home whose legal registration has started but has no registration entry yet.
     */
    data class LegalRegistration(val homeId: Int) : FillingPanelAction()

    data object RenewSubscription : FillingPanelAction()

    data object None : FillingPanelAction()
}

/*
 * Serves as a click handler object for the contact button, callable as a plain function. Each call
 * logs a button screen event and then routes the user. A home with contact disabled shows the
 * blocker bottom sheet, a home flagged as already contacted shows that dialog, and any other home
 * opens the exchange request screen.
 */
package com.gardevel.android.components.home.view

import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import analytics.AnalyticsManager
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement

internal class ContactHomeViewAction(
    private val analyticsManager: AnalyticsManager,
    private val state: HomeViewUiState,
    private val onShowBottomSheet: (HomeSection) -> Unit,
    private val onShowScreen: (HomeSection) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The event is tracked before routing on every call, so the blocked and already-contacted
        // cases are logged too.
        analyticsManager.track(
            AnalyticsEvent.ScreenEvent(
                "HomeViewScreen",
                "contact_home_view",
                AnalyticsPlacement.BUTTON
            )
        )
        // The order of checks matters: a home with contact disabled shows the blocker even when
        // showAlreadyContactedDialog is also true.
        when {
            state.isContactEnabled.not() -> {
                onShowBottomSheet(HomeSection.Blocker(HomeBlockerOrigin.CONTACT))
            }

            state.showAlreadyContactedDialog ->
                onShowBottomSheet(HomeSection.AlreadyContacted)

            else -> onShowScreen(HomeSection.ExchangeRequest)
        }
    }
}

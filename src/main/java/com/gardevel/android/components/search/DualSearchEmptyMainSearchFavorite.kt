/*
 * Adapts a (Boolean) -> Unit favourite callback: each call first tracks a heart home-card
 * analytics event under the fragment's screen name, then passes the bound home and the new
 * favourite state to the view model.
 */
package com.gardevel.android.components.search

import analytics.AnalyticsEvent
import kotlin.Unit
import app.home2.HomeResponse

internal class DualSearchEmptyMainSearchFavorite(
    private val fragment: SearchFragment,
    private val homeResponse: HomeResponse
): Function1<Boolean, Unit> {
    override fun invoke(isFavorite: Boolean) {
        fragment.analyticsManager.track(
            event = AnalyticsEvent.HomeCardEventData(
                area = fragment.screenName,
                isHeartHomeCard = true
            )
        )
        fragment.viewModel.handleFavorite(
            homeResponse = homeResponse,
            isAddedToFavourite = isFavorite
        )
    }
}

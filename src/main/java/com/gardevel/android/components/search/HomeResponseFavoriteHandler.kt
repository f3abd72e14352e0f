/*
 * Favorite callback bound to one HomeResponse. It logs a heart event for the fragment's screen,
 * the same whatever isFavorite is, then passes the response and the new state to the view model.
 */
package com.gardevel.android.components.search

import analytics.AnalyticsEvent
import app.home2.HomeResponse

internal class HomeResponseFavoriteHandler(
    private val fragment: SearchFragment,
    private val homeResponse: HomeResponse
) : Function1<Boolean, Unit> {
    override fun invoke(isFavorite: Boolean) {
        fragment.analyticsManager.track(
            AnalyticsEvent.HomeCardEventData(
                area = fragment.screenName,
                isHeartHomeCard = true
            )
        )
        fragment.viewModel.handleFavorite(homeResponse, isFavorite)
    }
}

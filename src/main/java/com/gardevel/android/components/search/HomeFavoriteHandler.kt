/*
 * Favorite callback for a Home view's card. It first logs the same heart event whatever favorite
 * is, then passes the home and the new state to the view model.
 */
package com.gardevel.android.components.search

import analytics.AnalyticsEvent

internal class HomeFavoriteHandler(
    private val fragment: SearchFragment,
    private val homeView: SearchViewHome
) : Function1<Boolean, Unit> {
    override fun invoke(favorite: Boolean) {
        fragment.analyticsManager.track(
            AnalyticsEvent.HomeCardEventData(
                area = fragment.screenName,
                isHeartHomeCard = true
            )
        )
        fragment.viewModel.handleFavorite((homeView as SearchViewHome.Home).home, favorite)
    }
}

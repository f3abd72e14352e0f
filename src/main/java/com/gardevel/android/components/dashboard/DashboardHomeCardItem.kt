/*
 * Renders the home at index in a lazy list, so index must lie within items, and wires the card's
 * callbacks to the hosting DashboardFragment. Toggling the favourite first tracks an analytics
 * event with the fragment's screen name. It then hands the home and its new favourite state to the
 * search view model.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home2.HomeResponse
import analytics.AnalyticsEvent
import com.gardevel.android.components.homeCard.HomeCardWithoutPager

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.DashboardHomeCardItem(
    index: Int,
    items: List<HomeResponse>,
    fragment: DashboardFragment,
    isUserCollectionOrEligible: Boolean,
) {
    val item = items[index]
    HomeCardWithoutPager(
        home = item,
        isUserCollectionOrEligible = isUserCollectionOrEligible,
        onUserProfileClick = fragment::onUserClick,
        onHomeClick = { fragment.onHomeClick(item) },
        onFavoriteUpdate = { isFavorite ->
            fragment.analyticsManager.track(AnalyticsEvent.HomeCardEventData(fragment.screenName, true))
            fragment.searchViewModel.handleFavorite(item, isFavorite)
        }
    )
}

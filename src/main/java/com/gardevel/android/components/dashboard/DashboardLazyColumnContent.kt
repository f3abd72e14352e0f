/*
 * Fills a LazyListScope from the current DashboardState held in the shared state delegate. Each
 * section is added only when its collection is non-null and non-empty. Every section goes through
 * fragment.dashboardItem with its own LazyListState and title resource, so each horizontal list
 * keeps its own scroll position. Home sections render through fragment.dashboardHomeCard, while
 * alerts emit HomeCardAlerts items directly. Inside each content lambda the state is read again
 * rather than reusing the value checked outside.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.gardevel.android.R
import com.gardevel.android.components.homeCard.HomeCardAlerts

/**
 * Content of the dashboard's lazy column: a header item followed by each non-empty section.
 */
internal class DashboardLazyColumnContent(
    private val fragment: DashboardFragment,
    private val preferredDestinationListState: LazyListState,
    private val dreamHomeListState: LazyListState,
    private val reverseSearchListState: LazyListState,
    private val fanHomesListState: LazyListState,
    private val favoriteHomesListState: LazyListState,
    private val newHomesListState: LazyListState,
    private val dashboardStateDelegate: State<DashboardState>,
    private val showShimmerDelegate: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * The header is always added first, so the column has at least one item even when every
     * section is null or empty.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // The with block makes item and items resolve against the scope being filled.
        with(lazyColumn) {
            item {
                DashboardHeader(dashboardStateDelegate, fragment)
            }

            // Alerts section
            dashboardStateDelegate.value.alerts?.let { alerts ->
                if (alerts.isNotEmpty()) {
                    // The shimmer flag is negated before being passed on, so this argument is true
                    // only while shimmer is off.
                    fragment.dashboardItem(lazyColumn, !showShimmerDelegate.value, preferredDestinationListState, R.string.dashboard_alerts) {
                        // Reading the delegate again here means that if alerts are null when the
                        // lambda runs, no alert items are emitted.
                        dashboardStateDelegate.value.alerts?.let { currentAlerts ->
                            items(
                                items = currentAlerts.toList(),
                            ) {
                                // Each alert gets its own click handler bound to that alert, so a
                                // click acts on the card that was tapped.
                                HomeCardAlerts(alertModel = it, onAlertClick = DashboardFragmentOnCreateViewAlertLambda(fragment, it))
                            }
                        }
                    }
                }
            }

            // Dream homes section
            dashboardStateDelegate.value.dreamHomes?.let { dreamHomes ->
                if (dreamHomes.isNotEmpty()) {
                    fragment.dashboardItem(lazyColumn, !showShimmerDelegate.value, dreamHomeListState, R.string.dashboard_title_dream_homes) {
                        // The receiver supplied by dashboardItem's lambda is passed on, together
                        // with the eligibility flag shared by all home sections.
                        fragment.dashboardHomeCard(
                            this,
                            dashboardStateDelegate.value.dreamHomes,
                            dashboardStateDelegate.value.isUserCollectionOrEligible,
                        )
                    }
                }
            }

            // Additional Sections
            dashboardStateDelegate.value.reverseSearchHomes?.let { reverseSearchHomes ->
                if (reverseSearchHomes.isNotEmpty()) {
                    fragment.dashboardItem(lazyColumn, !showShimmerDelegate.value, reverseSearchListState, R.string.dashboard_title_reverse_search) {
                        fragment.dashboardHomeCard(
                            this,
                            dashboardStateDelegate.value.reverseSearchHomes,
                            dashboardStateDelegate.value.isUserCollectionOrEligible,
                        )
                    }
                }
            }

            dashboardStateDelegate.value.fansHomes?.let { fansHomes ->
                if (fansHomes.isNotEmpty()) {
                    fragment.dashboardItem(lazyColumn, !showShimmerDelegate.value, fanHomesListState, R.string.dasboard_title_they_love_my_home) {
                        fragment.dashboardHomeCard(
                            this,
                            dashboardStateDelegate.value.fansHomes,
                            dashboardStateDelegate.value.isUserCollectionOrEligible,
                        )
                    }
                }
            }

            // Unlike the other sections, favorites is a wrapper, so the check is on its nullable
            // homes list: a null wrapper, null homes or empty homes all skip the section.
            dashboardStateDelegate.value.favoriteHomes?.takeIf {
                !it.homes.isNullOrEmpty()
            }?.let {
                // The wrapper is read again from the delegate inside the lambda instead of using
                // the value that passed the check.
                fragment.dashboardItem(lazyColumn, !showShimmerDelegate.value, favoriteHomesListState, R.string.dashboard_title_favorites) {
                    fragment.dashboardHomeCard(
                        this,
                        dashboardStateDelegate.value.favoriteHomes!!.homes,
                        dashboardStateDelegate.value.isUserCollectionOrEligible,
                    )
                }
            }

            // New homes come last, so they appear below every other section.
            dashboardStateDelegate.value.newHomes?.let { newHomes ->
                if (newHomes.isNotEmpty()) {
                    fragment.dashboardItem(lazyColumn, !showShimmerDelegate.value, newHomesListState, R.string.dashboard_title_new_homes) {
                        fragment.dashboardHomeCard(
                            this,
                            dashboardStateDelegate.value.newHomes,
                            dashboardStateDelegate.value.isUserCollectionOrEligible,
                        )
                    }
                }
            }
        }
    }
}

/*
 * Renders the dashboard screen in Compose, showing a shimmer placeholder while loading and
 * otherwise a scaffold whose top bar and lazy list come from the fragment's helpers. The caller
 * passes in every list scroll state rather than having them created here. Once the list is laid
 * out, the current push, if its show flag is set, is either drawn inside the scaffold or started
 * as a one-off effect on the fragment.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.shimmer.HomeExchangeShimmer

@Composable
internal fun DashboardFragmentOnCreateViewTopContent(
    fragment: DashboardFragment,
    showShimmer: androidx.compose.runtime.MutableState<Boolean>,
    preferredDestinationListState: LazyListState,
    dreamHomeListState: LazyListState,
    reverseSearchListState: LazyListState,
    fanHomesListState: LazyListState,
    favoriteHomesListState: LazyListState,
    newHomesListState: LazyListState,
    dashboardState: androidx.compose.runtime.State<DashboardState>,
    dashboardPush: androidx.compose.runtime.State<DashboardPush>,
) {
    // Reading showShimmer.value subscribes this composable to it, so flipping the flag swaps the
    // whole screen between shimmer and content.
    if (showShimmer.value) {
        HomeExchangeShimmer()
    } else {
        Scaffold(
            topBar = {
                DashboardFragmentOnCreateViewTopBar(fragment)
            }
        ) { paddingValue ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValue),
                contentPadding = PaddingValues(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // DashboardLazyColumnContent returns a list-building lambda, which is applied here
                // to the LazyColumn's scope; it also receives the shimmer state and the dashboard
                // state.
                DashboardLazyColumnContent(
                    fragment = fragment,
                    preferredDestinationListState = preferredDestinationListState,
                    dreamHomeListState = dreamHomeListState,
                    reverseSearchListState = reverseSearchListState,
                    fanHomesListState = fanHomesListState,
                    favoriteHomesListState = favoriteHomesListState,
                    newHomesListState = newHomesListState,
                    dashboardStateDelegate = dashboardState,
                    showShimmerDelegate = showShimmer
                )(this)
            }

            // Show dashboard push notifications
            val pushState = dashboardPush.value
            // The push type is examined only while show is true, so a push with show false
            // composes nothing here.
            if (pushState.show) {
                when (val type = pushState.type) {
                    is DashboardPushType.HomeCompleteSurroundingsPush -> {
                        // with(fragment) makes the fragment the receiver for
                        // CompleteHomeSurroundingsPush, which stays in composition as long as this
                        // push is shown, unlike the two types below that only launch an effect.
                        with(fragment) {
                            CompleteHomeSurroundingsPush(
                                homeId = type.homeId,
                                onDismiss = DashboardConsumePush(fragment),
                                onUpdateHome = DashboardPushNavigation(fragment, type))
                        }
                    }
                    // Dialogs are shown once per push, not on each recomposition until it is consumed.
                    is DashboardPushType.HomeCreationPush -> LaunchedEffect(type) { fragment.showHomeCreationPush() }
                    is DashboardPushType.CollectionPopUp -> LaunchedEffect(type) { fragment.showCollectionPopup() }
                    // A None push draws nothing and starts no effect.
                    DashboardPushType.None -> Unit
                }
            }
        }
    }
}

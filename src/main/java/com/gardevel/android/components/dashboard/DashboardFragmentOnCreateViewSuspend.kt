package com.gardevel.android.components.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Hides the shimmer as soon as any of the home sections has been loaded
internal fun dashboardShimmerCheck(
    dashboardState: State<DashboardState>,
    showShimmer: MutableState<Boolean>,
) {
    // Shimmer only ever goes from shown to hidden here; nothing in this check turns it back on.
    with(dashboardState.value) {
        listOf(
            dreamHomes,
            reverseSearchHomes,
            fansHomes,
            newHomes,
            favoriteHomes,
        ).run {
            // A section with an empty list still counts as loaded, since only null is treated as
            // pending.
            if (any { it != null }) showShimmer.value = false
        }
    }
}

package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home2.HomeVerification
import analytics.AnalyticsManager

/**
 * Renders one verification row; p2 indexes items and must stay below its size, and the list scope
 * p1 is unused.
 */
internal class HomeCollectionItemContent(
    private val items: List<HomeVerification>,
    private val analyticsManager: AnalyticsManager,
    private val onHomeVerificationClick: (index: Int) -> Unit
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // Builds a new click wrapper on each composition, so every row tracks the same blocker
        // event.
        HomeVerificationContent(
            items[p2],
            HomeCollectionVerificationClick(analyticsManager, onHomeVerificationClick)
        )
    }
}

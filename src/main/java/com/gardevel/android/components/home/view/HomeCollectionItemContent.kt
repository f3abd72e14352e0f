package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home2.HomeVerification
import analytics.AnalyticsManager

/**
 * Renders one verification row; index indexes items and must stay below its size, and the list
 * scope itemScope is unused.
 */
internal class HomeCollectionItemContent(
    private val items: List<HomeVerification>,
    private val analyticsManager: AnalyticsManager,
    private val onHomeVerificationClick: (homeId: Int) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Builds a new click wrapper on each composition, so every row tracks the same blocker
        // event.
        HomeVerificationContent(
            items[index],
            HomeCollectionVerificationClick(analyticsManager, onHomeVerificationClick)
        )
    }
}

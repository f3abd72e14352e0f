/*
 * Fills a lazy list with one verification row per home, reusing the same homes list for content
 * types and row content.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyListScope
import app.home2.HomeVerification
import analytics.AnalyticsManager

internal class HomeCollectionBlockerLazyRowContent(
    private val homes: List<HomeVerification>,
    private val analyticsManager: AnalyticsManager,
    private val onHomeVerificationClick: (homeId: Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // With no key, rows are identified by position, and every home maps to a null content
        // type.
        lazyListScope.items(
            count = homes.size,
            key = null,
            contentType = HomeCollectionContentType(HomeCollectionNullContentType, homes),
            itemContent = { index -> HomeCollectionItemContent(homes, analyticsManager, onHomeVerificationClick)(this, index) }
        )
    }
}

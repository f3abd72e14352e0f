package com.gardevel.android.components.quality

import androidx.compose.runtime.Composable

/**
 * Each lambda is built once and held here, so callers passing it get the same instance every time
 * and nothing is reallocated per composition.
 */
internal object ComposableSingletonsQualityKt {
    internal val ratedQuality: @Composable () -> Unit =
        @Composable {
            // Callbacks are no-ops, so taps here change nothing.
            Quality(
                ratedByUser = true,
                isFake = false,
                onCreateOrEditRating = {},
                onNavigateFakeProfileDetail = {},
            )
        }

    internal val collectionFilter: @Composable () -> Unit =
        @Composable {
            CollectionFilter(
                priceIndicator = false,
                qualityIndicator = false,
                callback = {},
            )
        }
}

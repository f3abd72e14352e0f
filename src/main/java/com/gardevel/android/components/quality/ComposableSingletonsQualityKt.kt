/*
 * Holds two composable lambdas, each created once and reused wherever referenced. Each calls one
 * composable with fixed flag values and empty change handlers.
 */
package com.gardevel.android.components.quality

import androidx.compose.runtime.Composable

internal object ComposableSingletonsQualityKt {
    internal val ratedQuality: @Composable () -> Unit =
        @Composable {
            Quality(
                isVerifiedHomesChecked = true,
                isResponseRateChecked = false,
                onVerifiedHomeValueChanged = {},
                onResponseRateValueChanged = {},
            )
        }

    internal val collectionFilter: @Composable () -> Unit =
        @Composable {
            // Every flag is false and the handler is empty, so this filter always stays unchecked.
            CollectionFilter(
                isLuxuryChecked = false,
                canUnlockCollectionFilter = false,
                onLuxuryValueChanged = {},
            )
        }
}

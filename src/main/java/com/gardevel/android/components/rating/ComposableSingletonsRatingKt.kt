/*
 * Holds two composable lambdas that call Rating and RatingCondensed with the same fixed rating
 * value of 4.2.
 */
package com.gardevel.android.components.rating

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRatingKt {
    internal val fullRating: @Composable () -> Unit =
        @Composable {
            Rating(
                rating = 4.2f,
            )
        }

    internal val condensedRating: @Composable () -> Unit =
        @Composable {
            // Same 4.2 input as fullRating, so both forms get identical data.
            RatingCondensed(
                rating = 4.2f,
            )
        }
}

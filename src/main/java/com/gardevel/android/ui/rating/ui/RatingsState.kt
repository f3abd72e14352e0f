/*
 * Immutable snapshot of a rating summary, viewer locale and comment visibility.
 */
package com.gardevel.android.ui.rating.ui

import rating.RatingSummary

data class RatingsState(
    val globaRating: RatingSummary,
    val currentUserLocale: String?,
    val canSeeComments: Boolean,
)

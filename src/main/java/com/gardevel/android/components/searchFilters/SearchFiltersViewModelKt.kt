/*
 * Holds a closed guest-points range, 0 to 250 inclusive, and a predictions delay constant.
 */
package com.gardevel.android.components.searchFilters

internal val guestPointsRange: ClosedFloatingPointRange<Float> = 0f..250f

private const val DELAY_FOR_PREDICTIONS = 300L

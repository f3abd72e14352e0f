/*
 * Defines the full guest-point range, 0 to 250, as floats.
 */
package com.gardevel.android.ui.search.request.filters

val guestPointsRange = 0F..250F

private const val DELAY_FOR_PREDICTIONS: Long = 300

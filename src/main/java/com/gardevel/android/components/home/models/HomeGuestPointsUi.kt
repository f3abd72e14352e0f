/*
 * Holds guest point values for display; every field defaults to zero or false.
 */
package com.gardevel.android.components.home.models

data class HomeGuestPointsUi(
    val currentValue: Int = 0,
    val estimatedValue: Int = 0,
    val maximumValue: Int = 0,
    val isReciprocalGPFree: Boolean = false
)

/*
 * Holds separate counts of adults, children and babies, with no range checks.
 */
package com.gardevel.android.components.searchDestination.model

data class Guests(
    val adults: Int,
    val children: Int,
    val babies: Int
)

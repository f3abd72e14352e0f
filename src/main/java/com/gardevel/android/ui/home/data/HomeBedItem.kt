/*
 * Bundles the count nbBeds with a HomeBedsResources value as one item.
 */
package com.gardevel.android.ui.home.data

data class HomeBedItem(
    val nbBeds: Int,
    val resources: HomeBedsResources,
)

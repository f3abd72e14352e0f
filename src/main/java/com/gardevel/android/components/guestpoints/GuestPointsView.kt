/*
 * Bundles one guest points entry's Int title, description text, completion flag and category type.
 */
package com.gardevel.android.components.guestpoints

data class GuestPointsView(
    val title: Int,
    val description: String,
    val isDone: Boolean,
    val type: GuestPointsViewType
)

/*
 * Groups a location label, a text field size and an expanded flag in one immutable value.
 */
package com.gardevel.android.components.reverseSearch

import androidx.compose.ui.geometry.Size

data class SearchState(
    val locationLabel: String,
    val textFieldSize: Size,
    val expanded: Boolean
)

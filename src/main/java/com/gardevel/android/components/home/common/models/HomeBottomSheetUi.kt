/*
 * Tracks whether the home bottom sheet is shown and which section it displays; by default it is
 * hidden with no section.
 */
package com.gardevel.android.components.home.common.models

data class HomeBottomSheetUi(
    val show: Boolean = false,
    val section: HomeSection = HomeSection.None,
)

/*
 * Pairs a description's title resource with its text, which defaults to empty.
 */
package com.gardevel.android.components.home.common.models

data class HomeDescriptionUi(
    val titleResId: Int,
    val text: String = ""
)

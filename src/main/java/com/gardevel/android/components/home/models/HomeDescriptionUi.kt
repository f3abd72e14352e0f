/*
 * Pairs a string-resource title with its text and a required flag.
 */
package com.gardevel.android.components.home.models

import androidx.annotation.StringRes

data class HomeDescriptionUi(
    @StringRes val titleResId: Int,
    val info: String = "",
    val isRequired: Boolean = false
)

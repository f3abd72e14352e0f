/*
 * Bundles nullable availability data with a drawable and a string resource id, the string's format
 * arguments and an optional quantity.
 */
package com.gardevel.android.ui.home.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.home2.Availabilities

data class HomePublicAvailabilities(
    val data: Availabilities?,
    @DrawableRes val drawableResId: Int,
    @StringRes val subtitleResId: Int,
    val subtitleVarargs: List<Any> = emptyList(),
    val quantity: Int? = null,
)

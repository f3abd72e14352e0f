/*
 * Bundles availability data with its icon, optional content text, contact-blocked and banner
 * flags, and an optional minimum night count.
 */
package com.gardevel.android.components.home.models

import androidx.annotation.DrawableRes
import com.gardevel.android.R
import app.home2.HomeAvailabilities

/**
 * Every field has a default, so a no-argument instance has the default icon and null content.
 */
data class HomeAvailabilitiesInfoUi(
    val data: HomeAvailabilities = HomeAvailabilities(),
    @DrawableRes val drawableResId: Int = R.drawable.ic_home_availability,
    val content: HomeAvailabilitiesContentUi? = null,
    val isContactBlocked: Boolean = false,
    val showOlympicGamesBanner: Boolean = false,
    val minNumberOfNights: Int? = null
)

package com.gardevel.android.components.home.models

import androidx.annotation.DrawableRes
import com.gardevel.android.R
import p7.k_2

/**
 * Every field has a default, so a bare instance uses the availability icon and has no content,
 * banner or minimum nights.
 */
data class HomeAvailabilitiesInfoUi(
    val data: k_2 = k_2(),
    @DrawableRes val drawableResId: Int = R.drawable.ic_home_availability,
    val content: HomeAvailabilitiesContentUi? = null,
    val isContactBlocked: Boolean = false,
    val showOlympicGamesBanner: Boolean = false,
    val minNumberOfNights: Int? = null
)

/*
 * Bundles an availability icon, optional text content and a minimum stay; the defaults are the
 * standard availability icon, no content and zero nights.
 */
package com.gardevel.android.components.home.common.models

import androidx.annotation.DrawableRes
import com.gardevel.android.R as AppResources

data class HomeAvailabilitiesInfoUi(
    @DrawableRes val drawableResId: Int = AppResources.drawable.ic_home_availability,
    val content: HomeAvailabilitiesContentUi? = null,
    val minNumberOfNights: Int = 0,
)

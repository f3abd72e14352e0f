/*
 * Pairs a string resource title with a drawable icon for one amenity.
 */
package com.gardevel.android.components.home.common.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HomeAmenityUi(
    @StringRes val titleRes: Int,
    @DrawableRes val drawableRes: Int
)

/*
 * Holds the string and drawable resource IDs that display one amenity.
 */
package com.gardevel.android.ui.home.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HomeAmenityUi(
    @StringRes val titleRes: Int,
    @DrawableRes val drawableRes: Int,
)

/*
 * Holds an icon and already-resolved text for one basic home fact.
 */
package com.gardevel.android.components.home.common.models

import androidx.annotation.DrawableRes

data class HomeBasicInfoUi(
    @DrawableRes val drawableResId: Int,
    val text: String,
)

/*
 * Holds an optional integer value and an optional string resource id for its text.
 */
package com.gardevel.android.components.home.models

import androidx.annotation.StringRes

data class HomeLocationTypeUi(
    val value: Int? = null,
    @StringRes val contentResId: Int? = null
)

/*
 * Pairs a drawable resource id with one piece of basic home info text.
 */
package com.gardevel.android.components.home.models

data class HomeSingleBasicInfoUi(
    val drawableResId: Int,
    val info: HomeBasicInfoTextUi
)

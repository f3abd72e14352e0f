/*
 * Pairs a list of single basic-info entries with a completion number.
 */
package com.gardevel.android.components.home.models

data class HomeBasicInfoUi(
    val data: List<HomeSingleBasicInfoUi> = emptyList(),
    val fillingCompletion: Int = 0
)

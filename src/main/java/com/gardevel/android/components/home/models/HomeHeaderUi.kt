/*
 * Header display state: images, favorite, contact and collection flags, and minimum nights,
 * defaulting to empty, false or zero.
 */
package com.gardevel.android.components.home.models

import app.home2.HomeImage

data class HomeHeaderUi(
    val images: List<HomeImage> = listOf(),
    val isFavorite: Boolean = false,
    val isAlreadyContacted: Boolean = false,
    val isHomeCollection: Boolean = false,
    val isCurrentUserCollectionOrEligible: Boolean = false,
    val minNights: Int = 0
)

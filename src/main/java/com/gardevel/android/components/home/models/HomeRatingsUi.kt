/*
 * Bundles a home's reviews with host details and a blur flag.
 */
package com.gardevel.android.components.home.models

data class HomeRatingsUi(
    val comments: List<HomeRatingUi> = emptyList(),
    val hostFirstName: String = "",
    val hostUserId: Int? = null,
    val areCommentsBlurred: Boolean = false
)

/*
 * Groups a home's guest ratings with the host's first name, an optional host id, and a flag for
 * blurring comments.
 */
package com.gardevel.android.components.home.common.models

import kotlin.collections.emptyList

data class HomeRatingsUi(
    val comments: List<HomeRatingUi> = emptyList(),
    val hostFirstName: String = "",
    val hostUserId: Int? = null,
    val areCommentsBlurred: Boolean = false
)

package com.gardevel.android.ui.rating.ui

import g8.a_2

/**
 * canSeeComments already merges the viewer's own profile case.
 */
data class RatingsState(
    val globaRating: a_2,
    val currentUserLocale: String?,
    val canSeeComments: Boolean,
)

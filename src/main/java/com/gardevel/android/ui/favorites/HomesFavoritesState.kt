/*
 * Favorites screen state: either the homes loaded so far together with the server's total, or the
 * load failure.
 */
package com.gardevel.android.ui.favorites

import app.home2.HomeResponse

sealed class HomesFavoritesState {
    data class Content(
        val favorites: List<HomeResponse>,
        val total: Int
    ) : HomesFavoritesState()

    data class Error(val exception: Exception) : HomesFavoritesState()
}

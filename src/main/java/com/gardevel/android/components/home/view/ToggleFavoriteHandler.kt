/*
 * A callback that passes the requested favorite flag straight to the view model's toggleFavorite.
 */
package com.gardevel.android.components.home.view

import com.gardevel.android.components.home.HomeViewModel

class ToggleFavoriteHandler(
    private val homeViewModel: HomeViewModel
) : (Boolean) -> Unit {
    override fun invoke(isFavorite: Boolean) {
        homeViewModel.toggleFavorite(isFavorite)
    }
}

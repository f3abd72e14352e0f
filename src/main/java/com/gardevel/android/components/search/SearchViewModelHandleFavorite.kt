/*
 * Adds the home's id to the favorites repository when isFavorite is true, and removes it
 * otherwise.
 */
package com.gardevel.android.components.search

import app.home2.HomeResponse

suspend fun SearchViewModel.handleFavorite(
    isFavorite: Boolean,
    homeResponse: HomeResponse,
) {
    if (isFavorite) {
        favoritesRepository.addFavorite(homeResponse.homeId)
    } else {
        favoritesRepository.removeFavorite(homeResponse.homeId)
    }
}

/*
 * Applies one favorite change: the flag given at construction picks whether the favorites
 * repository adds or removes the held home.
 */
package com.gardevel.android.ui.search.content

import app.home2.HomeResponse

/** Add or remove one home in the favorites repository. */
internal class SearchViewModelHandleFavoriteAction(
  private val viewModel: SearchViewModel,
  private val isFavorite: Boolean,
  private val homeResponse: HomeResponse,
) {
  suspend operator fun invoke() {
    if (isFavorite) {
      viewModel.favoritesRepository.addFavorite(homeResponse)
    } else {
      viewModel.favoritesRepository.removeFavorite(homeResponse)
    }
  }
}

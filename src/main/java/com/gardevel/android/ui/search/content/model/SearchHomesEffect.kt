/*
 * Events the search homes screen emits: saving a search (loading, success, error), each tagged
 * with its display variant, plus showing or hiding dual search, loading more and resetting scroll.
 */
package com.gardevel.android.ui.search.content.model

sealed class SearchHomesEffect {
  data class OnSearchSaveSuccess(
    val isSaved: Boolean,
    val savedSearchDisplayType: SavedSearchDisplayType
  ) : SearchHomesEffect()

  data class OnSearchSaveError(
    val isSaved: Boolean,
    val exception: Exception,
    val savedSearchDisplayType: SavedSearchDisplayType
  ) : SearchHomesEffect()

  data class OnLoadingSaveSearch(
    val isSaving: Boolean,
    val savedSearchDisplayType: SavedSearchDisplayType
  ) : SearchHomesEffect()

  data class OnShowDualSearch(val position: Int) : SearchHomesEffect()

  /**
   * These events carry no data, so each is a singleton shared by every emission.
   */
  object OnLoadingMore : SearchHomesEffect()

  object OnHideDualSearch : SearchHomesEffect()

  object OnResetScroll : SearchHomesEffect()
}

/*
 * Pairs the search's saved flag with the variant that displays it.
 */
package com.gardevel.android.ui.search.content.model

data class SavedSearchState(
  val isSaved: Boolean,
  val displayType: SavedSearchDisplayType,
)

/*
 * Names the display variant carried by saved-search states and search effects.
 */
package com.gardevel.android.ui.search.content.model

enum class SavedSearchDisplayType {
  SEARCH_HEADER,
  EMPTY_SEARCH,
  DUAL_SEARCH,
}

/*
 * Holds two immutable flags; as a data class it gets value equality and copy.
 */
package com.gardevel.android.ui.search.request.filters

data class SearchFilterState(
    val shouldDisplayReverseSearch: Boolean,
    val shouldDisplayCollectionSearch: Boolean,
)

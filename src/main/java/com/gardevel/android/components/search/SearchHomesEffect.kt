package com.gardevel.android.components.search

import com.gardevel.android.ui.search.content.model.SavedSearchDisplayType

/**
 * List of effects that can be emitted.
 */
sealed class SearchHomesEffect {

    /**
     * Represents no effect.
     */
    data object None : SearchHomesEffect()

    /**
     * Represent Action on Loading more search homes.
     */
    data object OnLoadingMore : SearchHomesEffect()

    /**
     * Represent a search that is loading.
     */
    data object SearchLoading : SearchHomesEffect()

    /**
     * Represent Action on Loading save search.
     */
    data class OnLoadingSaveSearch(
        val isSaving: Boolean,
        val savedSearchDisplayType: SavedSearchDisplayType
    ) : SearchHomesEffect()

    /**
     * Represent Action on Error Saving Search.
     */
    data class OnSearchSaveError(
        val isSaved: Boolean,
        val exception: Exception,
        val savedSearchDisplayType: SavedSearchDisplayType
    ) : SearchHomesEffect()

    /**
     * Represent Action on success saving Search.
     */
    data class OnSearchSaveSuccess(
        val isSaved: Boolean,
        val savedSearchDisplayType: SavedSearchDisplayType
    ) : SearchHomesEffect()
}

/*
 * Lazy-list item that shows the basics amenities section for the current selection and sends each
 * change to the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.gardevel.android.components.amenities.BasicsAmenities

private class SearchFiltersBasicsAmenitiesItem(
    private val fragment: SearchFiltersFragment,
    private val selectedAmenities: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
) {
    /**
     * The view model is read from the fragment, and the update callback is rebuilt, each time this
     * lambda composes.
     */
    val content: @Composable LazyItemScope.() -> Unit = { BasicsAmenities(selectedAmenities.value, SearchFiltersBasicsAmenitiesUpdate(fragment.viewModel)) }
}

/*
 * Lazy-list item that shows the kids-friendly amenities section for the current selection and
 * sends each change to the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.gardevel.android.components.amenities.KidsFriendlyAmenities

private class SearchFiltersKidsFriendlyAmenitiesItem(
    private val fragment: SearchFiltersFragment,
    private val selectedAmenities: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
) {
    /**
     * Reading the selection's value inside the lambda ties this item's recomposition to changes in
     * that State.
     */
    val content: @Composable LazyItemScope.() -> Unit = { KidsFriendlyAmenities(selectedAmenities.value, SearchFiltersKidsFriendlyAmenitiesUpdate(fragment.viewModel)) }
}

/*
 * Lazy-list item that shows the practical amenities section for the current selection and sends
 * each change to the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.gardevel.android.components.amenities.PracticalAmenities

private class SearchFiltersPracticalAmenitiesItem(
    private val fragment: SearchFiltersFragment,
    private val selectedAmenities: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
) {
    /**
     * Reading selectedAmenities.value inside the lambda subscribes this item to the State, so a
     * new selection triggers recomposition.
     */
    val content: @Composable LazyItemScope.() -> Unit = { PracticalAmenities(selectedAmenities.value, SearchFiltersPracticalAmenitiesUpdate(fragment.viewModel)) }
}

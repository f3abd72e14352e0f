/*
 * Lazy-list item that shows the accessibility amenities section for the current selection and
 * sends each change to the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.gardevel.android.components.amenities.AccessibilityAmenities

private class SearchFiltersAccessibilityAmenitiesItem(
    private val fragment: SearchFiltersFragment,
    private val selectedAmenities: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
) {
    /**
     * Reading selectedAmenities.value inside the lambda makes this item recompose whenever that
     * State changes.
     */
    val content: @Composable LazyItemScope.() -> Unit = { AccessibilityAmenities(selectedAmenities.value, SearchFiltersAccessibilityAmenitiesUpdate(fragment.viewModel)) }
}

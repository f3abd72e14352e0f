/*
 * Lazy-list item that shows the remote-friendly amenities section for the current selection and
 * sends each change to the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.gardevel.android.components.amenities.RemoteFriendlyAmenities

private class SearchFiltersRemoteFriendlyAmenitiesItem(
    private val fragment: SearchFiltersFragment,
    private val selectedAmenities: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
) {
    /**
     * The selection is read from the State on each composition, and the update callback is rebuilt
     * from the fragment's view model each time.
     */
    val content: @Composable LazyItemScope.() -> Unit = { RemoteFriendlyAmenities(selectedAmenities.value, SearchFiltersRemoteFriendlyAmenitiesUpdate(fragment.viewModel)) }
}

/*
 * Lazy-list item that shows the eco-friendly section as a single checked flag and sends each
 * toggle to the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.gardevel.android.components.amenities.EcoFriendlyAmenities

private class SearchFiltersEcoFriendlyAmenitiesItem(
    private val fragment: SearchFiltersFragment,
    private val isEcoFriendlyChecked: State<Boolean>,
) {
    /**
     * Only a Boolean flows through here, unlike the amenity sections, which take a list of
     * selected amenities.
     */
    val content: @Composable LazyItemScope.() -> Unit = { EcoFriendlyAmenities(isEcoFriendlyChecked.value, SearchFiltersEcoFriendlyUpdate(fragment.viewModel)) }
}

/*
 * Renders the amenities section of the search filters as a lazy list item. It shows the currently
 * selected surroundings and sends each change to the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gardevel.android.components.amenities.AmenitiesLocations

class SearchFiltersAmenitiesContent(private val fragment: SearchFiltersFragment,
                                    private val selectedSurroundings: State<List<SearchFilterDataAll.SearchFilterAmenities>>): LazyComposeLambda {
    @Composable
    override operator fun invoke(lazyItemScope: LazyItemScope) {
        // The State value is read during composition, so this item recomposes whenever the
        // selected surroundings list changes.
        AmenitiesLocations(
            selectedSurroundings = selectedSurroundings.value,
            updateSelectedSurroundings = fragment.viewModel::updateSelectedSurroundings
        )
    }

}

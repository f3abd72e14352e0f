/*
 * Lazy-list item that shows the pet-allergy section from its own selection State and sends each
 * change to the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.gardevel.android.components.amenities.PetAllergic

private class SearchFiltersPetAllergicItem(
    private val fragment: SearchFiltersFragment,
    private val selectedPetAllergic: State<List<SearchFilterDataAll.SearchFilterAmenities>>,
) {
    /**
     * Takes selectedPetAllergic rather than a selectedAmenities list, and its callback calls a
     * different view-model method than the amenity sections do.
     */
    val content: @Composable LazyItemScope.() -> Unit = { PetAllergic(selectedPetAllergic.value, SearchFiltersPetAllergicUpdate(fragment.viewModel)) }
}

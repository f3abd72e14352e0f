/*
 * Adapts the view model's pets-allergic update into a callback that takes a SearchFilterDataAll.
 * As a data class, two wrappers over the same view model compare equal.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel
import com.gardevel.android.components.searchFilters.SearchFilterDataAll

data class UpdatePetsAllergic(private val viewModel: SearchFiltersViewModel) :
    Function1<SearchFilterDataAll, Unit> {
    override operator fun invoke(amenities: SearchFilterDataAll) {
        // The argument is passed on unchanged as selectedPetAllergic.
        viewModel.updateSelectedPetsAllergic(selectedPetAllergic = amenities)
    }
}

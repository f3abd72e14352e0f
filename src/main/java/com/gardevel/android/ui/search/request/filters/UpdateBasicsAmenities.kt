/*
 * Passes each amenity selection it receives straight to updateSelectedAmenities on the filters
 * view model.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel
import com.gardevel.android.components.searchFilters.SearchFilterDataAll

/**
 * Named callback for amenity selection; as a data class, two instances over the same view model
 * compare equal.
 */
data class UpdateBasicsAmenities(private val viewModel: SearchFiltersViewModel) :
    Function1<SearchFilterDataAll, Unit> {
    /**
     * It is not equal to another callback class over the same view model, because data class
     * equality also compares the class.
     */
    override operator fun invoke(amenities: SearchFilterDataAll) {
        viewModel.updateSelectedAmenities(selectedAmenity = amenities)
    }
}

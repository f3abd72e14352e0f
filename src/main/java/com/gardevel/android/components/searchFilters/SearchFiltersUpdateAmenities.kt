/*
 * Wraps the view model's updateSelectedAmenities as a plain function value that forwards each
 * SearchFilterDataAll unchanged.
 */
package com.gardevel.android.components.searchFilters

class SearchFiltersUpdateAmenities(private val viewModel: SearchFiltersViewModel) : (SearchFilterDataAll) -> Unit {
    override operator fun invoke(searchFilterData: SearchFilterDataAll) = viewModel.updateSelectedAmenities(searchFilterData)
}

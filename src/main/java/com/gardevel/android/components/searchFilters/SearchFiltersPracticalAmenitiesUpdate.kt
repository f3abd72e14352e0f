/*
 * Forwards each practical amenity change straight to the view model's updateSelectedAmenities.
 */
package com.gardevel.android.components.searchFilters

internal class SearchFiltersPracticalAmenitiesUpdate(
    private val viewModel: SearchFiltersViewModel,
) : Function1<SearchFilterDataAll, Unit> {
    override fun invoke(it: SearchFilterDataAll) {
        viewModel.updateSelectedAmenities(it)
    }
}

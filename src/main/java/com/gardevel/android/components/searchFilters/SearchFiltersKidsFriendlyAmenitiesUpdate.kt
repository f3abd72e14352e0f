/*
 * Forwards each kids-friendly amenity change straight to the view model's updateSelectedAmenities.
 */
package com.gardevel.android.components.searchFilters

internal class SearchFiltersKidsFriendlyAmenitiesUpdate(
    private val viewModel: SearchFiltersViewModel,
) : Function1<SearchFilterDataAll, Unit> {
    override fun invoke(it: SearchFilterDataAll) {
        viewModel.updateSelectedAmenities(it)
    }
}

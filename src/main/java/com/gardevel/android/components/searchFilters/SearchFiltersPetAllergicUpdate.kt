/*
 * Forwards each pet-allergy change to the view model's updateSelectedPetsAllergic, not to
 * updateSelectedAmenities.
 */
package com.gardevel.android.components.searchFilters

internal class SearchFiltersPetAllergicUpdate(
    private val viewModel: SearchFiltersViewModel,
) : Function1<SearchFilterDataAll, Unit> {
    override fun invoke(it: SearchFilterDataAll) {
        viewModel.updateSelectedPetsAllergic(it)
    }
}

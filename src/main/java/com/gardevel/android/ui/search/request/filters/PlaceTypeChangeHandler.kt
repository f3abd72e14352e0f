/*
 * Forwards a chosen place type to the view model's updateSelectedPlaceType; it keeps only the view
 * model reference and no other state.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel
import com.gardevel.android.components.searchFilters.SearchFilterDataAll

internal class PlaceTypeChangeHandler(
    private val viewModel: SearchFiltersViewModel,
) : Function1<SearchFilterDataAll, Unit> {
    override fun invoke(placeType: SearchFilterDataAll,) =
        viewModel.updateSelectedPlaceType(selectedTypePlace = placeType)
}

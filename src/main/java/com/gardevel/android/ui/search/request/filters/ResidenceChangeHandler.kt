/*
 * Forwards a chosen residence to the view model's updateSelectedResidence; the handler holds
 * nothing but the view model reference.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel
import com.gardevel.android.components.searchFilters.SearchFilterDataAll

internal class ResidenceChangeHandler(
    private val viewModel: SearchFiltersViewModel,
) : Function1<SearchFilterDataAll, Unit> {
    override fun invoke(residence: SearchFilterDataAll,) =
        viewModel.updateSelectedResidence(selectedResidence = residence)
}

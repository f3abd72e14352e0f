/*
 * Forwards a chosen property type to the view model's updatePropertyType; the handler holds
 * nothing but the view model reference.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel
import com.gardevel.android.components.searchFilters.SearchFilterDataAll

internal class PropertyTypeChangeHandler(
    private val viewModel: SearchFiltersViewModel,
) : Function1<SearchFilterDataAll, Unit> {
    override fun invoke(propertyType: SearchFilterDataAll,) =
        viewModel.updatePropertyType(propertyType = propertyType)
}

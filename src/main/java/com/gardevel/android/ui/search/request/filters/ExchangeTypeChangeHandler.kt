/*
 * Forwards an exchange-type choice to the view model's updateExchangeType; it holds only the view
 * model, so each new instance acts the same.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel
import com.gardevel.android.components.searchFilters.SearchFilterDataAll

internal class ExchangeTypeChangeHandler(
    private val viewModel: SearchFiltersViewModel,
) : Function1<SearchFilterDataAll, Unit> {
    override fun invoke(exchangeType: SearchFilterDataAll,) =
        viewModel.updateExchangeType(selectedExchangeType = exchangeType)
}

/*
 * Adapts the view model's eco-friendly update into a (Boolean) -> Unit callback for UI code.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel

data class UpdateEcoFriendly(private val viewModel: SearchFiltersViewModel) :
    Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) = viewModel.updateEcoFriendly(value)
}

/*
 * Forwards each eco-friendly toggle value to the view model's updateEcoFriendly.
 */
package com.gardevel.android.components.searchFilters

internal class SearchFiltersEcoFriendlyUpdate(
    private val viewModel: SearchFiltersViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        viewModel.updateEcoFriendly(it)
    }
}

/*
 * Submits the filter through the view model, then calls popBack on filters.
 */
package com.gardevel.android.ui.search.request.filters

internal class SearchFiltersSubmitAction(private val filters: SearchFilters): () -> Unit {
    override fun invoke() {
        filters.viewModel.submitFilter()
        filters.popBack()
    }
}

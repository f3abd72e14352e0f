/*
 * Click handler that hands reset-and-close to the filters view model.
 */
package com.gardevel.android.components.searchFilters

class ResetSearchAndPopBackAction(private val fragment: SearchFiltersFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetSearchAndPopBack()
    }
}

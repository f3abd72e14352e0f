/*
 * Returns a callback that asks the fragment's viewModel to submit filters.
 */
package com.gardevel.android.components.searchFilters

fun SearchFiltersFragment.onSubmitClickListener() = fun() {
    viewModel.submitFilter()
}

/*
 * Maps the header's save toggle onto the view model: true calls saveSearch, false calls
 * removeSavedSearch.
 */
package com.gardevel.android.components.search


internal class SearchResultsHeaderToggle(private val fragment: SearchFragment) : Function1<Boolean, Unit> {
    override fun invoke(saved: Boolean) {
        if (saved) {
            fragment.viewModel.saveSearch()
        } else {
            fragment.viewModel.removeSavedSearch()
        }
    }
}

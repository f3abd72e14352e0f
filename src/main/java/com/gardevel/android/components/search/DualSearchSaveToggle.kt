/*
 * Routes the save toggle's boolean to the fragment's view model: true saves the current search,
 * false removes it.
 */
package com.gardevel.android.components.search


internal class DualSearchSaveToggle(private val fragment: SearchFragment) : Function1<Boolean, Unit> {
    override fun invoke(saved: Boolean) {
        if (saved) {
            fragment.viewModel.saveSearch()
        } else {
            fragment.viewModel.removeSavedSearch()
        }
    }
}

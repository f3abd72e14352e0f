/*
 * Turns a request for more homes into a LoadMoreHomes event for the fragment's view model.
 */
package com.gardevel.android.components.search

import com.gardevel.android.ui.search.content.model.SearchHomesEvent

class LoadMoreHomesAction(
    private val fragment: SearchFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.processEvent(SearchHomesEvent.LoadMoreHomes)
    }
}

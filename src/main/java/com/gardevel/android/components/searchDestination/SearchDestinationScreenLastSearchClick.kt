/*
 * Adapts a LastSearch callback to Function1, passing each clicked LastSearch unchanged to
 * onLastSearchClicked.
 */
package com.gardevel.android.components.searchDestination

import search2.LastSearch

internal class SearchDestinationScreenLastSearchClick(
    private val onLastSearchClicked: (LastSearch) -> Unit,
) : Function1<LastSearch, Unit> {
    override fun invoke(it: LastSearch) {
        onLastSearchClicked(it)
    }
}

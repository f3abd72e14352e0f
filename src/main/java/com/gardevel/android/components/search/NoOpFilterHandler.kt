/*
 * Shared filter callback that ignores the filter it receives, for slots that need no action.
 */
package com.gardevel.android.components.search

import com.gardevel.android.components.searchFilters.SearchFilter

internal object NoOpFilterHandler : Function1<SearchFilter, Unit> {
    override fun invoke(any: SearchFilter) = Unit
}

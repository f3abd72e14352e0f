/*
 * Click handler bound to one SearchFilter that hands that filter to onRemoveFilter when invoked,
 * so one shared callback can serve many filters.
 */
package com.gardevel.android.components.search

import com.gardevel.android.components.searchFilters.SearchFilter
import kotlin.jvm.internal.Lambda

internal class SearchResultEmptyFilterRemoveClick(
    @JvmField val onRemoveFilter: Function1<SearchFilter, Unit>,
    @JvmField val filter: SearchFilter
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onRemoveFilter.invoke(filter)
    }
}

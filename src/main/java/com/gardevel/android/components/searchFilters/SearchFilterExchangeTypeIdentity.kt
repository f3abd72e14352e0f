/*
 * Identity mapping for exchange-type filter values: returns its argument unchanged, widened to
 * Any.
 */
package com.gardevel.android.components.searchFilters

private object SearchFilterExchangeTypeIdentity : Function1<SearchFilterDataAll.SearchFilterExchangeType, Any> {
    override fun invoke(it: SearchFilterDataAll.SearchFilterExchangeType): Any {
        return it
    }
}

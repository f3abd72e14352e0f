/*
 * Uses each exchange type itself as its lazy-list key, so key identity follows the type's equals
 * and hashCode.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll

internal object ExchangeTypeKey : Function1<SearchFilterDataAll.SearchFilterExchangeType, Any?> {
    override fun invoke(exchangeType: SearchFilterDataAll.SearchFilterExchangeType,): Any? = exchangeType
}

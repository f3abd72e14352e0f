/*
 * Uses each property type entry itself as its lazy-list key, so keys follow its equals and
 * hashCode.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll

internal object PropertyTypeKey : Function1<SearchFilterDataAll.SearchFilterData, Any?> {
    override fun invoke(propertyType: SearchFilterDataAll.SearchFilterData,): Any? = propertyType
}

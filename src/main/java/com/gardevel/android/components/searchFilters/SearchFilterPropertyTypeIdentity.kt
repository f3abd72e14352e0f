/*
 * Keys the property type list by the item itself. A lazy list refuses a repeated key, so the list
 * passed in must not hold two equal items.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Identity key selector: each SearchFilterData item is its own list key, so keys rely on its
 * equals and hashCode.
 */
internal object SearchFilterPropertyTypeIdentity : Lambda<Any>(1),
    Function1<SearchFilterDataAll.SearchFilterData, Any> {
  public override operator fun invoke(it: SearchFilterDataAll.SearchFilterData): Any = it
}

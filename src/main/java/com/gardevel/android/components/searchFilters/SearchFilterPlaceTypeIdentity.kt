/*
 * Returns each place type item itself as its lazy list key, so keys follow the item's equals and
 * hashCode.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Identity key selector; duplicate equal items would produce duplicate lazy list keys.
 */
internal object SearchFilterPlaceTypeIdentity : Lambda<Any>(1),
    Function1<SearchFilterDataAll.SearchFilterData, Any> {
  public override operator fun invoke(it: SearchFilterDataAll.SearchFilterData): Any = it
}

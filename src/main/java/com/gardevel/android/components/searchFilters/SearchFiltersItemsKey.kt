/*
 * Turns a lazy list index into that item's key. key must return a distinct value for every item,
 * because a lazy list refuses a repeated key.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Maps a lazy list index to a key via the item; an index outside items throws
 * IndexOutOfBoundsException.
 */
class SearchFiltersItemsKey(
  private val key: Function1<Any, Any>,
  private val items: List<Any>,
) : Lambda<Any>(1), Function1<Int, Any> {
  public override operator fun invoke(index: Int): Any = key.invoke(items.get(index))
}

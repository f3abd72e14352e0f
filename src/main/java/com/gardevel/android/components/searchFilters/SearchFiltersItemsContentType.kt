/*
 * Turns a lazy list index into a content type by looking the item up in items. Items with the same
 * content type can reuse each other's compositions.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Maps an index to a content type through the item; a null result is passed through as is.
 */
class SearchFiltersItemsContentType(
  private val contentType: Function1<Any, Any?>,
  private val items: List<Any>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? = contentType.invoke(items.get(index))
}

/*
 * Passes a search option to the fragment's onSearchOptionClick; the fragment is reached only when
 * the callback runs.
 */
package com.gardevel.android.ui.search.content

import com.gardevel.android.ui.search.content.widgets.options.data.SearchOption

import kotlin.jvm.functions.Function1

internal class SearchOptionAction(
  private val fragment: SearchFragment
) : Function1<SearchOption, Unit> {

  override fun invoke(option: SearchOption) {
    fragment.onSearchOptionClick(option)
  }
}

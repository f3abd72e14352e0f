/*
 * Turns a mutable state holding a list of integer pairs into a page-count function, one page per
 * pair, reading the state anew on every call.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.runtime.MutableState

internal class MyExchangesPagerPageCount(
    private val pages: MutableState<
        List<
            Pair<
                Int,
                Int,
            >,
        >,
    >
) : () -> Int {
    /**
     * Page count for the pager, read from the current list, so adding or removing a pair changes
     * the number of pages. An empty list gives zero pages.
     */
    override fun invoke(): Int = pages.value.size
}

/*
 * Renders one tab title for each entry in pages. Each title gets its index and the shared pager
 * state, so the title stays tied to its page.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.gardevel.android.components.common.TabsContent
import com.gardevel.android.components.common.TabsTitle

import androidx.compose.foundation.pager.PagerState

@Composable
internal fun ExchangeTabsContent(
    pages: State<List<Pair<Int, Int>>>,
    pagerState: PagerState,
) {
    pages.value.forEachIndexed { index, page ->
        TabsContent {
            // A page of (resId, 3) reads as the resolved string followed by " (3)".
            TabsTitle(index, pagerState, stringResource(page.first) + " (${page.second})")
        }
    }
}

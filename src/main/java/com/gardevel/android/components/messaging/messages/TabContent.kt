/*
 * Composable header for one pager tab, drawing a TabsTitle bound to its index and the shared pager
 * state.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.components.common.TabsTitle

internal class TabContent(
    private val index: Int,
    private val pagerState: PagerState,
    private val title: Int
) : @Composable () -> Unit {


    @Composable
    override fun invoke() {
        // Because title holds a string resource id, it is resolved to text here during
        // composition.
        TabsTitle(
            index = index,
            pagerState = pagerState,
            title = stringResource(title),
        )
    }

}

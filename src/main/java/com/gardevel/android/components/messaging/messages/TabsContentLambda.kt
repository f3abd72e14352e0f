package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.gardevel.android.components.common.TabsContent

internal class TabsContentLambda(
    private val pages: List<Int>,
    private val pagerState: PagerState
) : @Composable () -> Unit {


    // One tab per page, each titled by the page's string resource
    @Composable
    override fun invoke() {
        // List position becomes the tab index, so page order sets tab order; an empty list shows
        // no tabs.
        pages.forEachIndexed { index, title ->
            TabsContent { TabContent(index, pagerState, title).invoke() }
        }
    }

}

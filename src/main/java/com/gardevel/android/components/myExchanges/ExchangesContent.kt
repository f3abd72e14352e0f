/*
 * Entry composable for the exchanges screen. It passes every argument, in the same order, to
 * MyExchangesScaffoldContent and invokes the result at once.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.gardevel.android.ui.global.state.ResourcePartial
import exchange.Exchanges as ExchangeList
import kotlinx.coroutines.CoroutineScope

/**
 * The exchanges screen: top bar and the three tabs. isRefreshing is the flag the tabs share for
 * the collection label.
 */
@Composable
internal fun ExchangesContent(
    pagerState: PagerState,
    pages: MutableState<List<Pair<Int, Int>>>,
    fragment: MyExchangesFragment,
    ongoingResourcePartial: State<ResourcePartial<ExchangeList>>,
    scope: CoroutineScope,
    onGoingCount: MutableIntState,
    isRefreshing: MutableState<Boolean>,
    upcomingResourcePartial: State<ResourcePartial<ExchangeList>>,
    pastResourcePartial: State<ResourcePartial<ExchangeList>>,
) {
    // Arguments are positional, so their order must match its constructor. A new instance is made
    // on each recomposition, so any field it keeps starts fresh each time, and state that must
    // persist belongs in the passed State objects.
    MyExchangesScaffoldContent(
        pagerState,
        pages,
        fragment,
        ongoingResourcePartial,
        scope,
        onGoingCount,
        isRefreshing,
        upcomingResourcePartial,
        pastResourcePartial,
    )()
}

/*
 * Builds the body of the exchanges fragment: a Material 3 Scaffold whose top bar is a shared
 * composable and whose content is a MyExchangesPageContent made from the nine captured values. The
 * pager state, the list of pairs, the three exchange resource states, the ongoing count and the
 * eligibility flag pass through as state objects, so whatever writes them elsewhere is what the
 * page shows.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.pager.PagerState
import com.gardevel.android.ui.global.state.ResourcePartial
import exchange.Exchanges as ExchangeList
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda that wraps the exchanges pager in a Scaffold with the top bar. It only
 * forwards its captured states, so the pager reads their current values on each recomposition
 * rather than copies taken at construction.
 */
internal class MyExchangesScaffoldContent(
    private val pagerState: PagerState,
    private val pages: MutableState<
        List<
            Pair<
                Int,
                Int,
            >,
        >,
    >,
    private val fragment: MyExchangesFragment,
    private val onGoingExchanges: State<
        ResourcePartial<
            ExchangeList,
        >,
    >,
    private val scope: CoroutineScope,
    private val onGoingExchangesCount: MutableIntState,
    private val isCurrentUserCollectionOrEligible:
        MutableState<
            Boolean,
        >,
    private val upComingExchanges: State<
        ResourcePartial<
            ExchangeList,
        >,
    >,
    private val pastExchanges: State<
        ResourcePartial<
            ExchangeList,
        >,
    >,
) : @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        // The Scaffold passes its inner PaddingValues as it, and these include the top bar's
        // height; a new MyExchangesPageContent is created on each run of this lambda and invoked
        // with them.
        Scaffold(
            topBar = `ComposableSingletons$MyExchangesFragmentKt`.topBar,
            content = {
                MyExchangesPageContent(
                        pagerState,
                        pages,
                        fragment,
                        onGoingExchanges,
                        scope,
                        onGoingExchangesCount,
                        isCurrentUserCollectionOrEligible,
                        upComingExchanges,
                        pastExchanges,)(it)
            }
        )
    }
}

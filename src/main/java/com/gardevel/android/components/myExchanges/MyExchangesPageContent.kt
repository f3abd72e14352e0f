/*
 * Renders a three-tab exchanges screen: a divider, a tab row that follows the pager's current
 * page, and a horizontal pager whose pages 0, 1 and 2 show ongoing, upcoming and past exchanges.
 * Each page reads its own ResourcePartial state and copies the list out of a Success into
 * page-local remembered state. On LoadingMore, each page launches a scroll helper against that
 * page's LazyList state. All three pages write the same isCurrentUserCollectionOrEligible holder,
 * so its value comes from whichever page last composed while its resource held a Success. The view
 * model and click handlers all come from the fragment passed in.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Divider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.gardevel.android.components.common.HomeExchangeScrollableTabs
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.android.ui.theme.light_gray
import exchange.Exchange
import exchange.Exchanges as ExchangeList
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * State holders are passed in rather than created here, so the caller owns them and their values
 * outlive this object. Invoking the instance is the composable entry point, and it takes the
 * enclosing layout's content padding.
 */
class MyExchangesPageContent(
    private val pagerState: PagerState,
    private val pages: MutableState<List<Pair<Int, Int>>>,
    private val fragment: MyExchangesFragment,
    private val onGoingExchanges: State<ResourcePartial<ExchangeList>>,
    private val scope: CoroutineScope,
    private val onGoingExchangesCount: MutableIntState,
    private val isCurrentUserCollectionOrEligible: MutableState<Boolean>,
    private val upComingExchanges: State<ResourcePartial<ExchangeList>>,
    private val pastExchanges: State<ResourcePartial<ExchangeList>>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding is applied after fillMaxWidth, so the whole column sits inside the insets
        // supplied by the caller.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
        ) {
            Divider(color = light_gray)
            // The selected tab is read from pagerState.currentPage, so swiping the pager moves the
            // highlight. ExchangeTabsContent gets the same pager state together with the pages
            // list.
            HomeExchangeScrollableTabs(
                selectedTabIndex = pagerState.currentPage,
                content = { ExchangeTabsContent(
                    pages = pages,
                    pagerState = pagerState
                ) }
            )

            // The pager is the only weighted child of the Column, so it takes all the height left
            // after the divider and tabs. The 0.5f only matters relative to other weights, and
            // there are none.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(0.5f)
            ) { page ->
                when (page) {
                    0 -> {
                        // Keeping the list in remembered state leaves the last successful list on
                        // screen while the resource is in any other state, because those branches
                        // never touch it.
                        val onGoingExchangeList =
                            remember {
                                mutableStateOf(listOf<Exchange>())
                            }
                        val listState = rememberLazyListState()
                        val isLoadingMore = remember {
                            // The remember block has no keys, so the derived state is built once
                            // for this page's composition. It then recomputes from the states it
                            // reads, and reading isLoadingMore.value triggers recomposition only
                            // when the result changes.
                            derivedStateOf(IsLoadingMoreOngoing(onGoingExchanges))
                        }
                        when (onGoingExchanges.value) {
                            is ResourcePartial.Success -> {
                                // Only the ongoing page records the total count. These assignments
                                // run during composition on every recomposition of this page while
                                // the state is Success. If a Success arrives with null data,
                                // data!! throws a NullPointerException.
                                onGoingExchangesCount.value =
                                    (onGoingExchanges.value as ResourcePartial.Success<ExchangeList>).data!!.count
                                onGoingExchangeList.value =
                                    (onGoingExchanges.value as ResourcePartial.Success<ExchangeList>).data!!.exchanges
                                isCurrentUserCollectionOrEligible.value =
                                    (onGoingExchanges.value as ResourcePartial.Success<ExchangeList>).data!!.isCurrentUserCollectionOrEligible
                            }

                            is ResourcePartial.LoadingMore<*> ->
                                LaunchedEffect(onGoingExchanges.value) {
                                    // The effect is keyed on the resource value, so it restarts
                                    // when an unequal LoadingMore value arrives. It is cancelled
                                    // when the state leaves LoadingMore and this branch drops out
                                    // of composition. The helper object is constructed and then
                                    // invoked.
                                    ScrollToNextPage(
                                        scope = scope,
                                        listState = listState,
                                    )()
                                }
                            else -> {}

                        }

                        // The screen gets the same listState that the scroll effect above uses, so
                        // the helper moves the list this screen draws. The list, eligibility flag
                        // and loading flag are passed as plain values read from their states.
                        OnGoingExchangeScreen(
                            viewModel = fragment.viewModel,
                            list = onGoingExchangeList.value,
                            collectorOrEligible = isCurrentUserCollectionOrEligible.value,
                            listState = listState,
                            isLoadingMore = isLoadingMore.value,
                            onOngoingExchangeClicked = OngoingExchangeClick(fragment),
                            onSosClicked = SosClickRef(fragment),
                            onFindNextExchangeClicked = OngoingShowDestinationRef(fragment)
                        )

                    }
                    // The upcoming page follows the same pattern as page 0, except that it never
                    // updates the exchange count.
                    1 -> {
                        val upComingExchangeList =
                            remember {
                                mutableStateOf(listOf<Exchange>())
                            }
                        val listState = rememberLazyListState()
                        val isLoadingMore = remember {
                            derivedStateOf(IsLoadingMoreUpcoming(upComingExchanges))
                        }

                        when (upComingExchanges.value) {
                            is ResourcePartial.Success -> {
                                upComingExchangeList.value =
                                    (upComingExchanges.value as ResourcePartial.Success<ExchangeList>).data!!.exchanges
                                // This overwrites the eligibility flag that the ongoing and past
                                // pages also set. Whichever page recomposes last with a Success
                                // decides the value every screen receives.
                                isCurrentUserCollectionOrEligible.value =
                                    (upComingExchanges.value as ResourcePartial.Success<ExchangeList>).data!!.isCurrentUserCollectionOrEligible
                            }

                            is ResourcePartial.LoadingMore<*> ->
                                LaunchedEffect(upComingExchanges.value) {
                                    ScrollToNextUpcomingPage(
                                        scope = scope,
                                        listState = listState,
                                    )()
                                }
                            else -> {}
                        }


                        UpComingExchangeScreen(
                            myExchangesViewModel = fragment.viewModel,
                            upComingExchanges = upComingExchangeList.value,
                            isCurrentUserCollectionOrEligible = isCurrentUserCollectionOrEligible.value,
                            listState = listState,
                            isLoadingMore = isLoadingMore.value,
                            onUpComingExchangeClicked = UpcomingExchangeClick(fragment),
                            onFindNextExchangeClicked = UpcomingShowDestinationRef(fragment)
                        )

                    }
                    // The past page uses the same list and derived-loading pattern as the other
                    // pages. Its LoadingMore effect calls scrollToNextTab directly instead of
                    // constructing and invoking a helper object.
                    2 -> {
                        val listState = rememberLazyListState()
                        val pastExchangeList =
                            remember {
                                mutableStateOf(listOf<Exchange>())
                            }
                        val isLoadingMore = remember {
                            derivedStateOf(IsLoadingMorePast(pastExchanges))
                        }
                        when (pastExchanges.value) {
                            is ResourcePartial.Success -> {
                                pastExchangeList.value =
                                    (pastExchanges.value as ResourcePartial.Success<ExchangeList>).data!!.exchanges
                                isCurrentUserCollectionOrEligible.value =
                                    (pastExchanges.value as ResourcePartial.Success<ExchangeList>).data!!.isCurrentUserCollectionOrEligible
                            }
                            is ResourcePartial.LoadingMore<*> ->
                                LaunchedEffect(pastExchanges.value) {
                                    scrollToNextTab(
                                        scope = scope,
                                        listState = listState,
                                    )
                                }
                            else -> {}
                        }


                        // Besides the shared list, flag and loading inputs, the past screen also
                        // gets a rate callback built from the fragment.
                        PastExchangeScreen(
                            myExchangesViewModel = fragment.viewModel,
                            pastExchanges = pastExchangeList.value,
                            isCurrentUserCollectionOrEligible = isCurrentUserCollectionOrEligible.value,
                            listState = listState,
                            isLoadingMore = isLoadingMore.value,
                            onPastExchangeClicked = PastExchangeClick(fragment),
                            onRateClicked = RateExchangeClick(fragment),
                            onFindNextExchangeClicked = PastShowDestinationRef(fragment)
                        )

                    }
                }

            }
        }
    }
}

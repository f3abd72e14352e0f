/*
 * Draws the ongoing-exchanges tab, choosing between an empty state with one call to action and a
 * list with pull-to-refresh and paging. Refresh is a loop with the view model: a pull calls
 * refreshExchanges for ongoing exchanges, the view model's isRefreshing flow reports when it is
 * done, and that ends the indicator. Reaching the end of the list asks for more through
 * fetchExchanges with its second argument true.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.InfiniteLazyColumnWithBackToTop
import com.gardevel.android.components.common.PrimaryButton
import exchange.Exchange
import exchange.ExchangeStatus

/**
 * Empty state: a picture that may shrink, a bold title and one button that calls the caller's
 * callback directly.
 */
@Composable
fun OngoingEmptyView(
    onFindNextExchangeClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        // Weight with fill false measures the picture within the height the title and button leave
        // and never stretches it, so on short screens the picture shrinks instead of pushing the
        // button off.
        ImageWithPainterResource(
            modifier = Modifier.weight(1f, fill = false),
            resId = R.drawable.img_membership_square
        )

        Text(
            text = stringResource(R.string.exchanges_ongoing_empty_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)
        )

        PrimaryButton(
            text = stringResource(R.string.exchanges_find_next),
            onClick = onFindNextExchangeClicked
        )
    }
}

/**
 * The ongoing tab: the SOS card above the current exchanges, or the empty view when there is
 * none. onOngoingExchangeClicked opens an exchange, onSosClicked contacts support,
 * onFindNextExchangeClicked starts a new search.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnGoingExchangeScreen(
    viewModel: MyExchangesViewModel,
    list: List<Exchange>,
    collectorOrEligible: Boolean,
    listState: LazyListState,
    isLoadingMore: Boolean,
    onOngoingExchangeClicked: (Exchange) -> Unit,
    onSosClicked: () -> Unit,
    onFindNextExchangeClicked: () -> Unit,
) {
    // An empty list shows only the empty view, which has neither pull-to-refresh nor a load-more
    // trigger.
    if (list.isEmpty()) {
        OngoingEmptyView(onFindNextExchangeClicked = onFindNextExchangeClicked)
    } else {
        val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
        val pullRefreshState = rememberPullToRefreshState()

        // This block is in composition only while the indicator is refreshing, and its key never
        // changes, so each pull launches refreshExchanges once; the block leaves composition after
        // endRefresh, ready for the next pull.
        if (pullRefreshState.isRefreshing) {
            LaunchedEffect(true) {
                viewModel.refreshExchanges(ExchangeStatus.ONGOING)
            }
        }

        // Runs on first composition and whenever isRefreshing changes; each time the flag is
        // false, endRefresh returns the indicator to idle.
        LaunchedEffect(isRefreshing) {
            if (!isRefreshing) {
                pullRefreshState.endRefresh()
            }
        }

        // nestedScroll lets the pull state see the list's scroll at its top edge, which is how a
        // downward drag there starts a refresh.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(pullRefreshState.nestedScrollConnection),
            contentAlignment = Alignment.TopCenter
        ) {
            // total counts only exchanges, while the SOS card is the first row, so exchange 0 sits
            // at row 1 of listState.
            InfiniteLazyColumnWithBackToTop(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                contentPadding = PaddingValues(vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(32.dp),
                listState = listState,
                total = list.size,
                shouldShowLoader = isLoadingMore,
                onLoadingMore = { viewModel.fetchExchanges(ExchangeStatus.ONGOING, true) }
            ) {
                item {
                    SOSComponent(onSosClicked = onSosClicked)
                }
                items(list) { exchange ->
                    MyExchangeCards(
                        exchange = exchange,
                        isCurrentUserCollectionOrEligible = collectorOrEligible,
                        onExchangeClicked = { onOngoingExchangeClicked(exchange) }
                    )
                }
            }

            // The indicator is drawn only during a refresh, over the list at the top center of the
            // Box.
            if (pullRefreshState.isRefreshing) {
                PullToRefreshContainer(pullRefreshState)
            }
        }
    }
}

/*
 * Shows the upcoming-exchanges tab. With an empty list it shows an image, text and a button that
 * leads to finding an exchange. Otherwise it shows a paged list of exchange cards that supports
 * pull to refresh. The caller supplies the list, the scroll state and the loading flag. The screen
 * only reads refresh progress from MyExchangesViewModel and asks it to refresh or to load more
 * UPCOMING exchanges. A pull starts a refresh, and the indicator is dismissed when the view
 * model's isRefreshing value becomes false.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.InfiniteLazyColumnWithBackToTop
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.ui.theme.HomeExchangeTheme
import exchange.Exchange
import exchange.ExchangeStatus

@Composable
fun OnUpComingExchangePreview() {
    // Starts from the sample exchange and overrides only guestNb, so the card is rendered with
    // three guests.
    val upComingExchange = Exchange.createSample().copy(guestNb = 3)

    HomeExchangeTheme {
        MyExchangeCards(
            exchange = upComingExchange,
            isCurrentUserCollectionOrEligible = false,
            onExchangeClicked = { }
        )
    }
}

@Composable
fun UpComingEmptyView(
    onFindNextExchangeClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            16.dp,
            Alignment.CenterVertically
        )
    ) {
        // As the only weighted child, the image receives the space left after the texts and button
        // are measured. With fill = false it can shrink on short screens but never grows past its
        // own size.
        ImageWithPainterResource(
            modifier = Modifier.weight(1f, fill = false),
            resId = R.drawable.img_membership_square
        )

        Text(
            text = stringResource(R.string.exchanges_upcoming_empty_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )

        Text(
            text = stringResource(R.string.exchanges_upcoming_empty_description),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.Medium
            )
        )

        PrimaryButton(
            text = stringResource(R.string.exchanges_find_next),
            onClick = onFindNextExchangeClicked
        )
    }
}

@Preview
@Composable
fun UpComingExchangePreview() {
    HomeExchangeTheme {
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpComingExchangeScreen(
    myExchangesViewModel: MyExchangesViewModel,
    upComingExchanges: List<Exchange>,
    isCurrentUserCollectionOrEligible: Boolean,
    listState: LazyListState,
    isLoadingMore: Boolean,
    onUpComingExchangeClicked: (Exchange) -> Unit,
    onFindNextExchangeClicked: () -> Unit
) {
    // The empty branch never collects isRefreshing or creates a pull state, so an empty list
    // cannot be pulled to refresh.
    if (upComingExchanges.isEmpty()) {
        UpComingEmptyView(onFindNextExchangeClicked = onFindNextExchangeClicked)
    } else {
        // Collection pauses while the lifecycle is below STARTED, so refresh updates are not
        // observed while the screen is in the background.
        val isRefreshing by myExchangesViewModel.isRefreshing.collectAsStateWithLifecycle()
        val pullRefreshState = rememberPullToRefreshState()

        // The effect lives only while the pull state reports refreshing. Leaving this branch
        // disposes it, so the next pull launches it again; the constant key stops it from
        // relaunching during a single refresh.
        if (pullRefreshState.isRefreshing) {
            LaunchedEffect(true) {
                myExchangesViewModel.refreshExchanges(ExchangeStatus.UPCOMING)
            }
        }

        // Hide the pull indicator once the view model reports the refresh is over
        LaunchedEffect(isRefreshing) {
            // Keyed on isRefreshing, this reruns on every change and also on the first
            // composition. It therefore ends the pull state whenever the view model is idle.
            if (!isRefreshing) {
                pullRefreshState.endRefresh()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(pullRefreshState.nestedScrollConnection),
            contentAlignment = Alignment.TopCenter
        ) {
            InfiniteLazyColumnWithBackToTop(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 24.dp
                    ),
                contentPadding = PaddingValues(
                    vertical = 32.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(32.dp),
                listState = listState,
                total = upComingExchanges.size,
                shouldShowLoader = isLoadingMore,
                onLoadingMore = { myExchangesViewModel.fetchExchanges(ExchangeStatus.UPCOMING, fetchMore = true) }
            ) {
                // Each card's click passes that card's own exchange to the caller.
                items(upComingExchanges) { upComingExchange ->
                    MyExchangeCards(
                        exchange = upComingExchange,
                        isCurrentUserCollectionOrEligible = isCurrentUserCollectionOrEligible,
                        onExchangeClicked = { onUpComingExchangeClicked(upComingExchange) }
                    )
                }
            }

            // The indicator is drawn only while refreshing, on top of the list, and centered at
            // the top by the Box's contentAlignment.
            if (pullRefreshState.isRefreshing) {
                PullToRefreshContainer(pullRefreshState)
            }
        }
    }
}

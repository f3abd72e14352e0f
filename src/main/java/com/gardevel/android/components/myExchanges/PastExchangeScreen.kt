/*
 * Renders the past-exchanges tab as either an empty-state prompt or a pull-to-refresh, paged list
 * of exchange cards, each of which may carry a rate button. PastExchangeScreen watches the view
 * model's refreshing flag, starts a refresh of PAST exchanges when a pull begins, and ends the
 * indicator once that flag turns false. Paging goes back to the view model through fetchExchanges
 * with the PAST status. Taps on a card and on its rate button go up to the caller as callbacks
 * carrying the tapped Exchange.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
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
import com.gardevel.android.ui.theme.light_gray
import exchange.Exchange
import exchange.ExchangeStatus

/**
 * The pull-to-refresh state is created only in the non-empty branch, so an empty list offers no
 * pull gesture; from the empty view the only action is the find-next button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PastExchangeScreen(
    myExchangesViewModel: MyExchangesViewModel,
    pastExchanges: List<Exchange>,
    isCurrentUserCollectionOrEligible: Boolean,
    listState: LazyListState,
    isLoadingMore: Boolean,
    onPastExchangeClicked: (Exchange) -> Unit,
    onRateClicked: (Exchange) -> Unit,
    onFindNextExchangeClicked: () -> Unit,
) {
    if (pastExchanges.isEmpty()) {
        PastEmptyView(
            onFindNextExchangeClicked = onFindNextExchangeClicked
        )
    } else {
        // Collected with the lifecycle, so the value follows the view model's flow only while the
        // screen is at least started; it is the key of the effect that ends the indicator.
        val isRefreshing by myExchangesViewModel.isRefreshing.collectAsStateWithLifecycle()
        val pullRefreshState = rememberPullToRefreshState()

        // A pull gesture started a refresh: reload the past exchanges
        if (pullRefreshState.isRefreshing) {
            // Keyed on a constant, so the reload launches once each time this branch enters
            // composition after a pull, and not again on recompositions during the same refresh;
            // leaving the branch cancels it.
            LaunchedEffect(true) {
                myExchangesViewModel.refreshExchanges(ExchangeStatus.PAST)
            }
        }

        // Hide the indicator once the view model has finished refreshing
        LaunchedEffect(isRefreshing) {
            // This effect also runs on first composition, when endRefresh may be called on an idle
            // state. A full cycle runs: pull sets isRefreshing on the state, refreshExchanges
            // runs, the view model flag goes true then false, and endRefresh clears the state.
            if (!isRefreshing) {
                pullRefreshState.endRefresh()
            }
        }

        // The nested scroll connection lets the pull state receive the list's overscroll, which is
        // how a downward drag at the top turns into a refresh.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(pullRefreshState.nestedScrollConnection),
            contentAlignment = Alignment.TopCenter
        ) {
            InfiniteLazyColumnWithBackToTop(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp),
                contentPadding = PaddingValues(vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(32.dp),
                listState = listState,
                total = pastExchanges.size,
                shouldShowLoader = isLoadingMore,
                onLoadingMore = { myExchangesViewModel.fetchExchanges(ExchangeStatus.PAST, true) }
            ) {
                // Each item builds its own lambdas that capture that Exchange, so the parent
                // learns which exchange was tapped or rated.
                items(pastExchanges) { pastExchange ->
                    PastExchangeContent(
                        pastExchange = pastExchange,
                        isCurrentUserCollectionOrEligible = isCurrentUserCollectionOrEligible,
                        onPastExchangeClicked = { onPastExchangeClicked(pastExchange) },
                        onRateClicked = {
                            onRateClicked(pastExchange)
                        }
                    )
                }
            }

            // The container is drawn only while refreshing and sits top-centred over the list
            // because of the Box alignment.
            if (pullRefreshState.isRefreshing) {
                PullToRefreshContainer(
                    state = pullRefreshState,
                )
            }
        }
    }
}

/**
 * The card body comes from MyExchangeCards, and this function adds only the trailing rating
 * content.
 */
@Composable
fun PastExchangeContent(
    pastExchange: Exchange,
    isCurrentUserCollectionOrEligible: Boolean,
    onPastExchangeClicked: () -> Unit,
    onRateClicked: () -> Unit
) {
    MyExchangeCards(
        exchange = pastExchange,
        isCurrentUserCollectionOrEligible = isCurrentUserCollectionOrEligible,
        onExchangeClicked = onPastExchangeClicked
    ) {
        // When canRate is false the card gets no divider and no button.
        if (pastExchange.canRate) {
            HorizontalDivider(
                modifier = Modifier.padding(top = 20.dp),
                color = light_gray
            )
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = onRateClicked,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.background,
                )
            ) {
                // The label is a literal, unlike the empty view's texts, which come from string
                // resources.
                Text(
                    text = "Rate",
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                    ),
                )
            }
        }
    }
}

@Composable
fun PastEmptyView(
    onFindNextExchangeClicked: () -> Unit
) {
    // spacedBy with CenterVertically keeps the group centred vertically with 16dp between its
    // children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        // weight(1f, fill = false) lets the image shrink on short screens to leave room for the
        // texts and the button, without stretching past its own size.
        ImageWithPainterResource(
            modifier = Modifier
                .weight(1f, fill = false),
            resId = R.drawable.img_placeholder_past_exchange
        )

        Text(
            text = stringResource(R.string.exchanges_past_empty_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )

        Text(
            text = stringResource(R.string.exchanges_past_empty_description),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )

        PrimaryButton(
            text = stringResource(id = R.string.exchanges_find_next),
            onClick = onFindNextExchangeClicked
        )
    }
}

/**
 * The fixed 412x915dp spec gives a phone-sized frame for the preview.
 */
@Preview(
    showSystemUi = true,
    showBackground = true,
    device = "spec:height=915dp,width=412dp")
@Composable
fun PastExchangePreview() {
    HomeExchangeTheme {
        PastExchangeScreenPreview()
    }
}

@Composable
fun PastExchangeScreenPreview() {
    // The sample sets canRate to true so that the preview shows the divider and the rate button.
    val exchange = Exchange.createSample().copy(
        guestNb = 3,
        canRate = true,
    )
    HomeExchangeTheme {
        PastExchangeContent(
            pastExchange = exchange,
            isCurrentUserCollectionOrEligible = false,
            onPastExchangeClicked = {},
            onRateClicked = {}
        )
    }
}

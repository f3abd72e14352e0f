/*
 * Shows the user's exchanges in a Compose pager with three tabs (ongoing, upcoming, past) inside a
 * fragment, and turns user callbacks into view-model calls and fragment navigation. The
 * composition collects three exchange streams from an activity-scoped view model and derives tab
 * counts from successful results. It then hands those states to ExchangesContent, passing this
 * fragment as the target for callbacks. The exchange and rating handlers set up the shared
 * exchange-details view model before replacing this screen with MessagesFragment. A successful
 * rating result triggers a rating refresh.
 */
package com.gardevel.android.components.myExchanges

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import analytics.AnalyticsEvent.ScreenViewEvent
import com.gardevel.android.R
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.extensions.contactSupport
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsAction
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsConfirmationEvent
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.searchDestination.SearchDestinationFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.android.ui.theme.HomeExchangeTheme
import exchange.Exchange
import exchange.ExchangeRole
import exchange.ExchangeStatus

/**
 * Request code matched in onActivityResult; a result with any other code is ignored.
 */
const val REQUEST_RATING = 0

class MyExchangesFragment : BaseFragment() {

    /**
     * Activity-scoped, so every fragment of the activity that uses activityViewModels gets this
     * same instance, and its data outlives replacement of this fragment.
     */
    internal val viewModel: MyExchangesViewModel by activityViewModels()
    /**
     * Also activity-scoped; the click handlers below write into it before navigating away.
     */
    private val exchangeDetailViewModel: ExchangeDetailsViewModel by activityViewModels()

    override val screenName = "MyExchangesScreen"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Lifecycle-aware collection pauses while the view lifecycle is below STARTED.
                val ongoingResourcePartial = viewModel.ongoingExchanges.collectAsStateWithLifecycle()
                val upcomingResourcePartial = viewModel.upcomingExchanges.collectAsStateWithLifecycle()
                val pastResourcePartial = viewModel.pastExchanges.collectAsStateWithLifecycle()

                // The ongoing count starts at 0 and is not set in this block; the state object
                // itself is passed to ExchangesContent.
                val onGoingCount = remember { mutableIntStateOf(0) }
                val upcomingCount = remember { mutableIntStateOf(0) }
                val pastCount = remember { mutableIntStateOf(0) }
                val isRefreshing = remember { mutableStateOf(false) }

                val scope = rememberCoroutineScope()

                // Counts change only on Success; loading or error states keep the last count, and
                // null data counts as 0.
                upcomingResourcePartial.value.let {
                    if (it is ResourcePartial.Success) {
                        upcomingCount.intValue = it.data?.count ?: 0
                    }
                }
                pastResourcePartial.value.let {
                    if (it is ResourcePartial.Success) {
                        pastCount.intValue = it.data?.count ?: 0
                    }
                }

                // Tab title resources paired with their exchange counts
                val pages = remember(upcomingCount.intValue, onGoingCount.intValue, pastCount.intValue) {
                    // Keyed on all three counts, so any count change rebuilds the list; e.g.
                    // upcoming going from 0 to 2 makes the second pair (exchanges_upcoming, 2).
                    mutableStateOf(
                        listOf(
                            R.string.exchanges_ongoing to onGoingCount.intValue,
                            R.string.exchanges_upcoming to upcomingCount.intValue,
                            R.string.exchanges_past to pastCount.intValue,
                        ),
                    )
                }

                // The page count comes from the pages list, which has 3 entries.
                val pagerState = rememberPagerState {
                    pages.value.size
                }

                // Runs again when the page or visibility changes; indexes 0 to 2 follow the order
                // of pages, and any other index sends nothing.
                SendScreenAnalytics(pagerState.currentPage, isHidden) {
                    when (pagerState.currentPage) {
                        0 -> ScreenViewEvent("OngoingExchangeScreen")
                        1 -> ScreenViewEvent("UpcomingExchangeScreen")
                        2 -> ScreenViewEvent("PastExchangeScreen")
                        else -> null
                    }?.also { analyticsManager.track(it) }
                }

                HomeExchangeTheme {
                    ExchangesContent(
                        pagerState = pagerState,
                        pages = pages,
                        fragment = this@MyExchangesFragment,
                        ongoingResourcePartial = ongoingResourcePartial,
                        scope = scope,
                        onGoingCount = onGoingCount,
                        isRefreshing = isRefreshing,
                        upcomingResourcePartial = upcomingResourcePartial,
                        pastResourcePartial = pastResourcePartial,
                    )
                }
            }
        }

    /**
     * Loads the exchange's conversation and turns on the detail tabs in the shared model, then
     * swaps in MessagesFragment through the navigation listener if one is set.
     */
    fun onExchangeClick(exchange: Exchange, status: ExchangeStatus) {
        exchangeDetailViewModel.fetchConversation(exchange.conversationId)
        exchangeDetailViewModel.showExchangeDetailTabs(true)

        navigationListener?.replaceFragment(
            MessagesFragment(),
            MessagesFragment::class.java.name,
            true,
        )
    }

    fun onRateClick(exchange: Exchange) {
        exchangeDetailViewModel.fetchConversation(exchange.conversationId)
        exchangeDetailViewModel.showExchangeDetailTabs(true)
        // The host flag is true only when the user's role is HOST, and a missing first name
        // becomes an empty string.
        exchangeDetailViewModel.initRateExchangeState(
            exchange.conversationId,
            exchange.interlocutor.firstName ?: "",
            exchange.isReciprocal,
            exchange.userType == ExchangeRole.HOST,
        )
        // Clears any pending action and queues the rating confirmation event before
        // MessagesFragment is shown.
        exchangeDetailViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)
        exchangeDetailViewModel.updateExchangeConfirmationEvent(ExchangeDetailsConfirmationEvent.OnRateExchange)
        navigationListener?.replaceFragment(
            MessagesFragment(),
            MessagesFragment::class.java.name,
            true,
        )
    }

    /**
     * Does nothing when the fragment has no context; the user id is null if ongoingExchangeList()
     * returns null.
     */
    fun onSosClick() {
        context?.contactSupport(
            viewModel.ongoingExchangeList()?.currentUserId,
            context?.getString(R.string.mail_sos),
        )
    }

    /**
     * Swaps in the destination search screen through the navigation listener, if one is set.
     */
    fun showDestinationFragment() {
        navigationListener?.replaceFragment(
            SearchDestinationFragment(),
            SearchDestinationFragment::class.java.name,
            true,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only REQUEST_RATING with RESULT_OK refreshes the rating; cancelled results are ignored.
        if (requestCode == REQUEST_RATING && resultCode == Activity.RESULT_OK) {
            viewModel.updateExchangeRating()
        }
    }
}

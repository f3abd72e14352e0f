/*
 * Runs a five-step Compose flow for sending an exchange request about a home, shown inside a
 * fragment. Step, progress, guest counts and the request result come from a fragment-scoped view
 * model, while the user, home and calendar come from an activity-scoped home view model and the
 * stored search from a search view model. Each step number picks one screen. The back button walks
 * the steps backwards until the first one. A successful request marks the home as contacted in
 * three shared view models and then swaps in the success fragment, while a failed one offers a
 * retry through a snackbar.
 */
package com.gardevel.android.components.exchangeRequest

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsEvent
import com.gardevel.android.R
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.HomeExchangeTopBarWithProgressBar
import com.gardevel.android.components.dashboard.DashboardViewModel
import com.gardevel.android.components.extensions.searchGuestsInfo
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.extensions.getShortLocation
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.HomeExchangeTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExchangeRequestFragment : Hilt_ExchangeRequestFragment() {
    /**
     * Scoped to this fragment, so it holds the state of this one request flow; the three view
     * models below are scoped to the activity and shared with other screens, so changes made here
     * are seen there.
     */
    private val viewModel: ExchangeRequestViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * Overrides the inherited name for the screen as a whole; each step also reports its own
     * screen name through the analytics block below.
     */
    override val screenName: String = "ContactScreen"

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it follows the
        // fragment's view rather than window attachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val currentStepProgress by viewModel.currentStepProgress.collectAsStateWithLifecycle()

            val homeViewUiState by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()

            val currentStep by viewModel.currentStep.collectAsStateWithLifecycle()
            val numberOfAdults by viewModel.numberOfAdults.collectAsStateWithLifecycle()
            val numberOfChildren by viewModel.numberOfChildren.collectAsStateWithLifecycle()
            val numberOfBabies by viewModel.numberOfBabies.collectAsStateWithLifecycle()
            val searchRequest = searchViewModel.searchRequest

            val exchangeRequestState by viewModel.exchangeRequestState.collectAsStateWithLifecycle()

            val user = homeViewUiState.user
            val home = homeViewUiState.commonProperties.home

            val firstName = user.firstname
            val homeLocation = home.getShortLocation()
            // Fills the auto message with the user's first name and the home's short location; the
            // retry call below reuses this value.
            val preWrittenMessage = stringResource(
                R.string.contact_message_auto,
                firstName,
                homeLocation
            )

            val calendarState = homeViewModel.calendarState

            val snackbarHostState = remember { SnackbarHostState() }

            // Runs on every recomposition, so the shared calendar state always carries the current
            // home's contact permission before the dates step reads it.
            calendarState.updateIsContactAllowed(isContactAllowed = home.isContactAllowed())

            // Restarts each time the request state changes; any state other than success or error
            // does nothing here.
            LaunchedEffect(key1 = exchangeRequestState) {
                when (exchangeRequestState) {
                    is Resource.Success -> {
                        // Receives the home id from the shared home state, not from the result
                        // payload.
                        showExchangeRequestSuccessScreen(homeViewUiState.homeId)
                    }

                    is Resource.Error -> {
                        // Suspends until the user taps retry or dismisses the snackbar, then
                        // returns which one happened.
                        val snackbarResult = snackbarHostState.showSnackbar(
                            message = getString(R.string.error),
                            actionLabel = getString(R.string.error_retry),
                            withDismissAction = true
                        )
                        when (snackbarResult) {
                            // Retry sends the same user id, home id and message again; the
                            // resulting state change restarts this effect.
                            SnackbarResult.ActionPerformed -> {
                                /** Send request again **/
                                viewModel.sendRequest(
                                    userId = homeViewUiState.user.id,
                                    homeId = homeViewUiState.homeId,
                                    preWrittenMessage = preWrittenMessage
                                )
                            }

                            // On dismissal the request state is reset in the view model and any
                            // snackbar still showing is closed.
                            SnackbarResult.Dismissed -> {
                                /** Reset the state and dismiss the snackbar **/
                                viewModel.resetExchangeRequestState()
                                snackbarHostState.currentSnackbarData?.dismiss()
                            }
                        }
                    }

                    else -> Unit
                }
            }

            // Step 1 is tracked as the dates screen, 2 as guests, 3 as exchange type, 4 as message
            // and 5 as summary; any other step value sends no event.
            SendScreenAnalytics(currentStep) {
                when (currentStep) {
                    1 -> analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ContactDatesScreen"))
                    2 -> analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ContactGuestsScreen"))
                    3 -> analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ContactExchangeTypeScreen"))
                    4 -> analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ContactMessageScreen"))
                    5 -> analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "ContactSummaryScreen"))
                }
            }

            HomeExchangeTheme {
                // In the top bar's back handler the current step is reset first, and only then is
                // the activity's back press run.
                Scaffold(
                    topBar = {
                        HomeExchangeTopBarWithProgressBar(
                            progress = currentStepProgress,
                            onBack = {
                                viewModel.resetCurrentStep()
                                activity?.onBackPressed()
                            },
                            {}
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(
                            hostState = snackbarHostState,
                            snackbar = { snackbarData -> Snackbar(snackbarData) }
                        )
                    }
                ) { paddingValues ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The step number chooses the screen. A value outside 1 to 5 leaves the
                        // column empty.
                        when (currentStep) {
                            1 -> ExchangeRequestDatesScreen(
                                searchViewModel = searchViewModel,
                                homeViewModel = homeViewModel,
                                exchangeRequestViewModel = viewModel,
                                calendarState = calendarState,
                            )

                            2 -> ExchangeRequestGuestsScreen(
                                exchangeRequestViewModel = viewModel
                            )

                            3 -> ExchangeRequestTypeOfExchangeScreen(
                                exchangeRequestViewModel = viewModel,
                                homeViewModel = homeViewModel
                            )

                            4 -> ExchangeRequestMessageScreen(
                                exchangeRequestViewModel = viewModel, homeViewModel = homeViewModel
                            )

                            5 -> {
                                // The guest text from the stored search is preferred. Only when it
                                // is empty does the summary fall back to the adult, child and baby
                                // counts held in the request view model.
                                val guestsInfo = searchRequest.searchGuestsInfo(context)
                                val guestsNumber = guestsInfo.ifEmpty {
                                    guestInformation(
                                        adults = numberOfAdults,
                                        children = numberOfChildren,
                                        babies = numberOfBabies,
                                        context = context
                                    )
                                }
                                ExchangeRequestSummaryScreen(
                                    calendarState = calendarState,
                                    homeViewModel = homeViewModel,
                                    exchangeRequestViewModel = viewModel,
                                    numberOfGuests = guestsNumber
                                )
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * At step 1 back handling goes to the inherited behaviour; at any later step it moves back one
     * step and returns true to mark the press as consumed. For example, pressing back at step 3
     * shows step 2 and stays in this fragment.
     */
    override fun onBackPressed(alreadyHandledBySubFragment: Boolean): Boolean {
        if (viewModel.getCurrentStep() == 1) {
            return super.onBackPressed(alreadyHandledBySubFragment)
        }
        viewModel.updatePreviousStep()
        return true
    }

    /**
     * The home is marked as contacted in the search, home and dashboard view models, so lists that
     * show it can reflect the new state. Then this fragment is replaced with the success fragment,
     * and when no navigation listener is set no navigation happens.
     */
    private fun showExchangeRequestSuccessScreen(homeId: Int?) {
        searchViewModel.updateHomeAlreadyContacted(homeId)
        homeViewModel.updateHomeAlreadyContacted()
        dashboardViewModel.updateHomeAlreadyContacted(homeId) // update the home already contacted in the dashboard
        val listener: NavigationListener? = navigationListener
        listener?.replaceFragment(ExchangeRequestSuccessFragment(), ExchangeRequestSuccessFragment::class.java.name, true, animated = true)
    }
}

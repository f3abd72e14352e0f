/*
 * Hosts the home availability screen in a ComposeView that reads the activity-scoped
 * HomeViewModel's ui state and calendar state. While the state is loading it shows a shimmer.
 * Otherwise it shows the edit screen when isHomeEdit is set, or the read-only view screen when it
 * is not. The top bar holds a title, a back arrow and a help icon. The "last updated" line appears
 * only in view mode, and the help icon opens a bottom sheet with calendar help. Error events from
 * the ui state become snackbars and are consumed right away. Opening a conversation or the
 * calendar settings replaces this fragment through navigationListener, with back press allowed.
 */
package com.gardevel.android.components.home.availabilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.gardevel.android.R
import com.gardevel.android.components.calendar.CalendarSettingsFragment
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.models.HomeEvent
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.shimmer.HomeExchangeShimmer
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.getGray
import com.gardevel.android.utils.DateUtils
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeAvailabilitiesFragment : BaseFragment() {
    private val homeCreationSharedViewModel: HomeSharedViewModel by hiltNavGraphViewModels(R.id.create_home_nav_graph)
    private val homeAvailabilitiesViewModel: HomeAvailabilitiesViewModel by viewModels()
    private val snackbarViewModel: SnackbarViewModel by activityViewModels()

    /**
     * These view models are activity-scoped, so this fragment shares the same HomeViewModel and
     * ExchangeDetailsViewModel instances with the other fragments of the activity. The
     * conversation fetched here is then available to MessagesFragment.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel by activityViewModels()

    /**
     * The name is computed on each read from the current ui state. It follows whichever mode (edit
     * or view) is active at that moment.
     */
    override val screenName: String
        get() = if (viewModel.uiState.value.isHomeEdit) {
            "HomeEditAvailabilitiesScreen"
        } else {
            "HomeViewAvailabilitiesScreen"
        }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the ComposeView detaches. This matches the fragment's view lifetime across
        // back-stack transitions.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Keeps the same CalendarState instance across recompositions. Both the edit and view
            // screens receive it, so selections made on the calendar live in this one object.
            val calendarState = remember { viewModel.calendarState }
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            // With skipPartiallyExpanded the help sheet is either hidden or fully expanded, never
            // half open.
            val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // This flag decides whether the help sheet is in the composition at all. The help icon
            // sets it, and closeModalSheet clears it.
            var showModalBottomSheet by remember { mutableStateOf(false) }
            // Recomputed on every recomposition from the availabilities data. The server timestamp
            // is parsed and then reformatted for the subtitle line shown in view mode.
            val calendarLastUpdate = DateUtils.formatDisplayDate(
                DateUtils.parseDate(uiState.value.availabilities.data.userCalendarUpdatedAt).time,
            )

            // Hides the sheet first and clears the flag only after hide() finishes. If the flag
            // were cleared first, the sheet would leave the composition at once and the closing
            // animation would never play.
            val closeModalSheet: () -> Unit = {
                scope.launch {
                    modalSheetState.hide()
                    showModalBottomSheet = false
                }
            }

            // The event is handled during composition. Calling consumeEvent right after showError
            // keeps the same ShowError from launching another snackbar on the next recomposition.
            val currentEvent = uiState.value.event
            if (currentEvent is HomeEvent.ShowError) {
                showError(currentEvent, scope, snackbarHostState)
                viewModel.consumeEvent()
            }


            HomeExchangeTheme {
                Scaffold(
                    topBar = {
                        HomeExchangeCenterTopBar(
                            title = {
                                Column(verticalArrangement = Arrangement.Center) {
                                    Text(
                                        text = stringResource(id = R.string.home_details_availability),
                                        modifier = Modifier.fillMaxWidth(),
                                        style = MaterialTheme.typography.titleSmall,
                                        color = MaterialTheme.colorScheme.onSurface,
                                        textAlign = TextAlign.Center,
                                    )
                                    // The "updated at" subtitle appears only in view mode. The
                                    // formatted calendarLastUpdate fills the placeholder in the
                                    // string resource.
                                    if (!uiState.value.isHomeEdit) {
                                        Text(
                                            text = stringResource(
                                                R.string.home_availabilities_updated_at,
                                                calendarLastUpdate,
                                            ),
                                            style = MaterialTheme.typography.labelSmall,
                                            color = getGray(),
                                            textAlign = TextAlign.Center,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(top = 6.dp),
                                        )
                                    }
                                }
                            },
                            navigationIcon = {
                                ImageWithVector(
                                    imageVector = Icons.Filled.ArrowBack,
                                    onClick = {
                                        this@HomeAvailabilitiesFragment.activity?.onBackPressed()
                                    },
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                )
                            },
                            actions = {
                                ImageWithPainterResource(
                                    Modifier.clickable {
                                        // Only sets the flag. The sheet is composed inside the
                                        // Scaffold content on the next recomposition and opens
                                        // fully because of skipPartiallyExpanded.
                                        showModalBottomSheet = true
                                    },
                                    R.drawable.ic_calendar_help,
                                    ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                )
                            },
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(hostState = snackbarHostState) { data ->
                            Snackbar(snackbarData = data)
                        }
                    },
                    content = { paddingValues ->
                        if (uiState.value.isLoading) {
                            HomeExchangeShimmer()
                        } else {
                            if (uiState.value.isHomeEdit) {
                                // Edit mode passes the fragment's launchConversation and
                                // showCalendarSettingFragment as references. Taps on booked days
                                // and on the settings button then navigate from this fragment.
                                HomeEditAvailabilitiesScreen(
                                    modifier = Modifier.padding(paddingValues),
                                    viewModel = viewModel,
                                    calendarState = calendarState,
                                    launchConversation = ::launchConversation,
                                    showCalendarSettingFragment = ::showCalendarSettingFragment,
                                )
                            } else {
                                // Runs on each recomposition of the view branch. The shared
                                // calendar state therefore carries no current selection, for
                                // example one left over from edit mode, while it is read-only.
                                calendarState.removeCurrentSelection()
                                HomeViewAvailabilitiesScreen(
                                    Modifier.padding(paddingValues),
                                    calendarState = calendarState,
                                    viewModel = viewModel,
                                )
                            }
                        }
                        if (showModalBottomSheet) {
                            // Placed after the screen content so the sheet draws above it.
                            // Dismissing the sheet and the help content's own close action both go
                            // through closeModalSheet.
                            HomeExchangeModalBottomSheet(
                                sheetState = modalSheetState,
                                onCloseBottomSheet = { closeModalSheet() },
                                content = {
                                    HomeAvailabilitiesCalendarHelp(closeBottomSheet = closeModalSheet)
                                },
                            )
                        }
                    },
                )
            }
        }
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }

    private fun launchHomeUnavailableDatesUiFlow(datesSelected: List<LocalDate>): () -> Unit {
        return {
            homeAvailabilitiesViewModel.addUnavailableDates(
                datesSelected = datesSelected,
                saveAsAllYear = homeCreationSharedViewModel.homeCreationState.isAvailableAllYear,
                homeId = homeCreationSharedViewModel.homeCreationState.homeId,
            )
            findNavController().popBackStack(R.id.homesFragment, false)
        }
    }

    /**
     * Starts loading the conversation into the shared ExchangeDetailsViewModel before swapping in
     * MessagesFragment. That fragment reads the conversation from the same activity-scoped
     * instance.
     */
    private fun launchConversation(conversationId: Int) {
        exchangeDetailsViewModel.fetchConversation(conversationId)
        navigationListener?.replaceFragment(
            MessagesFragment(),
            allowBackPress = true,
        )
    }

    private fun showCalendarSettingFragment() {
        navigationListener?.replaceFragment(
            CalendarSettingsFragment(),
            allowBackPress = true,
        )
    }

    /**
     * Returns without showing anything if the fragment is no longer attached to a context. The
     * message text is resolved from the event's resource id before the snackbar is launched.
     */
    private fun showError(
        homeEvent: HomeEvent.ShowError,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
    ) {
        val context = context ?: return
        // showSnackbar suspends until the snackbar is dismissed, so it runs in the composition's
        // coroutine scope rather than blocking the caller.
        scope.launch {
            snackbarHostState.showSnackbar(
                message = context.getString(homeEvent.messageResId),
                duration = homeEvent.duration,
            )
        }
    }
}

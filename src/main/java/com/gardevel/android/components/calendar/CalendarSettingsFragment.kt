/*
 * Shows a calendar settings screen built with Jetpack Compose inside a fragment, working on the
 * activity-scoped HomeViewModel that other screens also use. The composition collects
 * homeEditUiState and shows a snackbar when the state's event is an OnError. It wraps
 * CalendarSettingsScreen in a Scaffold with a back-arrow top bar. When the screen reports a new
 * minimum number of nights, the value goes first to local Compose state, then to the view model,
 * and then an analytics event is tracked.
 */
package com.gardevel.android.components.calendar

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray
import kotlinx.coroutines.launch

class CalendarSettingsFragment : BaseFragment() {
    /**
     * Scoped to the host activity rather than this fragment, so edits made here reach the same
     * view model instance that other fragments of that activity read.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override val screenName: String
        get() = "CalendarSettings"

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
            .apply {
                // Ties disposal of the composition to the fragment's view lifecycle rather than to
                // the window, so the UI is torn down when the view is destroyed while the fragment
                // itself may live on.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val uiState by homeViewModel.homeEditUiState.collectAsStateWithLifecycle()
                    val event = uiState.commonProperties.event
                    val snackbarHostState = remember { SnackbarHostState() }
                    val scope = rememberCoroutineScope()
                    // The initializer runs only on the first composition, so later changes to
                    // home.minNumberOfNights in uiState do not reset this value; a null value
                    // starts it at 0.
                    var minNumberOfNights by remember {
                        mutableIntStateOf(
                            uiState.commonProperties.home.minNumberOfNights ?: 0
                        )
                    }

                    HomeExchangeTheme {
                        // Keyed on the event, so the block reruns only when the event value
                        // changes; an error that stays the same across recompositions shows its
                        // snackbar once.
                        LaunchedEffect(event) {
                            event.let { safeEvent ->
                                when (safeEvent) {
                                    is HomeEvent.OnError -> {
                                        // Launching into the remembered composition scope lets the
                                        // snackbar outlive this effect, because showSnackbar
                                        // suspends until dismissal and would otherwise be
                                        // cancelled when a new event restarts the effect.
                                        scope.launch {
                                            snackbarHostState.showSnackbar(
                                                message = getString(safeEvent.messageResId),
                                                duration = safeEvent.duration
                                            )
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }
                        Scaffold(
                            topBar = {
                                HomeExchangeCenterTopBar(
                                    title = { Text(text = stringResource(R.string.calendar_settings)) },
                                    navigationIcon = {
                                        ImageWithVector(
                                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                            onClick = {
                                                activity?.onBackPressed()
                                            },
                                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                                        )
                                    }
                                )
                            },
                            snackbarHost = {
                                SnackbarHost(
                                    hostState = snackbarHostState
                                ) {
                                    // Error styling is taken from the current event at render
                                    // time, not from the event that queued the message.
                                    SnackBarComponents(
                                        snackbarData = it,
                                        isError = event is HomeEvent.OnError
                                    )
                                }
                            },
                        ) { paddingValues ->
                            HorizontalDivider(
                                modifier = Modifier.padding(paddingValues).fillMaxSize(),
                                color = light_gray
                            )
                            // Because padding follows verticalScroll, it is applied to the
                            // scrolled content: the content is inset by the scaffold padding plus
                            // 24 dp on each side, and that inset scrolls with it. For example, a
                            // 64 dp top bar gives a top inset of 88 dp.
                            CalendarSettingsScreen(
                                modifier = Modifier
                                    .verticalScroll(rememberScrollState())
                                    .padding(paddingValues)
                                    .padding(24.dp),
                                homeViewModel = homeViewModel,
                                onMinimumNumberOfNightsUpdate = { value ->
                                    minNumberOfNights = value
                                    homeViewModel.updateMinNumberOfNights(value)
                                    sendAnalytics()
                                }
                            )
                        }
                    }
                }
            }
    }

    /**
     * Runs after every reported update with a fixed event name and parameter; the chosen number of
     * nights is not included.
     */
    private fun sendAnalytics() {
        analyticsManager.track(
            AnalyticsEvent.Event(
                eventName = "home_edit",
                eventParams = mapOf("text" to "add_min_number_of_nights")
            )
        )
    }
}

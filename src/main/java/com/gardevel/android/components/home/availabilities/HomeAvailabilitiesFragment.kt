package com.gardevel.android.components.home.availabilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.gardevel.android.R
import com.gardevel.android.components.common.SnackBarComponents
import java.time.LocalDate

class HomeAvailabilitiesFragment : Fragment() {

    /**
     * Scoped to the create-home nav graph so this screen reads the all-year flag and home id set
     * earlier in that flow. The lookup only works while that graph is on the back stack.
     */
    private val homeCreationSharedViewModel: HomeSharedViewModel by hiltNavGraphViewModels(R.id.create_home_nav_graph)
    /**
     * Scoped to this fragment, so the calendar selection is dropped when the screen leaves the
     * back stack.
     */
    private val homeAvailabilitiesViewModel: HomeAvailabilitiesViewModel by viewModels()
    /**
     * Scoped to the activity, so the "updated" flag is shared with other screens and outlives this
     * fragment.
     */
    private val snackbarViewModel: SnackbarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Read once, outside setContent, so the calendar and the save handler both use this
            // same instance.
            val calendarState = homeAvailabilitiesViewModel.calendarState.calendarState
            setContent {
                GardeVelTheme() {
                    val snackbarHostState = rememberSnackbarHostState()
                    // The success snackbar shows only when the shared flag reports that
                    // availabilities were updated.
                    LaunchedSnackbar(
                        snackbarHostState = snackbarHostState,
                        message = stringResource(id = R.string.not_available_dates_updated_successfully),
                        hasError = false,
                        shouldLaunch = snackbarViewModel.hasUpdatedHomeAvailabilities
                    )
                    Scaffold(
                        snackbarHost = { SnackBarComponents(snackbarHostState, dismissActionEnabled = true) },
                        bottomBar = {
                            BottomBar(
                                modifier = Modifier.navigationBarsPadding()
                            ) {
                                Button(
                                    modifier = Modifier.width(152.dp),
                                    onClick = { onBackClick() }
                                ) {
                                    Text(text = stringResource(R.string.back_label))
                                }
                                Button(
                                    modifier = Modifier.width(152.dp),
                                    onClick = launchHomeUnavailableDatesUiFlow(
                                        datesSelected = calendarState
                                    )
                                ) {
                                    Text(text = stringResource(R.string.save))
                                }
                            }
                        }
                    ) { paddingValues ->
                        Column(
                            modifier = Modifier
                                .padding(paddingValues)
                                .fillMaxSize()
                        ) {
                            HomeAvailabilitiesContent(
                                calendarState = calendarState
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Pops only this screen. Nothing is saved, and the fragment-scoped selection is discarded with
     * it.
     */
    private fun onBackClick() {
        findNavController().popBackStack()
    }

    /**
     * Returns a click handler instead of saving right away, so the save runs only when the button
     * is tapped.
     */
    private fun launchHomeUnavailableDatesUiFlow(datesSelected: List<LocalDate>): () -> Unit {
        return {
            homeAvailabilitiesViewModel.addUnavailableDates(
                datesSelected = datesSelected,
                saveAsAllYear = homeCreationSharedViewModel.homeCreationState.isAvailableAllYear,
                homeId = homeCreationSharedViewModel.homeCreationState.homeId,
            )
            // The save is requested first, then everything above homesFragment is popped. Passing
            // false keeps homesFragment itself, so the user lands on the homes list.
            findNavController().popBackStack(R.id.homesFragment, false)
        }
    }
}

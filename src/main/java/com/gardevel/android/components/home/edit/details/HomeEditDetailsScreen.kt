/*
 * Shows and edits a home's core details: home type, residence type, bedroom and bathroom counts,
 * and surface area. HomeEditDetailsScreen collects the view model's edit state, loads the home
 * when none is present, and owns the bottom-sheet visibility and the snackbar. It passes these to
 * HomeEditDetailsContent, which is stateless. Tapping a section records that section in the
 * bottom-sheet state, and the sheet then sends edits to the view model through handleAction. Save
 * and error events come back through the state's event field, and the screen clears each one with
 * resetEvent after handling it.
 */
package com.gardevel.android.components.home.edit.details

import app.home2.hasPrimaryType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.extensions.displaySurface
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeEditUiState
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.home.edit.components.HomeEditBottomSheet
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.theme.HomeExchangeTheme
import dates.ContextHelper
import kotlinx.coroutines.launch

/**
 * Stateless body of the screen: every value comes from state, and every interaction leaves through
 * the three callbacks, so the caller decides which sheet is open and how edits are applied.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeEditDetailsContent(
    modifier: Modifier = Modifier,
    state: HomeEditUiState,
    bottomSheetUiState:HomeBottomSheetUi,
    sheetState: SheetState,
    onAction: (HomeAction) -> Unit,
    onShowBottomSheet: (HomeSection) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val home = state.commonProperties.home
    val isApartment = home.isApartment()
    val isPrimaryResidence = home.hasPrimaryType()
    val surface = home.detail?.surface
    // A missing detail block counts as zero rooms, so the plural strings and the bathroom warning
    // below still get a number.
    val nbBedrooms = home.detail?.bedroomNb ?: 0
    val numberOfBathrooms = home.detail?.bathroomNb ?: 0
    // The raw surface and its API unit label are converted to display text here, so the Text below
    // only prints the result.
    val formattedSurface = displaySurface(surface?.toFloat(), SurfaceUnit.fromApiLabel(home.detail?.sizeUnit), false)
    // A surface that is present but zero is reported as missing
    val isSurfaceMissing = (surface == 0.0)
    // The plural form is picked from the count and the same count fills the placeholder, e.g. 1
    // picks the singular entry and 3 the plural entry with 3 inserted.
    val bedroomsContent = pluralStringResource(id = R.plurals.home_nb_bedrooms, count = nbBedrooms, formatArgs = arrayOf(nbBedrooms))

    val bathRoomsContent = pluralStringResource(id = R.plurals.home_nb_bathrooms, count = numberOfBathrooms, formatArgs = arrayOf(numberOfBathrooms))


    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        //ABOUT
        HomeSection(title = stringResource(R.string.home_type_title), onClick = {onShowBottomSheet(HomeSection.HomeType)}) {
            Text(text = if(isApartment) stringResource(R.string.home_type_apartment) else stringResource(R.string.home_type_house),
                style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
        }

        HomeSection(title = stringResource(R.string.residence_type_title), onClick = {onShowBottomSheet(HomeSection.ResidenceType)}) {
            Text(text = if(isPrimaryResidence) stringResource(R.string.residence_type_primary) else stringResource(R.string.residence_type_secondary),
                style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
        }
        HomeSection(title = stringResource(R.string.home_bedrooms_bathrooms_title), onClick = {onShowBottomSheet(HomeSection.BedroomsBathrooms)}) {
            // Both counts share one line, in the form "<bedrooms text> - <bathrooms text>".
            Text(text = "$bedroomsContent - $bathRoomsContent", style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
            // Only a zero bathroom count is flagged, which includes a missing detail block. Zero
            // bedrooms shows no warning.
            if(numberOfBathrooms == 0) {
                Text(
                    text = stringResource(R.string.common_missing_information),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                )
            }
        }

        HomeSection(title = stringResource(R.string.home_surface_area_title), onClick = {onShowBottomSheet(HomeSection.Surface)}) {
            Text(text = formattedSurface, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
            if(isSurfaceMissing) {
                Text(
                    text = stringResource(R.string.common_missing_information),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }

    //BOTTOM SHEET
    if(bottomSheetUiState.show) {
        // The sheet is drawn outside the Column and stays in composition only while show is true,
        // so resetting show removes it.
        val sectionBottomSheet = bottomSheetUiState.section
        HomeEditBottomSheet(state, sheetState, sectionBottomSheet, onAction = onAction, onCloseBottomSheet = onCloseBottomSheet)
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun HomeEditDetailsContentPreview() {
    // The preview renders only the theme with empty content, so it shows a blank screen.
    HomeExchangeTheme(false, false) {
    }
}

/**
 * Stateful wrapper that connects HomeViewModel to HomeEditDetailsContent and turns one-shot events
 * into snackbars and sheet changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeEditDetailsScreen(
    homeViewModel: HomeViewModel,
    onBack: () -> Unit
) {
    val state by homeViewModel.homeEditUiState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the id from the first composition across configuration changes. Later
    // changes to state.homeId are not picked up here.
    val homeId by rememberSaveable {mutableStateOf(state.homeId)}
    val context = LocalContext.current

    // Keyed on Unit, so this runs once when the screen enters composition. It fetches only when
    // the loaded home has no id yet.
    LaunchedEffect(Unit) {
        if(state.commonProperties.home.homeId == null) {
            val userId = ContextHelper.currentLocale(context)
            homeViewModel.fetchCurrentUserHome(homeId, userId)
        }
    }

    // Plain remember, so the open sheet and its section are lost on a configuration change, unlike
    // homeId above.
    var bottomSheetUiState by remember {mutableStateOf(HomeBottomSheetUi())}
    // With skipPartiallyExpanded set, the sheet opens straight to full height and hide() animates
    // it fully away.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // The state is reset in invokeOnCompletion, which runs whether the hide animation finishes or
    // is cancelled. The sheet therefore leaves composition only after it has animated out.
    fun onCloseBottomSheet() {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            bottomSheetUiState = bottomSheetUiState.copy(show = false, section = HomeSection.None)
        }
    }

    // Keyed on the event, so the effect restarts whenever the event value changes.
    LaunchedEffect(state.commonProperties.event) {
        when (val event = state.commonProperties.event) {
            is HomeEvent.OnError -> {
                // The snackbar runs in the remembered composition scope, not in this effect's
                // coroutine. If resetEvent changes the key and cancels the effect, the suspended
                // showSnackbar call keeps running.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = context.getString(event.messageResId),
                        actionLabel = event.actionLabel?.let { context.getString(it) },
                        duration = event.duration
                    )
                }
                homeViewModel.resetEvent()
            }

            is HomeEvent.OnSaveSuccess -> {
                // Example: with the sheet open and shouldShowHomeCompleted false, the sheet hides
                // and then resets to None. With it true, this block is skipped and the next one
                // swaps the section to HomeCompleted without hiding.
                if(bottomSheetUiState.show && !event.shouldShowHomeCompleted) {
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        bottomSheetUiState = bottomSheetUiState.copy(show = false, section = HomeSection.None)
                    }
                }
                if(event.shouldShowHomeCompleted) {
                    // The sheet is forced open on the completion section even if no sheet was
                    // showing before.
                    bottomSheetUiState = bottomSheetUiState.copy(show = true, section = HomeSection.HomeCompleted)
                }
                // resetEvent is called for both handled event types. All other events fall through
                // to the else branch and are left as they are.
                homeViewModel.resetEvent()
            }

            else -> Unit
        }
    }
    Scaffold(
        topBar = {
            HomeExchangeSmallTopBar(
                title = {},
                navigationIcon = {
                    ImageWithVector(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        onClick = onBack,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                Popup {
                    // Popup draws the snackbar in its own window above the screen. The 48dp bottom
                    // padding lifts it while a sheet is showing.
                    SnackBarComponents(
                        modifier =
                            Modifier.padding(
                                bottom = if (bottomSheetUiState.show) 48.dp else 0.dp,
                            ),
                        snackbarData = data,
                        isError = true,
                    )
                }
            }
        }
    ) { padding ->
        HomeEditDetailsContent(
            modifier = Modifier.padding(padding),
            state = state,
            bottomSheetUiState = bottomSheetUiState,
            sheetState = sheetState,
            onAction = homeViewModel::handleAction,
            onShowBottomSheet = {section ->
                                bottomSheetUiState = bottomSheetUiState.copy(show=true, section=section)
                                                },
            onCloseBottomSheet = ::onCloseBottomSheet
        )
    }

}

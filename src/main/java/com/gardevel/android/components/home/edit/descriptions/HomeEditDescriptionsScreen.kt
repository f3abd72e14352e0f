/*
 * Shows a screen for editing a home's three description texts (good feature, good place, other)
 * from the edit state of a HomeViewModel. HomeEditDescriptionsScreen collects that state, loads
 * the home when no user is present, and keeps the bottom sheet's visibility and section as local
 * state. It passes everything down to the stateless HomeEditDescriptionsContent. Tapping a section
 * opens the sheet for that description type, and view-model events later show an error snackbar or
 * close the sheet, or swap it to a completion sheet, after a save.
 */
package com.gardevel.android.components.home.edit.descriptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeEditUiState
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.home.edit.components.HomeEditBottomSheet
import com.gardevel.android.ui.theme.HomeExchangeTheme
import extensions.currentLocale
import kotlinx.coroutines.launch
import listing.model.DescriptionType

/**
 * Stateless: it reads only its parameters, renders one section per description type, and adds
 * HomeEditBottomSheet on top while the sheet UI state says to show it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeEditDescriptionsContent(
    modifier: Modifier = Modifier,
    state: HomeEditUiState,
    bottomSheetUiState: HomeBottomSheetUi,
    sheetState: SheetState,
    onAction: (HomeAction) -> Unit,
    onShowBottomSheet: (HomeSection) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // A null list leaves all three fields null, so every section falls back to its empty
    // rendering.
    val descriptions = state.commonProperties.home.descriptions
    val currentLocale = LocalContext.current.currentLocale()
    // Prefer the description in the current locale, otherwise fall back to the first one
    val description = descriptions?.find { it.locale == currentLocale } ?: descriptions?.firstOrNull()
    // For example, with descriptions for "en" and "fr" and a current locale of "de", neither
    // matches and the "en" entry, being first, supplies all three texts.
    val goodFeature = description?.goodFeature
    val goodPlace = description?.goodPlace
    val other = description?.other
    Column(modifier = modifier.fillMaxWidth()) {
        HomeSection(
            title = stringResource(R.string.home_description1_edit_title),
            onClick = { onShowBottomSheet(HomeSection.Description(DescriptionType.GOOD_FEATURE)) }) {
            // Null or whitespace-only text shows the bold primary-coloured prompt instead, while
            // real text is capped at three lines with an ellipsis.
            if (!goodFeature.isNullOrBlank()) {
                Text(
                    text = goodFeature,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyLarge
                )
            } else Text(
                text = stringResource(R.string.home_info_complete),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
        HomeSection(
            title = stringResource(R.string.home_description2_edit_title),
            onClick = { onShowBottomSheet(HomeSection.Description(DescriptionType.GOOD_PLACE)) }) {
            if (!goodPlace.isNullOrBlank()) {
                Text(
                    text = goodPlace,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyLarge
                )
            } else Text(
                text = stringResource(R.string.home_info_complete),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
        HomeSection(
            title = stringResource(R.string.home_description3_edit_title),
            onClick = { onShowBottomSheet(HomeSection.Description(DescriptionType.OTHER)) }) {
            // Unlike the two sections above, a null or blank value here leaves the section body
            // empty, with no prompt text.
            if (!other.isNullOrBlank()) {
                Text(
                    text = other,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }

    // The sheet enters composition only while show is true, and the section stored by
    // onShowBottomSheet decides what it displays.
    if (bottomSheetUiState.show) {
        HomeEditBottomSheet(
            state = state,
            sheetState = sheetState,
            contentType = bottomSheetUiState.section,
            onAction = onAction,
            onCloseBottomSheet = onCloseBottomSheet
        )
    }
}

/**
 * Owns the sheet's visibility, animation state and snackbar host, and turns view-model events into
 * changes to them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeEditDescriptionsScreen(homeViewModel: HomeViewModel, onBack: () -> Unit) {
    val state by homeViewModel.homeEditUiState.collectAsStateWithLifecycle()
    // Captured once from the first collected state and restored after recreation, so later changes
    // to state.homeId do not change the id used for fetching.
    val homeId by rememberSaveable { mutableStateOf(state.homeId) }
    // Plain remember, so the sheet's visibility and section are lost on configuration change,
    // unlike homeId.
    var bottomSheetUiState by remember {
        mutableStateOf(HomeBottomSheetUi())
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    fun onCloseBottomSheet() {
        // The UI state is reset only after the hide animation's coroutine completes, including on
        // cancellation, so the sheet animates out before leaving composition.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            bottomSheetUiState = HomeBottomSheetUi()
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition, and fetches only when the
    // home has no user loaded yet.
    LaunchedEffect(Unit) {
        if (state.commonProperties.home.user == null) {
            homeViewModel.fetchCurrentUserHome(homeId, context.currentLocale())
        }
    }

    // Restarts every time the event value changes, cancelling the previous run.
    LaunchedEffect(state.commonProperties.event) {
        val event = state.commonProperties.event
        when (event) {
            is HomeEvent.OnError -> {
                // Launched in the screen's scope rather than the effect's, so if resetEvent
                // changes the event and restarts this effect, the snackbar still being shown is
                // not cancelled.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = context.getString(event.messageResId),
                        actionLabel = event.actionLabel?.let { context.getString(it) },
                        withDismissAction = false,
                        duration = event.duration
                    )
                }
                homeViewModel.resetEvent()
            }

            is HomeEvent.OnSaveSuccess -> {
                // Three outcomes: an open sheet with no completion is hidden and then reset; a
                // completion replaces the sheet content below; no open sheet and no completion
                // changes nothing.
                if (bottomSheetUiState.show && event.shouldShowHomeCompleted.not()) {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        bottomSheetUiState = HomeBottomSheetUi()
                    }
                }
                if (event.shouldShowHomeCompleted) {
                    // Set at once, whether or not a sheet was open, so the same sheet now shows
                    // the HomeCompleted section.
                    bottomSheetUiState = HomeBottomSheetUi(show = true, section = HomeSection.HomeCompleted)
                }
                homeViewModel.resetEvent()
            }

            else -> {}
        }
    }
    Scaffold(
        topBar = {
            HomeExchangeSmallTopBar(
                title = {
                    Text(text = stringResource(R.string.home_descriptions_edit_title))
                },
                navigationIcon = {
                    ImageWithVector(
                        imageVector = Icons.Default.ArrowBack,
                        onClick = onBack,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                Popup {
                    // Popup draws the snackbar in its own window above the sheet, and the 48dp
                    // bottom padding lifts it while the sheet is shown.
                    SnackBarComponents(
                        modifier = Modifier.padding(bottom = if (bottomSheetUiState.show) 48.dp else 0.dp),
                        snackbarData = data,
                        isError = true
                    )
                }
            }
        }
    ) { paddingValues ->
        HomeEditDescriptionsContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            bottomSheetUiState = bottomSheetUiState,
            sheetState = sheetState,
            onAction = homeViewModel::handleAction,
            onShowBottomSheet = { section ->
                bottomSheetUiState =
                    HomeBottomSheetUi(show = true, section = section)
            },
            onCloseBottomSheet = ::onCloseBottomSheet
        )
    }
}

/**
 * Renders an empty themed surface with no content.
 */
@Composable
private fun HomeEditDetailsContentPreview() {
    HomeExchangeTheme {
    }
}

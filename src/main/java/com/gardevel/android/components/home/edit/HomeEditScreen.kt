/*
 * Shows the editable parts of one home and routes each row either to navigateToSection for full
 * screens or to a bottom sheet drawn by this screen. State comes from viewModel.homeEditUiState.
 * The home is fetched again whenever homeId changes, using the current locale. Menu actions and
 * sheet actions go back through viewModel.handleAction, and the outcome returns as an event in the
 * same state, which the event effect acts on. The sheet, the overflow menu and the delete dialog
 * are each driven by a local remembered flag; they survive recomposition but are not saved across
 * configuration changes.
 */
package com.gardevel.android.components.home.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.DefaultAlertDialog
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.extensions.shareListing
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeEditMoreAction
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.edit.components.HomeEditBottomSheet
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import dates.ContextHelper
import listing.model.HomeStatus
import kotlinx.coroutines.launch

/**
 * The home edit hub: one row per part of the home. Rows of whole screens go to [navigateToSection];
 * the small sections (amenities, rules, contact preferences, ...) open the edit bottom sheet here.
 */
@Composable
fun HomeEditScreen(
    homeId: Int,
    viewModel: HomeViewModel,
    navigateToSection: (HomeSection) -> Unit,
    backTap: () -> Unit,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
    // resumes with the latest value.
    val state by viewModel.homeEditUiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on homeId, so recomposition does not refetch; only a different id does.
    LaunchedEffect(homeId) {
        viewModel.fetchCurrentUserHome(homeId, ContextHelper.currentLocale(context))
    }

    var bottomSheetUiState by remember { mutableStateOf(HomeBottomSheetUi()) }
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // The hide animation runs first, and only when it completes is the sheet removed from
    // composition and its section reset to None. Clearing show earlier would cut the animation
    // off. invokeOnCompletion also fires if the coroutine is cancelled, so the flag is reset even
    // then.
    fun onCloseBottomSheet() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            bottomSheetUiState = bottomSheetUiState.copy(show = false, section = HomeSection.None)
        }
    }

    fun showSheet(section: HomeSection) {
        // copy keeps any other fields of HomeBottomSheetUi and changes only visibility and
        // content.
        bottomSheetUiState = bottomSheetUiState.copy(show = true, section = section)
    }

    val home = state.commonProperties.home
    // A home without an image list counts as 0 photos, which picks the plural form of the photos
    // title.
    val nbImages = home.images?.size ?: 0
    var showMoreActions by remember { mutableStateOf(false) }
    var showDeleteConfirm by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // A deleted home closes the hub; errors show in a snackbar. Other events are left to the
    // section screens, which show the completed-home sheet.
    LaunchedEffect(state.commonProperties.event) {
        // The effect reruns only when the event value changes. An error is consumed with
        // resetEvent once its snackbar is launched, while a success event is not reset here.
        when (val event = state.commonProperties.event) {
            is HomeEvent.OnSaveSuccess -> if (event.shouldCloseHome) backTap()
            is HomeEvent.OnError -> {
                // The snackbar is launched in the screen's scope, not the effect's. showSnackbar
                // suspends until dismissal, and a change of event key, as resetEvent may cause,
                // would cancel a snackbar started inside the effect.
                scope.launch { snackbarHostState.showSnackbar(context.getString(event.messageResId), duration = event.duration) }
                viewModel.resetEvent()
            }
            else -> Unit
        }
    }

    fun onMoreAction(action: HomeEditMoreAction) {
        // The menu closes first for every action, including those that then open a sheet or a
        // dialog.
        showMoreActions = false
        when (action) {
            HomeEditMoreAction.SHARE -> context.shareListing(homeId)
            HomeEditMoreAction.VIEW_HOME_LISTING -> navigateToSection(HomeSection.HomeListing(homeId))
            HomeEditMoreAction.PUT_HOME_OFFLINE -> viewModel.handleAction(HomeAction.PutHomeOffline(homeId))
            // An incomplete home is not put online: the blocker says what is missing.
            HomeEditMoreAction.PUT_HOME_ONLINE -> if (state.blocker is HomeBlocker.Incomplete) {
                // The blocker opens in this screen's bottom sheet with its origin, instead of the
                // online request going to the view model.
                showSheet(HomeSection.Blocker(HomeBlockerOrigin.PUT_INCOMPLETE_HOME_ONLINE))
            } else {
                viewModel.handleAction(HomeAction.PutHomeOnline(homeId))
            }
            // Deletion waits for the confirmation dialog below.
            HomeEditMoreAction.DELETE_HOME -> showDeleteConfirm = true
        }
    }

    Scaffold(
        topBar = {
            HomeExchangeSmallTopBar(
                title = {},
                navigationIcon = {
                    ImageWithVector(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        onClick = backTap,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                },
                actions = {
                    ImageWithPainterResource(
                        modifier = Modifier.clickable { showMoreActions = true },
                        resId = R.drawable.ic_more_vertical,
                    )
                    DropdownMenu(expanded = showMoreActions, onDismissRequest = { showMoreActions = false }) {
                        // The items come from getActions for the home's current online state,
                        // found by comparing status with HomeStatus.ONLINE.code.
                        HomeEditMoreAction.getActions(isOnline = home.status == HomeStatus.ONLINE.code).forEach { action ->
                            DropdownMenuItem(
                                text = { Text(text = stringResource(action.textResId), color = action.color) },
                                onClick = { onMoreAction(action) },
                            )
                        }
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        if (state.commonProperties.isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(padding))
            // Leaves the Scaffold content early, so only the spinner is drawn while loading.
            return@Scaffold
        }
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            HomeSection(
                title = stringResource(R.string.home_details_edit_title),
                onClick = { navigateToSection(HomeSection.BasicInfo) }
            ) {
                // The completion is printed as a number, a space and a percent sign: 80 shows "80
                // %".
                Text(text = "${state.basicInfoCompletion} %", style = MaterialTheme.typography.bodyLarge)
            }
            // nbImages is both the plural quantity and the format argument: 1 selects the singular
            // form and prints 1.
            HomeSection(
                title = pluralStringResource(R.plurals.home_photos_edit_title, nbImages, nbImages),
                onClick = { navigateToSection(HomeSection.ImagesUpdate) }
            )
            HomeSection(
                title = stringResource(R.string.home_description_title),
                onClick = { navigateToSection(HomeSection.Descriptions) }
            ) {
                // The place and the feature descriptions are the two required ones.
                Text(
                    text = stringResource(R.string.progress_ratio, state.requiredDescriptionsCompletion, 2),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Location opens in this screen's sheet rather than a new screen.
            HomeSection(
                title = stringResource(R.string.home_location_title),
                onClick = { showSheet(HomeSection.Location) }
            ) {
                // A missing address shows as empty text, not "null".
                Text(text = home.address.orEmpty(), style = MaterialTheme.typography.bodyLarge)
            }
            HomeSection(
                title = stringResource(R.string.home_availabilities_title),
                onClick = { navigateToSection(HomeSection.Availabilities) }
            ) {
                Text(text = state.availableNights.toString(), style = MaterialTheme.typography.bodyLarge)
            }
            // Amenities, rules and contact preferences are title-only rows that open the sheet
            // with their section.
            HomeSection(title = stringResource(R.string.home_amenities_title), onClick = { showSheet(HomeSection.Amenities) })
            HomeSection(title = stringResource(R.string.home_home_rules_title), onClick = { showSheet(HomeSection.Rules) })
            HomeSection(title = stringResource(R.string.home_contact_preferences_title), onClick = { showSheet(HomeSection.ContactPreferences) })
            // Legal registration and the listing view both pass this screen's homeId to the
            // destination.
            HomeSection(
                title = stringResource(R.string.legal_registration_title),
                onClick = { navigateToSection(HomeSection.LegalRegistration(homeId)) }
            )
            HomeSection(
                title = stringResource(R.string.home_view_action_view_listing),
                onClick = { navigateToSection(HomeSection.HomeListing(homeId)) }
            )
        }
    }

    // The dialog is drawn after the Scaffold, so it appears over it. Confirming hides the dialog
    // before DeleteHome is dispatched. No, or a tap outside, only hides it.
    if (showDeleteConfirm) {
        DefaultAlertDialog(
            dialogTitle = stringResource(R.string.delete_home_confirm_title),
            dialogText = {},
            confirmButton = {
                TextButton(onClick = {
                    showDeleteConfirm = false
                    viewModel.handleAction(HomeAction.DeleteHome)
                }) { Text(text = stringResource(R.string.yes)) }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteConfirm = false }) { Text(text = stringResource(R.string.no)) }
            },
            onDismissRequest = { showDeleteConfirm = false },
        )
    }

    // The sheet is composed only while show is true, and onCloseBottomSheet keeps it composed
    // until its hide animation ends. From inside the sheet, actions reach the view model and
    // screen changes reach navigateToSection.
    if (bottomSheetUiState.show) {
        HomeEditBottomSheet(
            state = state,
            sheetState = sheetState,
            contentType = bottomSheetUiState.section,
            onAction = viewModel::handleAction,
            onShowScreen = navigateToSection,
            onCloseBottomSheet = ::onCloseBottomSheet
        )
    }
}

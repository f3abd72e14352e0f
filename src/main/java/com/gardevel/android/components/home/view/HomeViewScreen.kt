/*
 * Builds the home detail screen. HomeViewScreen collects the view model's UI state, starts the
 * fetch once, turns error events into snackbars and hosts a Scaffold with a top bar.
 * HomeViewContent draws the scrolling list of sections, the contact button and the bottom sheet
 * from that state. The sheet's visibility and section live in HomeViewScreen: content asks to open
 * it through onShowBottomSheet and to close it through onCloseBottomSheet. While loading, a
 * shimmer fills the body, and once loading ends with hasError set the body stays empty.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.shimmer.HomeExchangeHomeShimmer
import com.gardevel.android.ui.theme.HomeExchangeTheme
import kotlinx.coroutines.launch
import dates.ContextHelper

/**
 * Holds no screen data of its own: it draws only from state, and every navigation, action or sheet
 * request goes back to the caller through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeViewContent(
    modifier: Modifier = Modifier,
    state: HomeViewUiState,
    bottomSheetUiState: HomeBottomSheetUi,
    onAction: (HomeAction) -> Unit,
    onShowScreen: (HomeSection) -> Unit,
    onShowBottomSheet: (HomeSection) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // This sheet state drives the sheet drawn at the bottom of this function, and
    // skipPartiallyExpanded makes it open straight to full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hoisted so the same list state can be passed to the header item below as well as to the
    // LazyColumn.
    val lazyListState = rememberLazyListState()
    // Read here because a CompositionLocal can only be read during composition, not inside the
    // button's click lambda that uses it.
    val analyticsManager = LocalAnalyticsManager.current
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // weight(1f) gives the list all height left after the contact button, so the button stays
        // pinned below the list instead of scrolling with it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = lazyListState
        ) {
            // Some section helpers are called with their arguments and their result is then
            // invoked with the item scope passed as this; others are called directly.
            item {
                HomeViewHeaderItem(state, lazyListState, onAction, onShowScreen, onShowBottomSheet)(this)
            }

            item {
                HomeTitleItem(state)(this)
            }

            item {
                HomeUserItem(state, onShowScreen)(this)
            }

            item {
                HomeBasicInfoItem(state)(this)
            }

            item {
                HomeBedsItem(onShowScreen, state)(this)
            }

            item {
                HomeDescriptionsItem(state)
            }

            item {
                AvailabilitiesItem(state, onShowScreen)
            }

            item {
                GuestPointsItem(state)
            }
            item {
                HomeIdItem(state)
            }

            // Optional sections get a list slot only when their data is present; a registration
            // made only of spaces counts as blank and is skipped.
            if (state.commonProperties.legalRegistration.value.isNotBlank()) {
                item {
                    HomeViewLegalRegistrationItem(state)(this)
                }
            }

            if (state.commonProperties.rules.isNotEmpty()) {
                item {
                    HomeRulesItem(onShowScreen, state)(this)
                }
            }

            if (state.commonProperties.amenities.isNotEmpty()) {
                item {
                    HomeAmenitiesItem(onShowScreen, state)(this)
                }
            }

            if (state.commonProperties.allergies.isNotEmpty()) {
                item {
                    AllergiesItem(state)
                }
            }

            if (state.commonProperties.surroundings.isNotEmpty()) {
                item {
                    SurroundingsItem(state)
                }
            }

            item {
                MapItem(state, onShowScreen)
            }

            // The comments section is added only when there is at least one rating comment.
            if(state.ratings.comments.isNotEmpty()) {
                item {
                    HomeCommentsItem(state, onShowScreen, onAction)(this)
                }
            }
        }

        // The contact button is only offered on homes owned by another user
        if (state.currentUser?.id != state.commonProperties.home.user?.id) {
            // Because the ids are read with safe calls, two null ids compare equal and hide the
            // button, while a null on just one side shows it. navigationBarsPadding keeps the
            // button above the system navigation bar.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .background(MaterialTheme.colorScheme.background)
            ) {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.home_get_in_touch_button)
                ) {
                    // ContactHomeViewAction returns a function that is invoked at once on each
                    // click. It gets the analytics manager read earlier plus both navigation
                    // callbacks.
                    ContactHomeViewAction(
                        analyticsManager = analyticsManager,
                        state = state,
                        onShowScreen = onShowScreen,
                        onShowBottomSheet = onShowBottomSheet
                    )()
                }
            }
        }
    }

    // The sheet is composed only while show is true, and section picks its content. Its
    // onShowScreen navigates first and then closes the sheet, so the sheet does not stay open over
    // the new screen.
    if (bottomSheetUiState.show) {
        HomeViewBottomSheet(
            state = state,
            sheetState = bottomSheetState,
            contentType = bottomSheetUiState.section,
            onAction = onAction,
            onShowScreen = { section ->
                onShowScreen(section)
                onCloseBottomSheet()
            },
            onCloseBottomSheet = onCloseBottomSheet,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun HomeViewContentPreview() {
    // Wraps the preview content in the app theme so colours and typography match the running app.
    HomeExchangeTheme {
        ComposableSingletonsHomeViewScreen.homeViewContent()
    }
}

/**
 * Stateful entry point: owns the view model links, the snackbar and the bottom sheet state, and
 * hands plain state and callbacks to HomeViewContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeViewScreen(
    homeViewModel: HomeViewModel,
    searchViewModel: SearchViewModel,
    homeId: Int?,
    isAlreadyContacted: Boolean,
    onShowScreen: (HomeSection) -> Unit,
    onBack: () -> Unit,
) {
    // The State object itself is kept so the top bar title and actions can read the current value
    // on their own; the delegated state below is used everywhere else.
    val stateHolder = homeViewModel.homeViewUiState.collectAsStateWithLifecycle()
    val state by stateHolder
    // Uses remember, not rememberSaveable, so the open sheet and its section are lost on a
    // configuration change.
    val bottomSheetUiState = remember { mutableStateOf(HomeBottomSheetUi()) }
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val snackbarHostState = remember { SnackbarHostState() }
    // Passed to HomeSnackbar to pick its look, and set to false before each error snackbar is
    // shown.
    val isSnackbarSuccess = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // With enterAlways the top bar collapses as the content scrolls up and comes back on any
    // downward scroll. It is wired in through nestedScroll on the Scaffold.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    val context = LocalContext.current

    // Hides the sheet first and clears its UI state once the animation has finished
    val onCloseBottomSheet: () -> Unit = {
        coroutineScope.launch {
            // hide suspends until the closing animation ends. invokeOnCompletion also runs if the
            // job is cancelled, so the UI state is reset either way.
            bottomSheetState.hide()
        }.invokeOnCompletion {
            bottomSheetUiState.value = HomeBottomSheetUi(false, HomeSection.None)
        }
    }

    // Keyed on Unit, so the fetch runs once each time this screen enters composition, using the
    // current locale and the search view model's search request.
    LaunchedEffect(Unit) {
        homeViewModel.fetchOtherUserHome(
            homeId = homeId,
            country = ContextHelper.currentLocale(context),
            searchRequest = searchViewModel.searchRequest,
            isAlreadyContacted = isAlreadyContacted
        )
    }

    // Re-runs whenever the event changes. Events that are not errors are ignored here and left as
    // they are.
    LaunchedEffect(state.commonProperties.event) {
        val event = state.commonProperties.event
        if (event is HomeEvent.OnError) {
            isSnackbarSuccess.value = false
            // The snackbar runs in the screen's coroutine scope, not in this effect. So resetEvent
            // runs at once, and the key change it causes cancels this effect without cancelling
            // the snackbar.
            coroutineScope.launch {
                showHomeErrorSnackbar(
                    snackbarHostState = snackbarHostState,
                    context = context,
                    currentEvent = event,
                    homeViewModel = homeViewModel,
                    searchViewModel = searchViewModel,
                    homeId = homeId,
                    isAlreadyContacted = isAlreadyContacted
                )
            }
            // Clearing the event stops the same error from showing its snackbar again when this
            // effect runs next.
            homeViewModel.resetEvent()
        }
    }

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            HomeExchangeCenterTopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background),
                scrollBehavior = scrollBehavior,
                title = { HomeListingName(context, stateHolder) },
                navigationIcon = { HomeBackButton(onBack) },
                actions = { HomeExchangeCenterTopBarActions(stateHolder, context, homeViewModel) }
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = {
                    HomeSnackbar(it, isSnackbarSuccess)
                }
            )
        }
    ) { paddingValues ->
        if (state.commonProperties.isLoading) {
            // Scaffold padding keeps the shimmer clear of the top bar, just as it does for the
            // content.
            HomeExchangeHomeShimmer(Modifier.padding(paddingValues))
        } else {
            if (!state.commonProperties.hasError) {
                // Opening a sheet only stores show = true with the section, and HomeViewContent
                // then draws the sheet from that value.
                HomeViewContent(
                    modifier = Modifier.padding(paddingValues),
                    state = state,
                    bottomSheetUiState = bottomSheetUiState.value,
                    onAction = { action -> homeViewModel.handleAction(action) },
                    onShowScreen = onShowScreen,
                    onShowBottomSheet = { section ->
                        bottomSheetUiState.value = HomeBottomSheetUi(true, section)
                    },
                    onCloseBottomSheet = onCloseBottomSheet,
                )
            }
        }
    }
}

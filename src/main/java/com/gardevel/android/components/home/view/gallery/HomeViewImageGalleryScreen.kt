/*
 * Shows a home's image gallery with a modal bottom sheet over it, driven by HomeViewModel state.
 * The screen composable collects the view model's UI state, keeps sheet visibility in local state,
 * and fetches home details once if no user is loaded yet. The stateless content composable limits
 * image scrolling while a visual blocker is active and opens the blocker section in the sheet when
 * that limit is hit. Closing hides the sheet first and resets its state only after the hide
 * finishes.
 */
package com.gardevel.android.components.home.view.gallery

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.gallery.HomeImageGalleryContent
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeBottomSheetUi
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.components.home.view.HomeViewBottomSheet
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import com.gardevel.android.ui.theme.HomeExchangeTheme
import kotlinx.coroutines.launch
import dates.ContextHelper

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeViewImageGalleryContent(
    homeViewUiState: HomeViewUiState,
    bottomSheetUi: HomeBottomSheetUi,
    sheetState: SheetState,
    onBack: () -> Unit,
    onShowScreen: (HomeSection) -> Unit,
    onAction: (HomeAction) -> Unit,
    onShowBottomSheet: (HomeSection) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    // Any blocker other than None limits gallery scrolling.
    val isBlocked = homeViewUiState.visualBlocker != HomeBlocker.None
    val selectedImagePosition = homeViewUiState.commonProperties.selectedImagePosition
    // A null image list becomes an empty list, so the gallery always receives a list.
    val images = homeViewUiState.commonProperties.home.images ?: emptyList()

    // Reaching the scroll limit opens the sheet on the blocker section, marked as coming from the
    // photo gallery.
    HomeImageGalleryContent(
        isImagesScrollLimited = isBlocked,
        imagePosition = selectedImagePosition,
        images = images,
        onBack = onBack,
        onScrollLimitReached = { onShowBottomSheet(HomeSection.Blocker(HomeBlockerOrigin.PHOTO)) },
    )

    // The sheet is composed only while show is true, and its section comes from the same state
    // object.
    if (bottomSheetUi.show) {
        HomeViewBottomSheet(
            state = homeViewUiState,
            sheetState = sheetState,
            contentType = bottomSheetUi.section,
            onAction = onAction,
            onShowScreen = onShowScreen,
            onCloseBottomSheet = onCloseBottomSheet,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeViewImageGalleryScreen(
    homeViewModel: HomeViewModel,
    onBack: () -> Unit,
    onShowScreen: (HomeSection) -> Unit,
) {
    val homeViewUiState by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()
    // The id comes from the first collected state and is saved across recreation, so later state
    // updates do not change the id used to fetch.
    val homeId = rememberSaveable { mutableStateOf(homeViewUiState.homeId) }
    // Plain remember means an open sheet is reset to closed when the activity is recreated.
    val bottomSheetUiState = remember { mutableStateOf(HomeBottomSheetUi()) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    val onCloseBottomSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            bottomSheetUiState.value = HomeBottomSheetUi()
        }
    }

    // load home details
    LaunchedEffect(Unit) {
        // Reads the state as it is when the effect starts and fetches only when no user is present
        // yet.
        if (homeViewUiState.commonProperties.home.user == null) {
            homeViewModel.fetchOtherUserHome(
                homeId = homeId.value,
                country = ContextHelper.currentLocale(context),
            )
        }
    }

    HomeViewImageGalleryContent(
        homeViewUiState = homeViewUiState,
        bottomSheetUi = bottomSheetUiState.value,
        sheetState = sheetState,
        onBack = onBack,
        onShowScreen = onShowScreen,
        onAction = { action -> homeViewModel.handleAction(action) },
        onShowBottomSheet = { section ->
            bottomSheetUiState.value = HomeBottomSheetUi(show = true, section = section)
        },
        onCloseBottomSheet = onCloseBottomSheet,
    )
}

@Preview(showBackground = true)
@Composable
private fun HomeImageGalleryContentPreview() {
    // The preview applies only the theme and renders no gallery content.
    HomeExchangeTheme {

    }
}

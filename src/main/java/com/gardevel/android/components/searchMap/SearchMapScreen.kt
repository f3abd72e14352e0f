/*
 * Renders the search results as a map screen: a dates, guests and filter bar on top, and below it
 * a Google Map with one marker per home, a loading spinner, a legend button with its bottom sheet,
 * and a horizontal pager of home cards. SearchMapScreen sends map refreshes and sort changes to
 * the view model and passes every other action up to its caller. The selected home id lives in
 * SearchMapContent, where -1 means nothing is selected. SearchMap keeps that id and the shared
 * PagerState in step. A marker click changes the id, which scrolls the pager to that home. A pager
 * swipe changes the id through the callback and pans the camera. The card pager is shown only
 * while an id is selected.
 */
package com.gardevel.android.components.searchMap

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.extensions.getLatLngBounds
import com.gardevel.android.components.search.SearchDatesGuestsFilters
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.gardevel.android.components.search.SearchUiState
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.search.SortType
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.theme.HomeExchangeTheme
import app.home2.HomeResponse
import kotlinx.coroutines.launch

/**
 * Marker width in dp before the px conversion; the height is scaled from each drawable's aspect
 * ratio in getBitmapMarker.
 */
private const val MARKER_SIZE = 28
/**
 * Caps the markers drawn on the map, but the card pager still gets one page per result, so a card
 * past the fortieth has no matching marker.
 */
const val MAX_NUMBER_OF_MAP_HOMES = 40

@Composable
fun SearchMapScreen(
    searchViewModel: SearchViewModel,
    searchUiState: SearchUiState,
    sortType: SortType,
    searchDestinationType: SearchDestinationType,
    action: (SearchMapAction) -> Unit
) {
    // Only RefreshResult and SortUpdate are handled here; every other action goes through to the
    // caller's action unchanged.
    SearchMapContent(
        resultsState = searchUiState,
        sortType = sortType,
        searchDestinationType = searchDestinationType,
        action = { searchMapAction ->
            when (searchMapAction) {
                is SearchMapAction.RefreshResult -> searchViewModel.processEvent(
                    SearchHomesEvent.FromMap(
                        searchMapAction.bounds
                    )
                )

                is SearchMapAction.SortUpdate -> {
                    // The chosen sort is stored in the view model before the sorted search event
                    // is processed.
                    searchViewModel.updateSelectedSortType(searchMapAction.sortType)
                    searchViewModel.processEvent(
                        SearchHomesEvent.WithSort(
                            searchMapAction.sortType,
                            true
                        )
                    )
                }

                else -> action(searchMapAction)
            }
        }
    )
}

@Composable
fun SearchMapContent(
    resultsState: SearchUiState,
    sortType: SortType = SortType.RECOMMENDED,
    searchDestinationType: SearchDestinationType = SearchDestinationType.None,
    action: (SearchMapAction) -> Unit
) {
    // The page count is read through a lambda, so the pager follows the current size of the result
    // list; a null result gives zero pages.
    val pagerState = rememberPagerState { resultsState.result.orEmpty().size }
    // Remembered without keys, so the home under the current page is read only on first
    // composition; after that only the callbacks below change it, and -1 keeps the cards hidden.
    val selectedHomeId = remember {
        mutableIntStateOf(
            resultsState.result?.getOrNull(pagerState.currentPage)?.homeId ?: -1
        )
    }
    // Owned here and passed down as showSortSheet, so the filter bar opens and closes the sort
    // sheet only through these two callbacks.
    val shouldShowSortBottomSheet = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize()) {
        SearchDatesGuestsFilters(
            initialSortType = sortType,
            initialDestinationType = searchDestinationType,
            searchRequest = resultsState.searchRequest,
            showSortSheet = shouldShowSortBottomSheet.value,
            contentPadding = PaddingValues(start = 24.dp),
            onSortClick = {
                shouldShowSortBottomSheet.value = true
            },
            onSortSelected = { selectedSortType ->
                action(SearchMapAction.SortUpdate(selectedSortType))
            },
            onModalBottomSheetDismiss = {
                shouldShowSortBottomSheet.value = false
            },
            onFilterClick = {
                action(SearchMapAction.FilterClicked)
            },
            onDatesClick = {
                action(SearchMapAction.DateClick)
            },
            onGuestsOptionsClick = {
                action(SearchMapAction.GuestsClick)
            }
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Every selection change, from a marker or from the pager, is also reported as
            // MarkerClicked, including null for a cleared selection; a home whose homeId is null
            // leaves the selected id as it was.
            SearchMap(
                resultsState = resultsState,
                pagerState = pagerState,
                selectedHomeId = selectedHomeId.value,
                onRefreshResult = { coordinates -> action(SearchMapAction.RefreshResult(coordinates)) },
                onSelectedHomeUpdate = { newHome ->
                    action(SearchMapAction.MarkerClicked(newHome))
                    if (newHome != null) {
                        newHome.homeId?.let { id -> selectedHomeId.value = id }
                    } else {
                        selectedHomeId.value = -1
                    }
                }
            )
            androidx.compose.animation.AnimatedVisibility(
                resultsState.isLoading,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 24.dp),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                CircularProgressIndicator()
            }
            // Aligned to the top end of the map Box, so it sits over the map and not over the
            // filter bar.
            SearchMapLegend(
                modifier = Modifier.align(Alignment.TopEnd),
                onLearnMore = { action(SearchMapAction.MapLegendLearnMore) },
                onMapLegendClicked = { action(SearchMapAction.MapLegendClicked) }
            )

            // The cards slide up by their own full height while they fade in, and slide down the
            // same way while they fade out.
            androidx.compose.animation.AnimatedVisibility(
                selectedHomeId.value != -1,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn() + slideInVertically { fullHeight -> fullHeight },
                exit = fadeOut() + slideOutVertically { fullHeight -> fullHeight }
            ) {
                // Shares pagerState with SearchMap, so swiping a card pans the camera to that
                // home. Closing sets the id to -1, which makes SearchMap report a null selection.
                SearchMapHomeCards(
                    pagerState = pagerState,
                    resultsState = resultsState,
                    onHomeClicked = { home -> action(SearchMapAction.MarkerClicked(home)) },
                    onClose = {
                        selectedHomeId.value = -1
                    }
                )
            }
        }
    }
}

/**
 * Renders the content with a default SearchUiState and an action that does nothing.
 */
@Composable
private fun SearchMapContentPreview() {
    HomeExchangeTheme {
        SearchMapContent(
            resultsState = SearchUiState(),
            action = {})
    }
}

@Composable
fun SearchMapHomeCards(
    pagerState: PagerState,
    resultsState: SearchUiState,
    onHomeClicked: (HomeResponse?) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The `!!` depends on the page count coming from the same result list, so a page index exists
    // only while result is non-null.
    HorizontalPager(
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        verticalAlignment = Alignment.Bottom
    ) { page ->
        val home = resultsState.result?.get(page)!!
        HomeMapCard(
            home,
            resultsState.isUserCollectionOrEligible(),
            onClose,
            onHomeClicked
        )
    }
}

@Composable
fun SearchMapLegend(
    modifier: Modifier = Modifier,
    onLearnMore: () -> Unit,
    onMapLegendClicked: () -> Unit
) {
    // Visibility of the legend sheet is local to the legend and is reset only by the sheet's close
    // callback.
    var shouldShowBottomSheet by remember { mutableStateOf(false) }
    Surface(
        modifier = modifier
            .padding(24.dp)
            .size(40.dp)
            .clickable {
                // The click is reported before the sheet opens, so the caller sees every tap on
                // the legend.
                onMapLegendClicked()
                shouldShowBottomSheet = true
            },
        shape = RoundedCornerShape(4.dp),
        color = MaterialTheme.colorScheme.background,
        shadowElevation = 5.dp
    ) {
        Icon(Icons.Filled.Info, contentDescription = null)
    }
    if (shouldShowBottomSheet) {
        SearchMapLegendBottomSheet(
            onCloseBottomSheet = { shouldShowBottomSheet = false },
            onLearnMore = onLearnMore
        )
    }
}

@Composable
fun SearchMapLegendBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(),
    onCloseBottomSheet: () -> Unit,
    onLearnMore: () -> Unit
) {
    // Each legend row pairs one unselected marker drawable with its label; these are the same
    // drawables getBitmapMarker picks for markers that are not selected.
    HomeExchangeModalBottomSheet(sheetState, onCloseBottomSheet) {
        Column(modifier = Modifier.padding(24.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    stringResource(R.string.map_legend_title),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleMedium
                )
                ImageWithVector(
                    Modifier
                        .clickable { onCloseBottomSheet() }
                        .size(24.dp),
                    Icons.Filled.Close
                )
            }
            SearchMapLegendItem(
                Modifier.padding(top = 24.dp),
                R.drawable.ic_marker_default,
                R.string.map_legend_home_available
            )
            SearchMapLegendItem(
                Modifier.padding(top = 12.dp),
                R.drawable.ic_marker_dual,
                R.string.map_legend_home_unavailable
            )
            SearchMapLegendItem(
                Modifier.padding(top = 12.dp),
                R.drawable.ic_marker_favorite,
                R.string.map_legend_home_favorite_available
            )
            SearchMapLegendItem(
                Modifier.padding(top = 12.dp),
                R.drawable.ic_marker_favorite_dual,
                R.string.map_legend_home_favorite_unavailable
            )
            Text(
                stringResource(R.string.map_legend_learn_more),
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 40.dp)
                    .clickable {
                        // Learn more is reported first, and then the sheet is closed through the
                        // same callback as the close icon.
                        onLearnMore()
                        onCloseBottomSheet()
                    },
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Draws the markers and moves data both ways between the map camera, the marker selection and the
 * shared pager, using three effects described below.
 */
@Composable
fun SearchMap(
    resultsState: SearchUiState,
    pagerState: PagerState,
    selectedHomeId: Int = -1,
    onRefreshResult: (LatLngBounds) -> Unit,
    onSelectedHomeUpdate: (HomeResponse?) -> Unit
) {
    val cameraPositionState = rememberCameraPositionState()
    val context = LocalContext.current
    // Keyed on both the result list and the id, so a new result set that drops the selected home
    // gives -1 here, and the effect below then clears the selection.
    val selectedHomePosition by
        remember(resultsState.result, selectedHomeId) {
            mutableIntStateOf(
                resultsState.result.orEmpty().indexOfFirst { response -> response.homeId == selectedHomeId }
            )
        }
    // Saved across recreation, so the first-load zoom to the results does not run again after a
    // configuration change.
    var shouldZoom by rememberSaveable { mutableStateOf(true) }
    // Keyed on isMoving, so the effect runs when a camera move starts and again when it ends. Only
    // a stop after a user gesture asks for new results for the visible bounds. Camera animations
    // started by the pager or by the first zoom never trigger a refresh.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            cameraPositionState.projection?.visibleRegion?.latLngBounds?.let { coordinates ->
                onRefreshResult(coordinates)
            }
        }
    }
    // Runs when the user swipes to another page while a home is selected. The id check stops a
    // loop: when a marker click scrolls the pager, the page's home already has the selected id, so
    // it is not re-selected and the camera does not move.
    LaunchedEffect(pagerState.currentPage) {
        if (selectedHomeId != -1) {
            val homeToMoveTo = resultsState.result.orEmpty().getOrNull(pagerState.currentPage)
            if (homeToMoveTo?.homeId != selectedHomeId) {
                if (homeToMoveTo != null) {
                    onSelectedHomeUpdate(homeToMoveTo)
                }
                homeToMoveTo?.location?.let { location ->
                    val cameraUpdate =
                        CameraUpdateFactory.newLatLng(
                            LatLng(
                                location.latitude ?: 0.0,
                                location.longitude ?: 0.0
                            )
                        )
                    // Pans without changing zoom, over 200 milliseconds.
                    cameraPositionState.animate(cameraUpdate, 200)
                }
            }
        }
    }
    // This is the marker-to-pager direction. A found index scrolls the cards to it. -1 reports
    // null, which also happens on first composition when nothing is selected, so the caller
    // receives MarkerClicked(null) then.
    LaunchedEffect(selectedHomePosition) {
        if (selectedHomePosition != -1) {
            pagerState.animateScrollToPage(selectedHomePosition)
        } else {
            onSelectedHomeUpdate(null)
        }
    }
    // Needed because onMapLoaded is not a suspend function, while animate is.
    val scope = rememberCoroutineScope()
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                context,
                R.raw.map_style
            )
        ),
        uiSettings = MapUiSettings(
            compassEnabled = false,
            mapToolbarEnabled = false,
            zoomControlsEnabled = false
        ),
        onMapLoaded = {
            val latLngBounds = resultsState.getLatLngBounds()
            // Zoom to the results only once, on the first map load
            if (latLngBounds != null && shouldZoom) {
                // The 100 is the pixel padding kept around the bounds. shouldZoom is cleared at
                // once rather than when the animation ends. If the bounds are null, the flag stays
                // true so a later map load can still zoom.
                scope.launch {
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLngBounds(
                            latLngBounds,
                            100
                        )
                    )
                }
                shouldZoom = false
            }
        }
    ) {
        // The selected marker gets zIndex 1 so it is drawn above overlapping markers. onClick
        // returns false, so the map still runs its default marker-click behavior after the
        // selection is updated.
        resultsState.result.orEmpty().take(MAX_NUMBER_OF_MAP_HOMES).forEach { home ->
            val isSelectHome = home.homeId == selectedHomeId
            Marker(
                state = MarkerState(
                    position = LatLng(
                        home.location?.latitude ?: 0.0,
                        home.location?.longitude ?: 0.0
                    )
                ),
                icon = getBitmapMarker(
                    context = context,
                    isFavorite = home.isFavorite,
                    selected = isSelectHome,
                    isDual = resultsState.isHomeFromDualSearch(home)
                )?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) },
                zIndex = if (isSelectHome) 1f else 0f,
                onClick = {
                    onSelectedHomeUpdate(home)
                    false
                }
            )
        }
    }
}

/**
 * Picks the marker drawable in order: favorite beats non-favorite, and selected beats dual. For
 * example, a favorite, unselected, dual home gets ic_marker_favorite_dual, and a non-favorite,
 * selected, dual home gets ic_marker_selected. A null drawable returns null, which leaves the
 * marker icon null.
 */
private fun getBitmapMarker(
    context: Context,
    isFavorite: Boolean,
    selected: Boolean,
    isDual: Boolean
): Bitmap? {
    val drawable = when {
        isFavorite && selected -> context.drawable(R.drawable.ic_marker_favorite_selected)
        isFavorite && !isDual -> context.drawable(R.drawable.ic_marker_favorite)
        isFavorite && isDual -> context.drawable(R.drawable.ic_marker_favorite_dual)
        !isFavorite && selected -> context.drawable(R.drawable.ic_marker_selected)
        !isFavorite && !isDual -> context.drawable(R.drawable.ic_marker_default)
        else -> context.drawable(R.drawable.ic_marker_dual)
    }
    drawable?.let {
        // The height keeps the drawable's aspect ratio. If MARKER_SIZE.px is 56 and the drawable
        // is 24 wide by 32 high, the ratio is 1.333 and the bitmap is 56 by 74, since 74.67 is
        // truncated by toInt.
        val ratio = it.intrinsicHeight.toFloat() / it.intrinsicWidth
        return drawable.toBitmap(MARKER_SIZE.px, (MARKER_SIZE.px * ratio).toInt())
    } ?: return null
}

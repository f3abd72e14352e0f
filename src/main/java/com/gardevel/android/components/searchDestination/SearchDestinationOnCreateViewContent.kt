/*
 * Builds the search-destination screen as a composable function object: a Scaffold whose top bar
 * shows a cancel text and whose body draws a divider, then passes state and callbacks to the
 * fragment's SearchDestinationScreen. The four State holders are read inside the content lambda,
 * so their current values are taken each time that lambda runs. Three of the body callbacks (last
 * search, typed text and the no-argument text search) send an event to the fragment's view model,
 * close the screen through the activity's back handling and then show the search fragment.
 * Choosing a location instead stores it and opens the calendar page, and the clear callback only
 * resets the stored location.
 */
package com.gardevel.android.components.searchDestination

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.gardevel.android.R
import com.gardevel.android.components.common.TopAppBarComponentsKt
import com.gardevel.android.components.extensions.LastSearchExtensionsKt
import com.gardevel.android.ui.search.request.address.SearchAddressPredictions
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.gardevel.android.ui.theme.ThemeKt

import app.location.Location
import search2.LastSearch

/**
 * Keeps the fragment, for navigation and view-model access, and the four State values it reads. It
 * implements Function2<Composer, Int, Unit>, so it can be called with a Composer and a
 * changed-flags integer, and invoke is where composition starts.
 */
internal class SearchDestinationOnCreateViewContent(
    private val fragment: SearchDestinationFragment,
    private val selectedLocation: State<Location?>,
    private val predictions: State<SearchAddressPredictions>,
    private val lastSearch: State<List<LastSearch>>,
    private val currentHomeCountry: State<String>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When the bits of i match the expected value and the composer reports it can skip, the
        // whole group is skipped and the UI already emitted is kept.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each traceEventStart is paired with a traceEventEnd at the end of the same branch.
            // Both are guarded by isTraceInProgress, so nothing is recorded when tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(
                    1651019655,
                    i,
                    -1,
                    "com.gardevel.android.components.searchDestination.SearchDestinationFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SearchDestinationFragment.kt:84)",
                )
            }
            // Only the top bar slot and the content slot get lambdas. The other parameters are
            // passed null or zero, and the trailing integers go with them.
            Scaffold(
                null,
                composableLambda(
                    composer,
                    -1244634293,
                    true,
                    { topBarComposer: Composer, topBarChanged: Int ->
                        if ((topBarChanged and 0xb) == 2 && topBarComposer.skipping) {
                            topBarComposer.skipToGroupEnd()
                        } else {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -1244634293,
                                    topBarChanged,
                                    -1,
                                    "com.gardevel.android.components.searchDestination.SearchDestinationFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchDestinationFragment.kt:85)",
                                )
                            }
                            // The title comes from a shared lambda held by the
                            // ComposableSingletons instance, and the actions slot gets the lambda
                            // below, which draws the cancel text.
                            TopAppBarComponentsKt.HomeExchangeCenterTopBar(
                                null,
                                `ComposableSingletons$SearchDestinationFragmentKt`.INSTANCE.`getLambda_1$app_prodRelease`(),
                                null,
                                composableLambda(
                                    topBarComposer,
                                    -1667294472,
                                    true,
                                    { rowScope: RowScope, actionsComposer: Composer, actionsChanged: Int ->
                                        if ((actionsChanged and 0x51) == 16 && actionsComposer.skipping) {
                                            actionsComposer.skipToGroupEnd()
                                        } else {
                                            if (isTraceInProgress()) {
                                                traceEventStart(
                                                    -1667294472,
                                                    actionsChanged,
                                                    -1,
                                                    "com.gardevel.android.components.searchDestination.SearchDestinationFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchDestinationFragment.kt:91)",
                                                )
                                            }
                                            // Tapping "cancel" closes the screen
                                            val cancelModifier = Modifier.clickable(onClick = object : Function0<Unit> {
                                                override fun invoke() {
                                                    // getActivity is null while the fragment is not
                                                    // attached to an activity, so the back press is sent
                                                    // only when an activity exists. Otherwise the tap
                                                    // does nothing.
                                                    val activity = fragment.getActivity()
                                                    if (activity != null) {
                                                        activity.onBackPressed()
                                                    }
                                                }
                                            })
                                            // The label is read from string resources through
                                            // actionsComposer, so it follows the current
                                            // configuration's locale.
                                            val text = stringResource(R.string.common_cancel, actionsComposer, 0)
                                            val materialTheme = MaterialTheme
                                            val stable = MaterialTheme.`$stable`
                                            // Colour and style come from the current MaterialTheme
                                            // colour scheme and typography, read with the same
                                            // composer. The style is copied with only its font
                                            // weight replaced, and the zero and null arguments
                                            // leave the other Text settings at their defaults.
                                            Text(
                                                text, cancelModifier,
                                                materialTheme.getColorScheme(actionsComposer, stable).N(),
                                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                materialTheme.getTypography(actionsComposer, stable).o()
                                                    .copy(fontWeight = FontWeight.d()),
                                                actionsComposer, 0, 0, 65528,
                                            )
                                            if (isTraceInProgress()) {
                                                traceEventEnd()
                                            }
                                        }
                                    },
                                ),
                                null, topBarComposer, 3120, 21,
                            )
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                    },
                ),
                null, null, null, 0, 0L, 0L, null,
                composableLambda(
                    composer,
                    1020080982,
                    true,
                    { paddingValues: PaddingValues, contentComposer: Composer, contentChanged: Int ->
                        var changed = contentChanged
                        // If the caller has not already recorded whether paddingValues changed,
                        // the composer is asked, and the result is folded into changed. This lets
                        // the skip check below react to new insets.
                        if ((changed and 0xe) == 0) {
                            changed = changed or if (contentComposer.changed(paddingValues)) 4 else 2
                        }
                        // Skipping happens only when paddingValues is reported unchanged and the
                        // composer can skip. Any new padding re-runs the divider and the screen
                        // below.
                        if ((changed and 0x5b) == 18 && contentComposer.skipping) {
                            contentComposer.skipToGroupEnd()
                        } else {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    1020080982,
                                    changed,
                                    -1,
                                    "com.gardevel.android.components.searchDestination.SearchDestinationFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchDestinationFragment.kt:100)",
                                )
                            }
                            val companion = Modifier
                            // The Scaffold padding is applied first, so the divider starts below
                            // the top bar area rather than under it.
                            val paddedModifier = companion.padding(paddingValues)
                            Divider(
                                paddedModifier.fillMaxWidth(), 0.0f,
                                ThemeKt.getLight_gray(contentComposer, 0), contentComposer, 0, 2,
                            )
                            // The screen modifier fills the space, applies the Scaffold insets,
                            // then adds 24dp horizontal and 32dp vertical padding. For example,
                            // with a top inset of 64dp the content starts 96dp from the top.
                            val e1 = companion.fillMaxSize().padding(paddingValues).padding(24.dp, 32.dp)
                            val location = selectedLocation.value
                            val label = location?.label
                            // Both a null location and a location with a null label become an
                            // empty string, so SearchDestinationScreen always receives non-null
                            // text.
                            val str = label ?: ""
                            // Reading .value on each State here ties this lambda to those states,
                            // so a new prediction list, last-search list or home country makes it
                            // run again with the new values.
                            val places = predictions.value.places
                            val lastSearches = lastSearch.value
                            val homeCountry = currentHomeCountry.value
                            fragment.SearchDestinationScreen(
                                e1,
                                str,
                                places,
                                lastSearches,
                                homeCountry,
                                object : Function1<LastSearch, Unit> {
                                    override fun invoke(it: LastSearch) {
                                        // The destination type is set before the FromLastSearch
                                        // event is processed, so the type is already stored when
                                        // the view model handles the event.
                                        fragment.getViewModel().updateSearchDestinationType(
                                            LastSearchExtensionsKt.getGetSearchDestinationType(it)
                                        )
                                        fragment.getViewModel().processEvent(SearchHomesEvent.FromLastSearch(it))
                                        val activity = fragment.getActivity()
                                        if (activity != null) {
                                            activity.onBackPressed()
                                        }
                                        // showSearchFragment is called even when no activity was
                                        // available for the back press.
                                        fragment.showSearchFragment()
                                    }
                                },
                                object : Function1<String, Unit> {

                                    // The typed text is sent as a WithTextLocation event. The
                                    // screen is then closed and the search fragment shown, in the
                                    // same order as the last-search path.
                                    override fun invoke(it: String) {
                                        fragment.getViewModel()
                                            .processEvent(SearchHomesEvent.WithTextLocation(it))
                                        val activity = fragment.getActivity()
                                        if (activity != null) {
                                            activity.onBackPressed()
                                        }
                                        fragment.showSearchFragment()
                                    }
                                },
                                object : Function0<Unit> {

                                    // This sends WithTextLocation with an empty string, then
                                    // closes the screen and shows the search fragment just as the
                                    // text path does.
                                    override fun invoke() {
                                        fragment.getViewModel()
                                            .processEvent(SearchHomesEvent.WithTextLocation(""))
                                        val activity = fragment.getActivity()
                                        if (activity != null) {
                                            activity.onBackPressed()
                                        }
                                        fragment.showSearchFragment()
                                    }
                                },
                                fragment.getViewModel()::fetchPredictions,
                                object : Function1<Location, Unit> {

                                    // Picking a location stores it in the view model and moves to
                                    // the calendar page. Unlike the paths above, it does not close
                                    // the screen or show the search fragment.
                                    override fun invoke(it: Location) {
                                        fragment.getViewModel()
                                            .updateSelectedLocation(it)
                                        fragment.showDestinationCalendarPage()
                                    }
                                },
                                fragment::launchHomeViewActivity,
                                object : Function0<Unit> {

                                    // This clears the location stored in the view model and does
                                    // not navigate.
                                    override fun invoke() {
                                        fragment.getViewModel()
                                            .clearSelectedLocation()
                                    }
                                }, contentComposer, 4608, 512, 0
                            )
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                    },
                ),
                composer, 805306416, 509,
            )
            // This closes the trace section opened at the start of invoke, and it is skipped
            // together with the rest when the group is skipped.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

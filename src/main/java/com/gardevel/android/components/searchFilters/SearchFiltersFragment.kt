/*
 * Builds the search-filters screen as a Compose view inside a fragment and turns the user's filter
 * choices into a new search. Each filter module reads State collected from SearchFiltersViewModel
 * and writes changes back through that view model's update methods. Both view models are scoped to
 * the activity, so their state outlives this fragment. When the view is built, the filters view
 * model is seeded from the search view model's current request and then from the last search.
 * Submitting sets searchEvent, which an effect answers by logging analytics, passing the request
 * to SearchViewModel, resetting the filters and closing the screen.
 */
package com.gardevel.android.components.searchFilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import com.gardevel.android.R
import com.gardevel.android.components.common.ButtonType
import com.gardevel.android.components.common.Header
import com.gardevel.android.components.common.HomeExchangeButton
import com.gardevel.android.components.common.HomeExchangeTopBar
import com.gardevel.android.ui.search.common.events.SearchEvent
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.searchMap.SearchMapFragment
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.theme.HomeExchangeTheme

/**
 * Has no XML layout: its whole view is the ComposeView built in onCreateView, and popBack and
 * showHomeCollectionFilter are what the composable pieces call back into.
 */
class SearchFiltersFragment : BaseFragment() {

    override val screenName: String = "SearchFiltersScreen"

    /**
     * Both view models come from activityViewModels, so they live as long as the host activity and
     * are the same instances any other fragment of that activity gets for these types; closing
     * this screen does not clear them by itself.
     */
    val searchViewModel: SearchViewModel by activityViewModels()
    val viewModel: SearchFiltersViewModel by activityViewModels()

    /**
     * Goes through the activity's back handling and is used by the back arrow and after a
     * submitted search; when the fragment is detached, activity is null and nothing happens.
     */
    fun popBack() { activity?.onBackPressed() }
    /**
     * Opens the collection info page in a new BackActivity on top of the current one instead of
     * inside this fragment.
     */
    fun showHomeCollectionFilter() {
        val className = WebViewFragment::class.java.name
        // newInstanceBundle returns a function that fills a Bundle; it is applied below to the
        // extras Bundle.
        val bundleBuilder = WebViewFragment.newInstanceBundle("https://www.staysite.example/collection")
        startActivity(
            BackActivity.intent(context, true).apply {
                putExtras(Bundle().apply {
                    bundleBuilder(this)
                    // putString runs after bundleBuilder on the same Bundle, so a "className" key
                    // written by the builder would be replaced by WebViewFragment's class name.
                    putString("className", className)
                })
            }
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed rather
            // than when the view leaves the window, so UI state survives detach and re-attach
            // while the fragment's view is alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each flow is collected only while the lifecycle is at least STARTED, and no
                // initial value is given because they are StateFlows. Most of these State objects
                // are passed to the modules unread, so each value is read inside the module that
                // shows it.
                val predictions = viewModel.predictions.collectAsStateWithLifecycle()
                val reverseSearchPlace = viewModel.reverseSearchPlace.collectAsStateWithLifecycle()
                val shouldEnabledReset = viewModel.shouldEnabledReset.collectAsStateWithLifecycle()
                val selectedPropertyType = viewModel.selectedPropertyTypeList.collectAsStateWithLifecycle()
                val selectedAmenities = viewModel.selectedAmenities.collectAsStateWithLifecycle()
                val selectedSurroundings = viewModel.selectedSurroundings.collectAsStateWithLifecycle()
                val selectedPetsAllergic = viewModel.selectedPetsAllergic.collectAsStateWithLifecycle()
                val selectedResidenceType = viewModel.selectedResidenceType.collectAsStateWithLifecycle()
                val guestPointRange = viewModel.guestPointRange.collectAsStateWithLifecycle()
                val selectedTypeOfPlace = viewModel.selectedTypeOfPlace.collectAsStateWithLifecycle()
                val numberOfBedrooms = viewModel.numberOfBedrooms.collectAsStateWithLifecycle()
                val numberOfBathrooms = viewModel.numberOfBathrooms.collectAsStateWithLifecycle()
                val isExtraBedShare = viewModel.isExtraBedChecked.collectAsStateWithLifecycle()
                val isEcoFriendly = viewModel.isEcoFriendlyChecked.collectAsStateWithLifecycle()
                val isResponseRate = viewModel.isResponseRateChecked.collectAsStateWithLifecycle()
                val isVerifiedHomes = viewModel.isVerifiedHomesChecked.collectAsStateWithLifecycle()
                val isLuxuryHome = viewModel.isLuxuryHomeChecked.collectAsStateWithLifecycle()
                val shouldDisplayReverseSearch = viewModel.shouldDisplayReverseSearch.collectAsStateWithLifecycle()
                val isMemberCollection = viewModel.isMemberCollection.collectAsStateWithLifecycle()
                val isElligibleCollection = viewModel.isElligibleCollection.collectAsStateWithLifecycle()
                val searchEvent = viewModel.searchEvent.collectAsStateWithLifecycle()

                // Keyed on Unit, this runs once each time the composition is created, that is each
                // time this fragment builds its view, and not on recomposition. The current search
                // request is handed over before the values from the last search are restored.
                LaunchedEffect(Unit) {
                    viewModel.updateSearchRequest(searchViewModel.searchRequest)
                    viewModel.restoreValueFromLastSearch()
                }
                // Submitted filters: report, run the search with them and close this screen
                LaunchedEffect(searchEvent.value) {
                    // Restarts whenever searchEvent changes value; because it comes from a
                    // StateFlow, emitting an event equal to the current one does not run this
                    // block again. Any value other than FiltersSelectedEvent is ignored.
                    when(val event = searchEvent.value) {
                        is SearchEvent.FiltersSelectedEvent -> {
                            // The map counts as open when a fragment tagged with
                            // SearchMapFragment's class name is in the activity's fragment
                            // manager; with no activity the comparison is null != null, so it
                            // reports false.
                            val isMapOpen = activity?.supportFragmentManager?.findFragmentByTag(SearchMapFragment::class.java.name) != null
                            analyticsManager.track(AnalyticsEvent.SearchEventData(
                                AnalyticsParams.SingleValue("search", "submit_filter", isMapOpen)
                            ))

                            // The request is read from the event captured when this block started,
                            // before the reset on the next line runs; popBack comes last, after
                            // both view models have been updated.
                            searchViewModel.processEvent(SearchHomesEvent.WithRequest(event.searchRequest))
                            viewModel.resetSearch()
                            popBack()
                        }
                        else -> {}
                    }
                }
                // The theme is switched by isMemberCollection, so a change to that flag re-themes
                // the whole screen.
                HomeExchangeTheme(withAppColor = isMemberCollection.value) {
                    Scaffold(
                        topBar = {
                            HomeExchangeTopBar(
                                modifier = Modifier
                                    .padding(horizontal = 12.dp)
                                    .padding(vertical = 4.dp),
                                navigationIcon = { BackArrowContent(this@SearchFiltersFragment).invoke() }
                            )
                        },
                        bottomBar = {
                            AnimatedVisibility(
                                modifier = Modifier.fillMaxWidth(),
                                visible = shouldEnabledReset.value,
                                enter = slideInVertically(initialOffsetY = { it * 2 }) + fadeIn(initialAlpha = 0.8f),
                                exit = slideOutVertically(targetOffsetY = { it * 2 }) + fadeOut()
                            ) {
                                // Painted with the background color so the bar has an opaque
                                // surface, with a divider along its top edge.
                                Column(Modifier.background(MaterialTheme.colorScheme.background)) {
                                    Divider()
                                    Row(
                                        modifier = Modifier
                                            .padding(horizontal = dimensionResource(id = R.dimen.safe_margin))
                                            .padding(vertical = 4.dp)
                                            .wrapContentHeight(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Both buttons have weight 1f, so the row width left after
                                        // the 8dp spacer is split equally between them.
                                        HomeExchangeButton(
                                            modifier = Modifier
                                                .wrapContentWidth()
                                                .weight(1f),
                                            onClick = ResetSearchAndPopBackAction(this@SearchFiltersFragment),
                                            buttonType = ButtonType.SecondaryButton,
                                            title = stringResource(R.string.reset_search)
                                        )
                                        Spacer(modifier = Modifier.width(8.dp))
                                        HomeExchangeButton(
                                            modifier = Modifier
                                                .wrapContentWidth()
                                                .weight(1f),
                                            onClick = { viewModel.submitFilter() },
                                            title = stringResource(R.string.search_homes_action)
                                        )
                                    }
                                }
                            }
                        },
                        containerColor = MaterialTheme.colorScheme.background,
                        content = { innerPadding ->
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(innerPadding),
                                verticalArrangement = Arrangement.Top
                            ) {
                                // Items appear top to bottom in the order they are declared,
                                // inside a list padded by the Scaffold's innerPadding.
                                item {
                                    Header(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        text = stringResource(id = R.string.search_filters_title)
                                    )
                                }

                                item {
                                    // Receives the State objects themselves. Clearing the chosen
                                    // place and picking a new one both go through
                                    // updateSelectedLocation, with null meaning no place. Each
                                    // typed query goes to getPredictions, and the suggestions
                                    // shown come from the predictions flow collected above.
                                    ReverseSearchModule(
                                        shouldDisplayReverseSearch = shouldDisplayReverseSearch,
                                        isElligibleCollection = isElligibleCollection,
                                        isMemberCollection = isMemberCollection,
                                        reverseSearchPlace = reverseSearchPlace,
                                        predictions = predictions,
                                        removeReverseSearchPlace = { viewModel.updateSelectedLocation(null) },
                                        fetchPredictions = { viewModel.getPredictions(it) },
                                        selectReverseSearchPlace = { place ->
                                            viewModel.updateSelectedLocation(place)
                                        }
                                    )
                                }

                                item {
                                    // The info action leaves this screen for the page opened by
                                    // showHomeCollectionFilter; the filter itself is driven by
                                    // both collection flags.
                                    CollectionFilter(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = dimensionResource(id = R.dimen.safe_margin),
                                                end = dimensionResource(id = R.dimen.safe_margin),
                                                bottom = 24.dp,
                                                top = 12.dp
                                            ),
                                        isElligibleCollection = isElligibleCollection,
                                        isMemberCollection = isMemberCollection,
                                        onInfoClicked = { showHomeCollectionFilter() }
                                    )
                                }

                                item { HorizontalDivider(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.outlineVariant) }

                                item {
                                    Spacer(modifier = Modifier.height(16.dp))
                                }

                                item {
                                    // Range changes go unchanged to updateGuestPointRange, and the
                                    // module shows the current value from guestPointRange.
                                    GuestPointRangeModule(
                                        guestPointRange = guestPointRange,
                                        onValuesChanged = { viewModel.updateGuestPointRange(it) }
                                    )
                                }

                                item {
                                    // In this and the other multi-choice modules below, only the
                                    // tapped option is sent to the view model; what the module
                                    // then shows comes back through the matching selected flow.
                                    PropertyTypeModule(
                                        selectedPropertyTypes = selectedPropertyType,
                                        onPropertyTypeSelected = { selectedType, isSelected ->
                                            viewModel.updatePropertyType(selectedType)
                                        }
                                    )
                                }

                                item {
                                    TypeOfPlaceModule(
                                        selectedTypeOfPlace = selectedTypeOfPlace,
                                        onTypeOfPlaceSelected = { type, isSelected -> viewModel.updateSelectedPlaceType(type) })
                                }

                                item {
                                    ResidenceTypeModule(
                                        selectedResidenceType = selectedResidenceType,
                                        onResidenceTypeSelected = { type, isSelected -> viewModel.updateSelectedResidence(type) })
                                }

                                item {
                                    // Bedroom and bathroom counts each have their own flow and
                                    // update method, and the module's chosen value is passed
                                    // straight through.
                                    BedRoomCountModule(
                                        numberOfRoom = numberOfBedrooms,
                                        onRoomSelected = { viewModel.updateNumberOfBedRooms(it) }
                                    )
                                }
                                item {
                                    BathRoomCountModule(
                                        numberOfBathrooms = numberOfBathrooms,
                                        onRoomSelected = { viewModel.updateNumberOfBathRooms(it) }
                                    )
                                }

                                item {
                                    // The checkbox reads isExtraBedChecked, and a change is
                                    // written back through updateNoExtraBed.
                                    ExtraBedCheckModule(
                                        isExtraBedSharing = isExtraBedShare,
                                        onClicked = { viewModel.updateNoExtraBed(it) }
                                    )
                                }

                                item {
                                    SurroundingsModule(
                                        selectedSurroundings = selectedSurroundings,
                                        onSurroundingsSelected = { surrounding, selected ->
                                            viewModel.updateSelectedSurroundings(surrounding)
                                        }
                                    )
                                }

                                item {
                                    AmenitiesModule(
                                        selectedAmenities = selectedAmenities,
                                        onAmenityselected = { amenity, selected ->
                                            viewModel.updateSelectedAmenities(amenity)
                                        }
                                    )
                                }

                                item {
                                    EcoFriendlyModule(
                                        isEcoFriendly = isEcoFriendly,
                                        onIsEcoFriendlyUpdated = {viewModel.updateEcoFriendly(it)}
                                    )
                                }

                                item {
                                    PetsAndAllergiesModule(
                                        selectedPetsAllergic = selectedPetsAllergic,
                                        onPetsAndAllergicSelected = { option, selected -> viewModel.updateSelectedPetsAllergic(option) })
                                }

                                item {
                                    // Three separate toggles, each with its own flow and update
                                    // method; the module also receives isMemberCollection, the
                                    // same flag that switches the theme.
                                    QuickShortcutsModule(
                                        isVerifiedHomesChecked = isVerifiedHomes,
                                        isResponseRateChecked = isResponseRate,
                                        isLuxuryHomeChecked = isLuxuryHome,
                                        isMemberCollection = isMemberCollection,
                                        onVerifiedHomeCheckChanged = { viewModel.updateVerifiedHomes(it) },
                                        onResponseRateCheckChanged = { viewModel.updateResponseRate(it) },
                                        onLuxuryHomeCheckChanged = { viewModel.updateLuxuryHome(it) }
                                    )
                                }

                                // Adds 72dp of empty space after the last module while the reset
                                // bar is visible and none when it is hidden, changing along with
                                // shouldEnabledReset.
                                item { Spacer(modifier = Modifier.padding(bottom = if (shouldEnabledReset.value) 72.dp else 0.dp)) }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Once the view exists, sets the status bar to the theme's primaryBackground color; if
     * statusBarListener is null the call is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarListener?.updateStatusBar(themeColor(R.attr.primaryBackground), false)
    }
}

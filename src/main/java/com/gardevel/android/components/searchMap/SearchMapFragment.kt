/*
 * Shows a search-results map built with Compose inside a fragment. It reads search results, the
 * chosen sort type and the destination type from a SearchViewModel that belongs to the activity.
 * Every user action on the screen passes through one handler. That handler either tracks an
 * analytics event, opens a web page in a Custom Tab, or asks the navigation listener to replace
 * this fragment with another one. Because the view model belongs to the activity, its state
 * outlives this fragment's view and is shared with other fragments of that activity.
 */
package com.gardevel.android.components.searchMap

import analytics.AnalyticsEvent.SearchEventData
import analytics.AnalyticsParams.HomeCard
import analytics.AnalyticsParams.MapMarkerSelected
import analytics.AnalyticsParams.SingleValue
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home2.HomeResponse
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.searchDestination.SearchDestinationCalendarFragment
import com.gardevel.android.components.searchDestination.SearchDestinationGuestsFragment
import com.gardevel.android.components.searchFilters.SearchFiltersFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class SearchMapFragment : BaseFragment() {

    /**
     * activityViewModels ties the instance to the hosting activity. The same instance is returned
     * after this fragment is replaced and the user comes back, so the search state is kept.
     */
    private val viewModel by activityViewModels<SearchViewModel>()

    override val screenName: String
        get() = "SearchMapScreen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView detaches. This matters because a fragment's view can be torn down
            // and rebuilt while the fragment itself lives on in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the view lifecycle is at least
                // STARTED, so these flows are not collected while another fragment covers this
                // one.
                val searchResults by viewModel.searchResultsState.collectAsStateWithLifecycle()
                val sortType by viewModel.selectedSortType.collectAsStateWithLifecycle()
                val searchDestinationType by viewModel.searchDestinationType.collectAsStateWithLifecycle()

                HomeExchangeTheme {
                    // The back arrow calls the activity's back handling; if the fragment is
                    // detached, activity is null and the tap does nothing.
                    Scaffold(
                        topBar = {
                            HomeExchangeCenterTopBar(
                                title = {},
                                navigationIcon = {
                                    ImageWithVector(
                                        modifier = Modifier.size(24.dp),
                                        imageVector = Icons.Default.ArrowBack,
                                        onClick = { activity?.onBackPressed() },
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                                    )
                                },
                                actions = {}
                            )
                        }
                    ) { paddingValues ->
                        CompositionLocalProvider(LocalAnalyticsManager provides analyticsManager) {
                            // The padding from the Scaffold keeps the content below the top bar.
                            // The provider one line above lets composables inside reach the
                            // fragment's analyticsManager through LocalAnalyticsManager instead of
                            // a parameter.
                            Column(modifier = Modifier.padding(paddingValues)) {
                                // The bound reference ::handleAction routes every action the
                                // screen emits back to this fragment.
                                SearchMapScreen(
                                    searchViewModel = viewModel,
                                    searchUiState = searchResults,
                                    sortType = sortType,
                                    searchDestinationType = searchDestinationType,
                                    action = ::handleAction
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Action types without a branch here fall into else and are ignored.
     */
    private fun handleAction(action: SearchMapAction) {
        when (action) {
            is SearchMapAction.MarkerClicked -> {
                // A marker click with no home attached sends no event. The second flag is the
                // negation of isHomeFromDualSearch for that home.
                action.home?.let {
                    analyticsManager.track(
                        SearchEventData(
                            MapMarkerSelected(it.isFavorite, !viewModel.isHomeFromDualSearch(it))
                        )
                    )
                }
            }

            is SearchMapAction.MapLegendClicked -> {
                // Sends a fixed event with event "map" and text "legend", marked as coming from
                // the map.
                analyticsManager.track(
                    event = SearchEventData(
                        action = SingleValue(
                            event = "map",
                            text = "legend",
                            isFromMap = true
                        )
                    )
                )
            }

            is SearchMapAction.HomeClicked -> {
                showHomeView(action.home)
            }

            is SearchMapAction.FilterClicked -> {
                showSearchFiltersFragment()
            }

            is SearchMapAction.GuestsClick -> {
                showSearchDestinationGuestsFragment()
            }

            is SearchMapAction.DateClick -> {
                showSearchDestinationCalendarFragment()
            }

            is SearchMapAction.MapLegendLearnMore -> {
                showMapLegendLearnMore()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The home-card event is tracked before navigating, so it is still recorded when
     * navigationListener is null and no screen opens.
     */
    private fun showHomeView(home: HomeResponse) {
        analyticsManager.track(
            event = SearchEventData(
                action = HomeCard(
                    isFromMap = true
                )
            )
        )

        // If navigationListener is null, the ?. call skips navigation without any error.
        navigationListener?.replaceFragment(
            HomeViewFragment.newInstance(home.homeId),
            HomeViewFragment::class.java.name,
            true
        )
    }

    /**
     * The address comes from a string resource. requireContext throws if the fragment is no longer
     * attached when the action arrives.
     */
    private fun showMapLegendLearnMore() {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(getString(R.string.map_legend_learn_more_url)))
    }

    private fun showSearchDestinationCalendarFragment() {
        // This is the only screen opened here with an argument, shouldOnlyModifyDates = true; the
        // guests and filters fragments are created with no arguments.
        navigationListener?.replaceFragment(
            SearchDestinationCalendarFragment.newInstance(shouldOnlyModifyDates = true),
            SearchDestinationCalendarFragment::class.java.name,
            true
        )
    }

    private fun showSearchDestinationGuestsFragment() {
        navigationListener?.replaceFragment(
            SearchDestinationGuestsFragment(),
            SearchDestinationGuestsFragment::class.java.name,
            true
        )
    }

    private fun showSearchFiltersFragment() {
        navigationListener?.replaceFragment(
            SearchFiltersFragment(),
            SearchFiltersFragment::class.java.name,
            true
        )
    }

}

/*
 * Shows the destination step of a home search as a Compose screen inside a fragment: a location
 * autocomplete, two suggestion rows and a list of recent searches. onCreateView collects
 * predictions, the selected location, the home country and the last searches from the
 * activity-scoped SearchViewModel. It passes them, with callbacks, into SearchDestinationScreen,
 * which hands them down to ReverseSearchAutoComplete, Suggestions and RecentSearch. User actions
 * travel back up through those callbacks to the ViewModel, and most of them then make a
 * navigationListener call that opens the calendar page, the search page or a home page. The
 * composables declared here keep no state of their own.
 */
package com.gardevel.android.components.searchDestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.reverseSearch.ReverseSearchAutoComplete
import com.gardevel.android.components.search.SearchFragment
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.extensions.getGetSearchDestinationType
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.gray
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray
import search2.LastSearch
import app.search.SearchQuery
import app.search.SearchHomeRequest
import app.search.SearchHomeSize
import app.search.SearchHomeSizeBeds
import app.location.Location
import utils.getLocale

/**
 * Fragment whose whole view is a ComposeView; it decides where each user action navigates, while
 * the screen composables only report actions through lambdas.
 */
class SearchDestinationFragment : BaseFragment() {
    override val screenName = "SearchDestinationScreen"

    /**
     * activityViewModels scopes the ViewModel to the host activity, so any fragment in that
     * activity that asks for SearchViewModel the same way gets this same instance and sees the
     * state set here.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    /**
     * Renders the screen with fixed sample data, two last searches and no predictions, and every
     * callback a no-op, so it needs neither the ViewModel nor navigation.
     */
    @Preview(showBackground = true)
    @Composable
    fun SearchDestinationPreview() {
        HomeExchangeTheme {

            SearchDestinationScreen(
                selectedLocation = "paris",
                locations = emptyList(),
                lastSearch = listOf(
                    LastSearch(
                        id = 0,
                        place = "Paris",
                        arrivalDate = "10252023",
                        departureDate = "10252023",
                        searchQuery = SearchQuery(
                            home = SearchHomeRequest(
                                size = SearchHomeSize(
                                    beds = SearchHomeSizeBeds(
                                        adults = 2, children = 1,
                                        babies = 1
                                    )
                                )
                            )
                        )
                    ),
                    LastSearch(
                        id = 0,
                        place = "Portugal",
                        arrivalDate = "25102023",
                        departureDate = "01102023",
                        searchQuery = SearchQuery(
                            home = SearchHomeRequest(
                                size = SearchHomeSize(
                                    beds = SearchHomeSizeBeds(
                                        adults = 1,
                                        babies = 2,
                                        children = 0
                                    )
                                )
                            )
                        )
                    )
                ),
                currentHomeCountry = "France",
                onLastSearchClicked = {},
                onSearchWithingCountry = {},
                onSearchAnywhere = {},
                onLoadLocations = {},
                onSelectedLocation = {},
                onSelectedHome = {},
                onClearSearch = {},
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the lifecycle of the view tree's owner, so the
        // composition lives as long as the view returned here.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // Each flow is collected only while the lifecycle is at least STARTED, and every new
            // value recomposes the screen without manual observers.
            val predictions by viewModel.predictions.collectAsStateWithLifecycle()
            val selectedLocation by viewModel.selectedLocation.collectAsStateWithLifecycle()
            val currentHomeCountry by viewModel.currentHomeCountry.collectAsStateWithLifecycle()
            val lastSearch by viewModel.lastSearch.collectAsStateWithLifecycle()
            HomeExchangeTheme {


                SearchDestinationScreen(
                    selectedLocation = selectedLocation?.label.orEmpty(),
                    locations = predictions.locations,
                    lastSearch = lastSearch,
                    currentHomeCountry = currentHomeCountry,
                    onLastSearchClicked = {
                        viewModel.updateSearchDestinationType(it.getGetSearchDestinationType())
                        viewModel.processEvent(SearchHomesEvent.FromLastSearch(it))
                        showDestinationCalendarPage()
                    },
                    onSearchWithingCountry = {
                        viewModel.processEvent(SearchHomesEvent.WithTextLocation(it))
                        showSearchFragment()
                    },
                    onSearchAnywhere = {
                        viewModel.processEvent(SearchHomesEvent.WithTextLocation(""))
                        showSearchFragment()
                    },
                    onLoadLocations = { viewModel.fetchPredictions(it) },
                    onSelectedLocation = {
                        viewModel.updateSelectedLocation(it)
                        showDestinationCalendarPage()
                    },
                    onSelectedHome = { launchHomeViewActivity(it) },
                    onClearSearch = { viewModel.clearSelectedLocation() })
            }
        }
    }

    /**
     * Replaces the current page with a HomeViewFragment for homeId, tagged with its class name; it
     * does nothing when the fragment has no context or navigationListener is null.
     */
    private fun launchHomeViewActivity(homeId: Int) {
        context?.let {
            navigationListener?.replaceFragment(
                HomeViewFragment.newInstance(homeId),
                HomeViewFragment::class.java.name,
                true
            )
        }
    }

    /**
     * Shared end point of the last-search and location-selection paths; it opens the calendar
     * fragment with animation.
     */
    private fun showDestinationCalendarPage() {
        navigationListener?.replaceFragment(
            SearchDestinationCalendarFragment.newInstance(false),
            SearchDestinationCalendarFragment::class.java.name,
            true,
            animated = true
        )
    }

    /**
     * Opens a new SearchFragment; both suggestion rows end here.
     */
    private fun showSearchFragment() {
        navigationListener?.replaceFragment(
            SearchFragment(),
            SearchFragment::class.java.name,
            true
        )
    }

    /**
     * Uppercased title over a list of last searches; RecentSearchContent builds the LazyColumn
     * content from the list, the click callback and the current Context.
     */
    @Composable
    fun RecentSearch(
        listOfLastSearch: List<LastSearch>,
        onLastSearchClicked: (LastSearch) -> Unit
    ) {
        val context = LocalContext.current
        Text(
            text = stringResource(R.string.dashboard_title_last_searches).toUpperCase(LocaleList.current),
            style = MaterialTheme.typography.titleMedium
        )

        LazyColumn(
            modifier = Modifier.wrapContentHeight(),
            content = RecentSearchContent(listOfLastSearch, onLastSearchClicked, context)
        )
    }

    @Composable
    fun SearchDestinationScreen(
        modifier: Modifier = Modifier,
        selectedLocation: String,
        locations: List<Location>,
        lastSearch: List<LastSearch>,
        currentHomeCountry: String?,
        onLastSearchClicked: (LastSearch) -> Unit,
        onSearchWithingCountry: (String) -> Unit,
        onSearchAnywhere: () -> Unit,
        onLoadLocations: (query: String) -> Unit,
        onSelectedLocation: (Location) -> Unit,
        onSelectedHome: (homeId: Int) -> Unit,
        onClearSearch: () -> Unit,
    ) {
        // Stacks the autocomplete, the suggestions and the optional recent searches with 16dp
        // between them; the caller's modifier applies only to this outer Column.
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Falls back to the device locale's country when no home country is known
            val country = currentHomeCountry ?: context?.getLocale()?.displayCountry.toString()

            ReverseSearchAutoComplete(
                locations = locations,
                selectedLocation = selectedLocation,
                onSelectedLocation = { onSelectedLocation(it) },
                onQueryChanged = { onLoadLocations(it) },
                onSelectedHome = onSelectedHome,
                onClearSearch = onClearSearch
            )
            // The row label shows currentHomeCountry itself, blank when it is null, while the
            // within-country callback gets the fallback country computed above.
            Suggestions(
                currentHomeCountry,
                { onSearchWithingCountry(country) },
                { onSearchAnywhere() }
            )
            // The recent-search title and list are composed only when there is at least one last
            // search.
            if (lastSearch.isNotEmpty()) RecentSearch(lastSearch) { onLastSearchClicked(it) }

        }

    }

    /**
     * Two tappable suggestions under one title: search within the home country, or search
     * anywhere.
     */
    @Composable
    fun Suggestions(
        currentHomeCountry: String?,
        onSearchWithingCountry: () -> Unit,
        onSearchAnywhere: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(vertical = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.search_suggestion_title).toUpperCase(LocaleList.current),
                style = MaterialTheme.typography.titleMedium
            )

            // padding comes before clickable, so the 16dp above and below lies outside the tap
            // area, while both dividers and the row between them are inside it.
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .clickable { onSearchWithingCountry() },
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Divider(color = light_gray)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageWithPainterResource(
                        Modifier.size(24.dp),
                        R.drawable.within_country,
                        ColorFilter.tint(MaterialTheme.colorScheme.primary)
                    )
                    Column {
                        // The country name fills the string's format argument; a null country
                        // yields an empty argument.
                        Text(
                            text = stringResource(
                                R.string.search_suggestion_local,
                                currentHomeCountry.orEmpty()
                            )
                        )
                        Text(
                            text = stringResource(R.string.search_suggestion_local_subtitle),
                            color = gray
                        )
                    }
                }
                Divider(modifier = Modifier.fillMaxWidth(), color = light_gray)
            }

            // Here clickable comes before padding, so, unlike the country block, the 8dp vertical
            // padding is part of the tap area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSearchAnywhere() }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No color filter is passed, so the earth icon keeps its own colors, while the
                // country icon is tinted with the primary color.
                ImageWithPainterResource(Modifier.size(24.dp), R.drawable.ic_earth)
                Text(
                    text = stringResource(
                        R.string.search_suggestion_anywhere
                    ),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

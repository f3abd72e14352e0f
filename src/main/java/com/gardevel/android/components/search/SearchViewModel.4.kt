package com.gardevel.android.components.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.calendar.model.CalendarUiState
import com.gardevel.android.components.exchangeType.exchangeTypeList
import com.gardevel.android.components.search.SavedSearchDisplayType.DUAL_SEARCH
import com.gardevel.android.components.search.SavedSearchDisplayType.EMPTY_SEARCH
import com.gardevel.android.components.search.SavedSearchDisplayType.SEARCH_HEADER
import com.gardevel.android.components.search.SortType.RECOMMENDED
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility.FlexibilityType.ExactDate
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility.FlexibilityType.WeekEnd
import com.gardevel.android.components.searchFilters.SearchFilter
import com.gardevel.android.components.searchFilters.SearchFilterAdditional
import com.gardevel.android.components.searchFilters.SearchFilterAmenitiesEnum
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterExchangeType
import com.gardevel.android.components.searchFilters.SearchFilterPropertyType.APARTMENT
import com.gardevel.android.components.searchFilters.SearchFilterPropertyType.HOUSE
import app.home2.Home
import home2.findTopNonQualifying
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.search.SearchQuery
import search.hasSearchText
import search2.SearchState
import java.time.YearMonth

class SearchViewModel : ViewModel() {

    // ---------------------------------------------------------------------------
    // Search Results State
    // ---------------------------------------------------------------------------
    private val _searchResultsState: MutableStateFlow<SearchUiState> =
        MutableStateFlow(SearchUiState())

    private val _selectedFlexibilityFlexibleDatesType =
        MutableStateFlow<CalendarFlexibility.FlexibilityType>(WeekEnd())
    private val _selectedFlexibilityFixedDatesType =
        MutableStateFlow<CalendarFlexibility.FlexibilityType>(ExactDate())
    private val _selectedMonthYear = MutableStateFlow<List<YearMonth>>(emptyList())

    private val _numberOfAdults = MutableStateFlow(0)
    private val _numberOfChildren = MutableStateFlow(0)
    private val _numberOfBabies = MutableStateFlow(0)

    private val _selectedSortType = MutableStateFlow(SortType.RECOMMENDED)

    private suspend fun onSearchResult(result: SearchState.Result) {
        val hasQueryInSearch = result.searchRequest.hasSearchText()
        val mainHomes = result.mainResult.homes
        val dualHomes = result.dualResult?.homes.orEmpty()
        // Main homes come first, so list order is main results followed by dual results before
        // favorites are mapped.
        val allHomes = mapFavorites(mainHomes + dualHomes)

        // Without search text the saved-destination block falls back to its defaults, whatever the
        // results hold.
        val savedSearchContent = if (hasQueryInSearch) {
            SavedDestination(
                isAlreadySavedSearch = result.isAlertAlreadyCreated,
                typeContent = when {
                    allHomes.isEmpty() -> EMPTY_SEARCH
                    // Homes exist here but the main search found none, so every home shown comes
                    // from the dual result.
                    result.mainResult.total == 0 -> DUAL_SEARCH
                    else -> SEARCH_HEADER
                }
            )
        } else {
            SavedDestination()
        }

        // With no homes the state carries the parsed filters and zero totals; photo and luxury
        // flags keep their defaults.
        if (allHomes.isEmpty()) {
            _searchResultsState.emit(
                SearchUiState(
                    homes = emptyList(),
                    bookmarksTotal = 0,
                    favoritesTotal = 0,
                    savedDestination = savedSearchContent,
                    searchRequest = result.searchRequest,
                    filters = retrieveFilters(result.searchRequest.searchQuery)
                )
            )
            // The early-return path still updates the selected location, so the location shown
            // always follows the request even when nothing matched.
            updateSelectedLocation(getLocation(result.searchRequest))
            return
        }
        _searchResultsState.emit(
            SearchUiState(
                homes = allHomes,
                bookmarksTotal = result.mainResult.total,
                favoritesTotal = result.dualResult?.total ?: -1,
                isEmpty = result.mainResult.total == 0,
                savedDestination = savedSearchContent,
                searchRequest = result.searchRequest,
                isPhotoScrollingAllowed = isPhotosScrollingAllowed(),
                isLuxurySearch = isCurrentUserCollectionOrEligible()
            )
        )
        updateSelectedLocation(getLocation(result.searchRequest))
    }

    internal fun refreshPhotoBlocker(homes: List<Home>) {
        // An empty list never allows scrolling; otherwise it is allowed only when no home is found
        // by findTopNonQualifying.
        val isPhotoScrollingAllowed = homes.isNotEmpty() && homes.findTopNonQualifying() == null
        // Skip emitting when the flag is unchanged, so collectors are not woken by a redundant
        // copy.
        if (_searchResultsState.value.isPhotoScrollingAllowed == isPhotoScrollingAllowed) return

        viewModelScope.launch {
            _searchResultsState.emit(
                _searchResultsState.value.copy(isPhotoScrollingAllowed = isPhotoScrollingAllowed)
            )
        }
    }

    private fun resetState() {
        // The emits run in a coroutine, so callers see the old values until it runs; the calendar
        // is reset inside the same launch.
        viewModelScope.launch {
            calendarState.calendarUiState.value = CalendarUiState()
            _numberOfAdults.emit(0)
            _numberOfBabies.emit(0)
            _numberOfChildren.emit(0)
            _selectedFlexibilityFixedDatesType.emit(ExactDate())
            _selectedFlexibilityFlexibleDatesType.emit(WeekEnd())
            _selectedMonthYear.emit(emptyList())
            _selectedSortType.emit(RECOMMENDED)
        }
    }

    /**
     * Builds the filter list in a fixed order: collection, reverse search, exchange types,
     * additional filters, home filters, guest points, then bathrooms and bedrooms.
     */
    private fun retrieveFilters(searchQuery: SearchQuery): List<SearchFilter> {
        val filters = mutableListOf<SearchFilter>()
        if (searchQuery.luxury == true) {
            filters.add(SearchFilter.CollectionOnly)
        }
        searchQuery.preferredDestination?.let {
            filters.add(SearchFilter.ReverseSearch)
        }
        searchQuery.calendar?.exchangeTypes?.forEach {
            // Slugs with no matching exchange type are dropped; every entry of exchangeTypeList is
            // cast to SearchFilterExchangeType.
            exchangeTypeList.firstOrNull { exchange ->
                (exchange as SearchFilterExchangeType).slug == it
            }?.let { filter -> filters.add(SearchFilter.ExchangeType(filter as SearchFilterExchangeType)) }
        }
        searchQuery.filters?.forEach {
            SearchFilterAdditional.fromName(it)?.let { filter ->
                filters.add(SearchFilter.AdditionalFilter(filter))
            }
        }
        searchQuery.home?.let { home ->
            if (home.ecoLevel != null) filters.add(SearchFilter.EcoHomes)
            home.isPrivateRoom?.let { filters.add(SearchFilter.TypeOfPlace(it)) }
            // Only the apartment and house slugs map to a home-type filter; any other type adds
            // nothing.
            when (home.type) {
                APARTMENT.slug -> filters.add(SearchFilter.HomeType(APARTMENT))
                HOUSE.slug -> filters.add(SearchFilter.HomeType(HOUSE))
            }
            home.isPrimary?.let { filters.add(SearchFilter.ResidenceType(it)) }
            home.amenities?.forEach {
                SearchFilterAmenitiesEnum.fromName(it)?.let { amenity ->
                    filters.add(SearchFilter.Amenity(amenity))
                }
            }

            // Excluded animals are parsed with the amenity enum and added as ordinary amenity
            // filters.
            home.excludeAnimals?.forEach {
                SearchFilterAmenitiesEnum.fromName(it)?.let { amenity ->
                    filters.add(SearchFilter.Amenity(amenity))
                }
            }
        }

        // Each bound of the guest-point range is optional and becomes its own filter.
        searchQuery.guestPoints?.let {
            it.from?.let { from ->
                filters.add(SearchFilter.MinGP(from))
            }
            it.to?.let { to ->
                filters.add(SearchFilter.MaxGP(to))
            }
        }

        searchQuery.home?.size?.bathrooms?.let { bathrooms ->
            filters.add(SearchFilter.Bathrooms(bathrooms))
        }
        searchQuery.home?.size?.bedrooms?.let { bedrooms ->
            filters.add(SearchFilter.Bedrooms(bedrooms))
        }

        return filters
    }

    /**
     * Mirrors the branch order in onSearchResult: empty wins, then a non-zero main total shows the
     * header.
     */
    private fun savedSearchDisplayType(): SavedSearchDisplayType {
        val hasBookmarkedResults = getTotalMainSearch(_searchResultsState) > 0
        return when {
            getResults(_searchResultsState).isEmpty() -> EMPTY_SEARCH
            hasBookmarkedResults -> SEARCH_HEADER
            else -> DUAL_SEARCH
        }
    }
}

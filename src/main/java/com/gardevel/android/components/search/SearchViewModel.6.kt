package com.gardevel.android.components.search

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.components.searchFilters.SearchFilter
import com.gardevel.android.ui.ktextensions.addOrRemove
import java.time.YearMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

//TODO make sure that data is synced with the local AND with the service
@Stable
class SearchViewModel(
    private val locationRepository: LocationRepository,
    private val localSearchReadRepository: LastSearchesReadRepository,
    private val localSearchWriteRepository: LastSearchesWriteRepository,
    private val localGardeVelReadRepository: GardeVelReadRepository,
    private val alertsService: AlertsService,
    private val searchHomesService: SearchHomesService,
    private val authRepositoryRead: AuthenticationRepositoryRead
) : ViewModel() {

    /**
     * Only removeFilter stores its job here, so cancelling it never stops searches started from
     * processEvent.
     */
    private var searchJob: Job? = null

    private val _searchResultsState = MutableStateFlow(SearchUiState())
    /**
     * When results are on screen, the request they were fetched with is used, or null if none is
     * stored; otherwise the request still being edited is used.
     */
    private val _currentRequest
        get() =
            if (_searchResultsState.value.isDisplayingResults) {
                _searchResultsState.value.searchResults?.currentRequest
            } else {
                _searchResultsState.value.searchRequest
            }

    private val _selectedFlexibilityFlexibleDatesType =
        MutableStateFlow<CalendarFlexibility.FlexibilityType?>(null)
    private val _selectedFlexibilityFixedDatesType =
        MutableStateFlow<CalendarFlexibility.FlexibilityType?>(null)
    private val _selectedMonthYear = MutableStateFlow(emptyList<YearMonth>())

    /**
     * Fixed and flexible date choices are kept in separate flows, so picking one does not clear
     * the other.
     */
    fun onFixedDatedSelected(flexibilityType: CalendarFlexibility.FlexibilityType) {
        viewModelScope.launch {
            _selectedFlexibilityFixedDatesType.emit(flexibilityType)
        }
    }

    fun onFlexibleDatesTypeSelected(flexibilityType: CalendarFlexibility.FlexibilityType) {
        viewModelScope.launch {
            _selectedFlexibilityFlexibleDatesType.emit(flexibilityType)
        }
    }

    fun onSelectedMonth(yearMonth: YearMonth) {
        // Two taps before the first launch has emitted both read the same old value, so only the
        // later change survives.
        val newList = _selectedMonthYear.value.toMutableList()
        // The change is made on a copy and then emitted, so collectors get a new list; addOrRemove
        // toggles the month, and a second tap on it removes it.
        newList.addOrRemove(0, yearMonth)
        viewModelScope.launch {
            _selectedMonthYear.emit(newList)
        }
    }


    /**
     * Each event goes to one fetch method; sort keeps isFromMap so a search started from the map
     * can be told apart.
     */
    fun processEvent(event: SearchHomesEvent) {
        when (event) {
            is SearchHomesEvent.WithDates -> fetchHomesWithDates(event)

            is SearchHomesEvent.WithAutocompleteLocation -> fetchHomesWithLocation(event.place)

            is SearchHomesEvent.WithTextLocation -> fetchHomesWithLocationName(event.place)

            is SearchHomesEvent.WithTravellers -> fetchHomesWithGuests(event.adults, event.children, event.babies)

            is SearchHomesEvent.WithRequest -> fetchHomeWithRequest(event.searchRequest)

            is SearchHomesEvent.FromAlert -> fetchHomesFromAlert(event.alert)

            is SearchHomesEvent.FromLastSearch -> fetchHomesFromLastSearch(event.lastSearch)

            is SearchHomesEvent.FromMap -> fetchHomesFromMap(event.bounds)

            is SearchHomesEvent.ToggleDualSearch -> toggleDualSearch(event.isShown)

            is SearchHomesEvent.LoadMoreHomes -> searchMoreResults()

            is SearchHomesEvent.WithSort -> fetchHomesWithSortType(event.sortType, event.isFromMap)

            // None is handled explicitly so the when stays exhaustive and the event is ignored.
            SearchHomesEvent.None-> {}
        }
    }

    fun removeFilter(filter: SearchFilter) {
        // Any search still running from an earlier removal is cancelled first, so the last removal
        // decides which request is fetched.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The request is read inside the coroutine, so it reflects the state at the time the
            // job runs, not when removeFilter was called.
            val searchRequest = searchRequest(_searchResultsState)
            when (filter) {
                is SearchFilter.CollectionOnly -> {
                    // Requests are rebuilt with copy at each level, leaving the stored state
                    // untouched until the new search replaces it.
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            collectionOnly = null
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.ReverseSearch -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(preferredDestination = null)
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.ExchangeType -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            calendar = searchRequest.searchQuery.calendar?.copy(
                                exchangeTypes = searchRequest.searchQuery.calendar?.exchangeTypes?.filter {
                                    // Exchange types are matched by slug, so every entry with this
                                    // slug is dropped; unlike the other lists, an emptied list is
                                    // kept as empty rather than turned into null.
                                    it != filter.type.slug
                                }
                            )
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.AdditionalFilter -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            filters = searchRequest.searchQuery.filters?.filter {
                                // filter returns a new list, so the current request is never
                                // changed in place; an emptied list becomes null.
                                it != filter.value.slug
                            }?.ifEmpty { null }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.HomeType -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                type = null
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.ResidenceType -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                isPrimary = null
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.Amenity -> {
                    val newRequest =
                        searchRequest.copy(
                            searchQuery = searchRequest.searchQuery.copy(
                                home = searchRequest.searchQuery.home?.copy(
                                    amenities = searchRequest.searchQuery.home?.amenities?.filter {
                                        // One amenity filter is removed from both amenities and
                                        // excludeAnimals, since the same slug may sit in either
                                        // list; each list that empties becomes null.
                                        it != filter.value.slug
                                    }?.ifEmpty { null },
                                    excludeAnimals = searchRequest.searchQuery.home?.excludeAnimals?.filter {
                                        it != filter.value.slug
                                    }?.ifEmpty { null }
                                )
                            )
                        )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.MinGP -> {
                    fetchHomeWithRequest(
                        searchRequest.copy(
                            searchQuery = searchRequest.searchQuery.copy(
                                guestPoints = searchRequest.searchQuery.guestPoints?.copy(
                                    from = null
                                )?.let { if (it.isEmpty()) null else it }
                            )
                        )
                    )
                }
                is SearchFilter.MaxGP -> {
                    fetchHomeWithRequest(
                        searchRequest.copy(
                            searchQuery = searchRequest.searchQuery.copy(
                                guestPoints = searchRequest.searchQuery.guestPoints?.copy(
                                    to = null
                                )?.let { if (it.isEmpty()) null else it }
                            )
                        )
                    )
                }
                is SearchFilter.Bedrooms -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                size = searchRequest.searchQuery.home?.size?.copy(
                                    bedrooms = null
                                )?.let { if (it.isEmptySize()) null else it }
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)

                }
                is SearchFilter.Bathrooms -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                size = searchRequest.searchQuery.home?.size?.copy(
                                    bathrooms = null
                                )?.let { if (it.isEmptySize()) null else it }
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.EcoHomes -> {
                    fetchHomeWithRequest(
                        searchRequest.copy(
                            searchQuery = searchRequest.searchQuery.copy(
                                home = searchRequest.searchQuery.home?.copy(ecoLevel = null)?.let { if (it.isEmptyRequest()) null else it }
                            )
                        )
                    )
                }
                is SearchFilter.TypeOfPlace -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                typeOfPlace = null
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                // Any other filter reruns the search with the unchanged request
                else -> fetchHomeWithRequest(searchRequest)
            }
        }
    }

}

package com.gardevel.android.components.search

import app.date.DateConverter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.Location
import app.search.Bounds
import app.search.GeoPoint
import app.search.LocationReq
import app.search.Period
import app.search.repository.SearchRepository
import com.google.android.gms.maps.model.LatLngBounds
import com.gardevel.android.components.extensions.flexibilityType
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(
  private val searchRepository: SearchRepository,
) : ViewModel() {
    private fun fetchHomesFromMap(bounds: LatLngBounds) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _searchResultsState.updateContent(showShimmer = true)
            // We add delay to prevent multiple api calls due to map movement
            delay(800)
            // Read after the delay so the request carries whatever state changed during the wait,
            // not a snapshot from when the map moved.
            val searchRequest = _searchResultsState.searchRequest()
            // Only the location is replaced with the visible map bounds; every other field of the
            // current query is kept.
            val updatedSearchRequest = searchRequest.copy(
                searchQuery = searchRequest.searchQuery.copy(
                    location = LocationReq(
                        bounds = Bounds(
                            northEast = GeoPoint(
                                bounds.northeast.longitude,
                                bounds.northeast.latitude,
                            ),
                            southWest = GeoPoint(
                                bounds.southwest.longitude,
                                bounds.southwest.latitude,
                            ),
                        )
                    )
                )
            )
            searchRepository.search(
                searchRequest = updatedSearchRequest,
            ).collect { result -> onSearchResult(result) }
        }
    }

    private fun fetchHomesWithDates(event: SearchHomesEvent.WithDates) {
        // Dates stay null for destination types other than FixedDate and LastMinute, so the
        // repository gets no check-in or check-out for them.
        var updatedStartDate: Date? = null
        var updatedEndDate: Date? = null
        val searchDestinationType = event.searchDestinationType
        when (searchDestinationType) {
            is SearchDestinationType.FixedDate -> {
                updatedStartDate = event.newStartDate
                updatedEndDate = event.newEndDate
            }

            is SearchDestinationType.LastMinute -> {
                updatedStartDate = DateConverter.toDate(searchDestinationType.from)
                updatedEndDate = DateConverter.toDate(searchDestinationType.to)
            }
        }

        var flexibility: Int? = null
        var durationKind: String? = null
        var numberOfNights: Int? = null
        var flexibleDatesRanges: List<Period> = emptyList()
        // Period ranges are only sent for FlexibleDates; every other type sends an empty list.
        if (searchDestinationType is SearchDestinationType.FlexibleDates) {
            flexibleDatesRanges = searchDestinationType.flexibleDatesPeriods
        }

        // numberOfNights is only set for LastMinute and stays null otherwise.
        if (searchDestinationType is SearchDestinationType.LastMinute) {
            numberOfNights = searchDestinationType.numberOfNights
        }

        // Two kinds of flexibility: day-based types set a numeric flexibility, length-based types
        // set a durationKind. At most one of the two is non-null, and any other type leaves both
        // null.
        when (val flexType = searchDestinationType.flexibilityType) {
            is CalendarFlexibility.FlexibilityType.OneDay -> {
                flexibility = flexType.value
            }

            is CalendarFlexibility.FlexibilityType.ThreeDays -> {
                flexibility = flexType.value
            }

            is CalendarFlexibility.FlexibilityType.SevenDays -> {
                flexibility = flexType.value
            }

            is CalendarFlexibility.FlexibilityType.OneMonth -> {
                durationKind = flexType.value.durationKind
            }

            is CalendarFlexibility.FlexibilityType.OneWeek -> {
                durationKind = flexType.value.durationKind
            }

            is CalendarFlexibility.FlexibilityType.TwoWeeks -> {
                durationKind = flexType.value.durationKind
            }

            is CalendarFlexibility.FlexibilityType.WeekEnd -> {
                durationKind = flexType.value.durationKind
            }

            else -> Unit
        }
        // Every fetch cancels the previous searchJob first, so only the latest search can deliver
        // results to onSearchResult and an older response cannot overwrite a newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithDates(
                searchRequest = _searchResultsState.searchRequest(),
                checkInDate = updatedStartDate,
                checkOutDate = updatedEndDate,
                flexibilityValue = flexibility,
                flexibleDatesRanges = flexibleDatesRanges,
                flexibilityUnit = durationKind,
                numberOfNights = numberOfNights,
                isFromMapRefresh = event.isFromMap
            ).collect { result -> onSearchResult(result) }
        }
    }

    private fun fetchHomesWithGuests(
        adults: Int?,
        children: Int?,
        babies: Int?,
    ) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithCapacity(
                searchRequest = _searchResultsState.searchRequest(),
                adults = adults,
                children = children,
                infants = babies,
            ).collect { result -> onSearchResult(result) }
        }
    }

    private fun fetchHomesWithLocation(place: Location) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithLocation(
                searchRequest = _searchResultsState.searchRequest(),
                location = place
            ).collect { result -> onSearchResult(result) }
        }
    }

    private fun fetchHomesWithLocationName(locationName: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithLocationName(
                searchRequest = _searchResultsState.searchRequest(),
                locationName = locationName
            ).collect { result -> onSearchResult(result) }
        }
    }

    private fun fetchHomesWithSortType(
        sortType: SortType,
        isFromMap: Boolean
    ) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithSortType(
                searchRequest = _searchResultsState.searchRequest(),
                sortType = sortType.type,
                isFromMap = isFromMap,
            ).collect { result -> onSearchResult(result) }
        }
    }

    private val _searchResultsState = MutableStateFlow(SearchUiState())

    /**
     * Single slot shared by all fetch functions. Reassigning it after cancel keeps at most one
     * search collecting at a time.
     */
    private var searchJob: Job? = null
}

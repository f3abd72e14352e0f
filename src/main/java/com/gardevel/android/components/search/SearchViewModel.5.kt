package com.gardevel.android.components.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.extensions.hasFetchedAllResults
import com.gardevel.android.components.extensions.isDisplayingDualSearch
import com.gardevel.android.components.extensions.isFetchingMoreDualSearchWhileHidden
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import app.home2.HomeResponse
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import app.location.Location2
import app.search.repository.SearchRepository
import app.search.SearchRequest
import search2.LastSearch

/**
 * Every lateinit flow must be assigned before its first read, or reading it throws
 * UninitializedPropertyAccessException.
 */
class SearchViewModel : ViewModel() {

    private var searchJob: Job? = null
    private lateinit var searchRepository: SearchRepository
    private lateinit var _searchResultsState: MutableStateFlow<SearchUiState>
    lateinit var searchResultsState: StateFlow<SearchUiState>
        private set
    private lateinit var _searchEffect: MutableStateFlow<SearchHomesEffect>
    lateinit var searchEffect: StateFlow<SearchHomesEffect>
        private set
    lateinit var searchDestinationType: StateFlow<SearchDestinationType>
        private set
    private lateinit var _selectedLocation: MutableStateFlow<Location2?>
    lateinit var selectedLocation: StateFlow<Location2?>
        private set
    lateinit var lastSearch: StateFlow<List<LastSearch>>
        private set
    private lateinit var _predictions: MutableStateFlow<SearchAddressPredictions>
    lateinit var predictions: StateFlow<SearchAddressPredictions>
        private set
    lateinit var currentHomeCountry: StateFlow<String>
        private set
    lateinit var selectedFlexibilityFlexibleDatesType: StateFlow<CalendarFlexibility.FlexibilityType>
        private set
    lateinit var selectedFlexibilityFixedDatesType: StateFlow<CalendarFlexibility.FlexibilityType>
        private set
    lateinit var selectedMonthYear: StateFlow<List<YearMonth>>
        private set
    lateinit var numberOfAdults: StateFlow<Int>
        private set
    lateinit var numberOfChildren: StateFlow<Int>
        private set
    lateinit var numberOfBabies: StateFlow<Int>
        private set
    lateinit var selectedSortType: StateFlow<SortType>
        private set
    lateinit var calendarState: CalendarState
        private set

    val searchRequest: SearchRequest
        get() = _searchResultsState.searchRequest()

    private fun searchMoreResults() {
        val state = _searchResultsState.value
        when {
            // Each branch replaces searchJob without cancelling the previous job, so an earlier
            // page request keeps running if one is still in flight.
            state.hasFetchedAllResults() -> return
            state.isFetchingMoreDualSearchWhileHidden() -> return
            state.isDisplayingDualSearch() -> {
                // The loading effect is emitted in its own coroutine, so it is not ordered against
                // the start of the fetch below.
                viewModelScope.launch { _searchEffect.emit(SearchHomesEffect.OnLoadingMore) }
                // Next page of dual-search homes, offset by the homes already loaded
                searchJob = viewModelScope.launch {
                    searchRepository.searchMoreDualHomes(
                        searchRequest = state.searchRequest,
                        currentLoadedDualHomes = state.result?.size ?: 0,
                        currentLoadedMainHomes = state.totalMainSearch,
                    ).collect(DualHomesCollector(this@SearchViewModel))
                }
            }
            else -> {
                // Main-only paging offsets by the size of the whole result list loaded so far.
                viewModelScope.launch { _searchEffect.emit(SearchHomesEffect.OnLoadingMore) }
                searchJob = viewModelScope.launch {
                    searchRepository.searchMoreMainHomes(
                        searchRequest = state.searchRequest,
                        currentLoadedMainHomes = state.result?.size ?: 0,
                    ).collect(MainHomesCollector(this@SearchViewModel))
                }
            }
        }
    }

    /**
     * The flag is written inside a coroutine, so the state does not reflect it yet when this
     * method returns.
     */
    private fun toggleDualSearch(isShown: Boolean) {
        viewModelScope.launch {
            _searchResultsState.updateContent(
                searchDualResultsState = isShown,
            )
        }
    }

    fun clearSelectedLocation() {
        viewModelScope.launch {
            _selectedLocation.emit(null)
        }
    }

    fun fetchPredictions(input: String) {
        viewModelScope.launch {
            // supervisorScope keeps a failing child started by predictionResults from cancelling
            // viewModelScope; either half of the pair may be null and each non-null half is
            // emitted on its own.
            val (googlePlaces, addressId) = supervisorScope { input.predictionResults(this@SearchViewModel) }
            if (googlePlaces != null) _predictions.emit(SearchAddressPredictions(googlePlaces = googlePlaces))
            // When both halves are present, this second emission replaces the place predictions in
            // the flow, so observers only keep the single home location.
            if (addressId != null) _predictions.emit(SearchAddressPredictions(listOf(Location2(homeId = addressId.homeId))))
        }
    }

    fun handleFavorite(
        homeResponse: HomeResponse,
        isAddedToFavourite: Boolean,
    ) {
        viewModelScope.launch {
            isAddedToFavourite.handleFavoriteUpdate(this@SearchViewModel, homeResponse)
        }
    }

    fun isHomeAlreadyContacted(homeId: Int?): Boolean {
        // Comparing against a null homeId can match a home whose homeId is also null; a missing
        // list or missing userMeta yields false.
        return _searchResultsState.value.result?.find { it.homeId == homeId }?.userMeta?.alreadyContacted == true
    }

    fun isHomeFromDualSearch(home: HomeResponse): Boolean {
        // indexOf compares by equality, so an equal but separate HomeResponse instance still
        // matches; a missing list returns false, while a missing home gives -1 and falls below any
        // split point.
        val indexOf = _searchResultsState.value.result?.indexOf(home) ?: return false
        // Dual-search homes are appended after the main search results
        return _searchResultsState.totalMainSearch != -1 && indexOf >= _searchResultsState.totalMainSearch
    }

    fun onDaySelected(daySelected: LocalDate) {
        viewModelScope.launch {
            calendarState.selectedDay = daySelected
        }
    }
}

package com.gardevel.android.components.search

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.SearchRequest
import app.search.repository.SearchRepository
import app.location.Location2
import app.location2.LocationRepository
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.searchDestination.fixedDatesTypeList
import com.gardevel.android.components.searchDestination.flexibleDatesTypeList
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import search2.LastSearch
import favoritesdata.FavoritesRepository
import flowutils.collectWith
import homedata.HomeRepository
import user.repository.UserRepository
import java.time.YearMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the search screen's state as StateFlows and runs at most one home search at a time through
 * searchJob. The underscored flows are the writable side and the plain-named ones expose them
 * read-only.
 */
class SearchViewModel(
    internal val locationRepository: LocationRepository,
    private val userRepository: UserRepository,
    internal val homeRepository: HomeRepository,
    private val searchRepository: SearchRepository,
    internal val favoritesRepository: FavoritesRepository
) : ViewModel() {

    /**
     * Each fetch function cancels this job before it starts a new one. Results from an older,
     * slower search therefore never overwrite a newer one.
     */
    private var searchJob: Job? = null

    internal val _searchResultsState = MutableStateFlow(SearchUiState())
    private val searchResultsState: StateFlow<SearchUiState> = _searchResultsState.asStateFlow()

    private val _searchEffect = MutableStateFlow<SearchHomesEffect>(SearchHomesEffect.None)
    private val searchEffect: StateFlow<SearchHomesEffect> = _searchEffect.asStateFlow()

    private val _searchDestinationType = MutableStateFlow<SearchDestinationType>(SearchDestinationType.None)
    private val searchDestinationType = _searchDestinationType.asStateFlow()
    private var _selectedLocation: MutableStateFlow<Location2?> = MutableStateFlow(null)
    private val selectedLocation: StateFlow<Location2?> = _selectedLocation.asStateFlow()
    /**
     * Starts with one default LastSearch rather than an empty list. An observer sees a single
     * entry before any past searches have been loaded.
     */
    private val _lastSearch: MutableStateFlow<List<LastSearch>> = MutableStateFlow(listOf(LastSearch()))
    private val lastSearch: StateFlow<List<LastSearch>> = _lastSearch.asStateFlow()
    private val _predictions = MutableStateFlow(SearchAddressPredictions(emptyList()))
    private val predictions = _predictions.asStateFlow()
    private var _currentHomeCountry: MutableStateFlow<String> = MutableStateFlow("")
    private val currentHomeCountry = _currentHomeCountry.asStateFlow()
    private val _selectedFlexibilityFlexibleDatesType =
        MutableStateFlow<CalendarFlexibility.FlexibilityType>(flexibleDatesTypeList.first())
    private val selectedFlexibilityFlexibleDatesType = _selectedFlexibilityFlexibleDatesType.asStateFlow()

    private val _selectedFlexibilityFixedDatesType =
        MutableStateFlow<CalendarFlexibility.FlexibilityType>(fixedDatesTypeList.first())
    private val selectedFlexibilityFixedDatesType = _selectedFlexibilityFixedDatesType.asStateFlow()

    private val _selectedMonthYear = MutableStateFlow<List<YearMonth>>(emptyList())
    private val selectedMonthYear = _selectedMonthYear.asStateFlow()

    internal val _numberOfAdults = MutableStateFlow(0)
    private val numberOfAdults = _numberOfAdults.asStateFlow()
    internal val _numberOfChildren = MutableStateFlow(0)
    private val numberOfChildren = _numberOfChildren.asStateFlow()
    internal val _numberOfBabies = MutableStateFlow(0)
    private val numberOfBabies = _numberOfBabies.asStateFlow()
    private val _selectedSortType = MutableStateFlow(SortType.RECOMMENDED)
    private val selectedSortType: StateFlow<SortType> = _selectedSortType.asStateFlow()
    private val calendarState = CalendarState()
    /**
     * Two independent coroutines run here. The first is a one-shot load of past searches and the
     * home country. The second is a long-lived combination of the user and the current search
     * request.
     */
    init {
        viewModelScope.launch {

            // Past searches are only fetched when a user exists. With no user the list keeps its
            // single default entry.
            userRepository.getUserSuspending()?.let {
                fetchLastSearches(it.id)

            }
            homeRepository.getHomeCountry()?.let {
                _currentHomeCountry.emit(
                    it
                )
            }
        }
        viewModelScope.launch {

            // combine emits again whenever either the user or the stored search request changes. A
            // search re-runs only when both are non-null, a search is stored, and the screen is
            // already showing loading.
            combine(
                userRepository.observeUser(),
                homeRepository.observeCurrentSearchRequest()

            ){
                user, currentSearchRequest ->

            user?.let {user->
                currentSearchRequest?.let { currentSearchRequest->
                    if(isSearchStored() && _searchEffect.value is SearchHomesEffect.SearchLoading) {
                        with(currentSearchRequest){
                            // The guest counts and months are copied from the request before the
                            // fetch. The pickers then reflect the request being searched.
                            _numberOfAdults.tryEmit(adults)
                            _numberOfChildren.tryEmit(children)
                            _numberOfBabies.tryEmit(babies)
                            // A date-parsing failure is logged and swallowed. The months keep
                            // their previous value and the search below still runs.
                            try {
                                _selectedMonthYear.tryEmit(
                                    if(checkInDate.isEmpty()||checkOutDate.isEmpty()){
                                        emptyList()
                                    }else {

                                        DateUtils.getMonthYearRange(
                                            checkInDate,
                                            checkOutDate
                                        )
                                    }
                                )
                            }catch (t:Throwable){
                                Log.i("SearchViewmodel.kt", "selectedMonthYearListener: could not set _selectedMonthYear for $checkInDate - $checkOutDate", t)
                            }

                        }
                        fetchHomeWithRequest(currentSearchRequest)
                    }

                }

            }

            }.stateIn(viewModelScope)
        }
        collectNewFavoritesIds()

    }
    private fun collectNewFavoritesIds() {
        viewModelScope.launch {
            // Each emission replaces the whole favourites id list held in the UI state. Ids are
            // not merged with the previous list.
            favoritesRepository.observeFavoritesIds().collectWith { favorites ->

                _searchResultsState.update { currentState ->
                 currentState.copy(newFavoritesHomeId = favorites.toList())
                }
                Log.d("SearchViewmodel", "searchResultsState old:${_searchResultsState.value.newFavoritesHomeId} new: ${searchResultsState.value.newFavoritesHomeId}")
            }
        }
    }
    private fun fetchHomeWithRequest(
        updatedSearchRequest: SearchRequest,
        sendAnalytics: Boolean = false,
        isFromMap: Boolean = false
    ) {
        // Cancelling before the launch drops the previous collection, so its later Loading,
        // Success or Error emissions are never handled.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Every resource the repository emits is handled in order. Loading can arrive before
            // Success or Error, and more than once.
            searchRepository.search(updatedSearchRequest, sendAnalytics, isFromMap).collect { resource ->
                Log.i("SearchViewmodel", "fetchHomeWithRequest: $resource")
                when (resource) {
                    is Resource.Success -> {
                        handleHomesSearchSuccess(resource)
                    }

                    is Resource.Error -> {
                        handleHomesSearchErrorEffect(resource)
                    }

                    is Resource.Loading -> {
                        handleHomesLoading()
                    }
                }
            }
        }
    }

    private fun fetchHomesFromAlert(alertModel: AlertsModel) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The AlertsModel is converted with toAlert before the search. A Success with null
            // data is ignored, so the state stays as Loading left it.
            searchRepository.searchWithAlert(alertModel.toAlert()).collect { resource ->
                Log.i("SearchViewmodel", "fetchHomesFromAlert: $resource")
                when (resource) {
                    is Resource.Success -> {
                        // Alert results are handled with the None effect, so no extra effect is
                        // triggered after showing them.
                        resource.data?.let { searchResults ->

                            handleSearchResults(
                                searchResults,
                                SearchHomesEffect.None
                            )
                        }

                    }

                    is Resource.Error -> {
                        handleHomesSearchErrorEffect(resource)
                    }

                    is Resource.Loading -> {
                        handleHomesLoading()

                    }
                }
            }
        }
    }
    private fun fetchHomesFromLastSearch(lastSearch: LastSearch) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithLastSearch(lastSearch).collect { resource ->
                Log.i("SearchViewmodel", "dofetchHomesFromLastSearch: $resource")
                when (resource) {
                    is Resource.Success -> {
                        // This follows the same rules as the alert search. Null data on Success
                        // changes nothing, and results carry the None effect.
                        resource.data?.let { searchResults ->

                            handleSearchResults(
                                searchResults,
                                SearchHomesEffect.None
                            )
                        }

                    }

                    is Resource.Error -> {
                        handleHomesSearchErrorEffect(resource)
                    }

                    is Resource.Loading -> {
                        handleHomesLoading()

                    }
                }
            }
        }
    }
}

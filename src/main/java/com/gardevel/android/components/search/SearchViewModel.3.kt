package com.gardevel.android.components.search

import android.util.Log
import androidx.lifecycle.ViewModel
import favorites.FavoritesRepository
import home.HomeRepository
import app.home2.Eligibility
import app.home2.HomeResponse
import home2.computeEligibility
import home2.findTopNonQualifying
import location.Location
import result.Result
import app.search.BoundsConverter
import app.search.SearchRequest
import search.getMaxRooms
import search.getMinBeds
import search.getMinRooms
import app.search.repository.SearchRepository
import kotlinx.coroutines.flow.MutableStateFlow
import search2.LastSearch
import search2.SearchState

class SearchViewModel: ViewModel() {

    // ----------------------------
    // Repository
    // ----------------------------
    lateinit var homeRepository: HomeRepository
    private lateinit var searchRepository: SearchRepository

    lateinit var favoritesRepository: FavoritesRepository

    // ----------------------------
    // State
    // ----------------------------
    lateinit var _searchResultsState: MutableStateFlow<SearchUiState>
    private lateinit var _lastSearch: MutableStateFlow<List<LastSearch>>


    lateinit var _numberOfAdults: MutableStateFlow<Int?>
    lateinit var _numberOfChildren: MutableStateFlow<Int?>
    lateinit var _numberOfBabies: MutableStateFlow<Int?>

    // Loads the last searches; on error logs it and publishes an empty list
    private suspend fun fetchLastSearches(perPage: Int) {
        when (val result = searchRepository.getLastSearches(perPage)) {
            is Result.Success -> {
                _lastSearch.emit(result.data)
            }
            is Result.Error -> {
                Log.e(SearchViewModel::class.java.name, result.exception.localizedMessage ?: "")
                _lastSearch.emit(emptyList())
            }
        }
    }

    /**
     * Polygon wins over bounds when both are present; returns null when the query has neither.
     */
    private fun getLocation(searchRequest: SearchRequest): Location? {
        val hasLocationPolygon =
            searchRequest.searchQuery.location?.polygon?.locationId != null
        val hasLocationBounds =
            searchRequest.searchQuery.location?.bounds != null

        val location: Location? = when {
            hasLocationPolygon -> {
                Location(
                    locationId = searchRequest.searchQuery.location?.polygon?.locationId,
                    address = searchRequest.lastSearch?.place
                )
            }
            // The !! holds because this branch is only reached when bounds was checked non-null
            // above.
            hasLocationBounds-> {
                Location(
                    address = searchRequest.lastSearch?.place,
                    bounds = BoundsConverter.toDoubleList(searchRequest.searchQuery.location?.bounds!!)
                )
            }
            else -> {
                null
            }
        }
        return location
    }

    /**
     * Routes one search state to the results flow; every branch but UpdatedRequest (which sets
     * isLoading to true) ends with isLoading false or with a fresh default state.
     */
    suspend fun handleSearchProcess(searchState: SearchState) {
        when (searchState) {
            is SearchState.EmptyCriteria -> {

                _searchResultsState.emit(SearchUiState())
            }
            is SearchState.UpdatedRequest -> {

                // Keeps the current results and error visible while loading, changing only
                // isLoading.
                _searchResultsState.emit(_searchResultsState.value.copy(
                    isLoading = true
                ))

                // The adults, children and babies flows are filled from getMinRooms, getMinBeds
                // and getMaxRooms of the query, in that order.
                _numberOfAdults.emit(getMinRooms(searchState.searchRequest.searchQuery))
                _numberOfChildren.emit(getMinBeds(searchState.searchRequest.searchQuery))
                _numberOfBabies.emit(getMaxRooms(searchState.searchRequest.searchQuery))

            }
            is SearchState.Result -> {
                onSearchResult(searchState)
            }
            is SearchState.MoreMainResult -> {
                val result  = searchState.result
                // Appends the next page to what is already shown, with favorites applied, and
                // replaces totalCount with this page's count.
                _searchResultsState.updateContent(getResults(_searchResultsState) + mapFavorites(result.homes), result.totalCount, isLoading = false)
            }
            is SearchState.MoreDualResult -> {
                val result  = searchState.result
                // Same append as the main results, but the count goes to alternativeTotalCount so
                // totalCount stays as it was.
                _searchResultsState.updateContent(getResults(_searchResultsState) + mapFavorites(result.homes), alternativeTotalCount = result.totalCount, isLoading = false)

            }
            is SearchState.ErrorState -> {
                // When results are already on screen, a failed page only stops loading and the
                // error is not set, so the list stays.
                if(getResults(_searchResultsState).isNotEmpty()) {
                    _searchResultsState.updateContent(isLoading = false)

                } else {
                    // error on initial state
                    _searchResultsState.emit(
                        _searchResultsState.value.copy(
                            error = searchState.exception,
                            isLoading = false
                        ))
                }

            }
        }



    }



    private suspend fun isCurrentUserCollectionOrEligible(): Boolean {
        val homes = homeRepository.getHomes()

        // Only ELIGIBLE counts; every other Eligibility value gives false.
        return computeEligibility(homes) == Eligibility.ELIGIBLE
    }

    private suspend fun isPhotosScrollingAllowed(): Boolean {
        // Scrolling of photos will be disabled if the homes aren't loaded or one is found that does not meet criteria
        val homes = homeRepository.getHomes()
        // Null or empty homes count as not allowed, so scrolling stays off until homes are loaded.
        if (homes.isNullOrEmpty()) return false

        val blocking = findTopNonQualifying(homes)
        return (blocking == null)
    }

    /**
     * Marks each home with isSearchHeCollectionOnly from favorites; a missing homeId gives false.
     */
    private fun mapFavorites(homes: List<HomeResponse>): List<HomeResponse>  =
        homes.map { home ->
            val isFav = home.homeId?.toInt()?.let { homeId ->
                favoritesRepository.isFavorite(homeId)
            } ?: false
            home.copy(isSearchHeCollectionOnly = isFav)
        }
}

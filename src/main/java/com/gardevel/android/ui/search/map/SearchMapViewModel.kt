/*
 * Runs the map search screen's home searches from a mutable SearchRequest that the bounds, dates
 * and guest-count setters rewrite, each setter then starting a new search. Each search cancels the
 * previous job, posts Loading, optionally waits out the debounce, then calls fetchHomes.
 * fetchHomes runs the main pass and, if it returns fewer than 20 homes, a second extended pass
 * whose homes are appended after the main ones. totalMainSearch records where the main results end
 * so the screen can tell the two passes apart, and searchEvent separately carries map-update
 * requests.
 */
package com.gardevel.android.ui.search.map

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.ResourceParcelable
import com.gardevel.android.components.home.common.extensions.toLatLngApproximatePosition
import com.gardevel.android.ui.search.common.events.SearchEvent
import com.gardevel.android.ui.search.map.data.SearchMapApproximateHome
import com.gardevel.android.ui.search.map.data.SearchMapApproximateHomes
import app.search.Bounds
import app.search.GeoPoint
import app.search.GuestCounts
import app.search.LocationReq
import app.search.SearchRequest
import app.result.Result
import app.search.repository.SearchRepository
import dates.DateFormatter
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.home2.HomeResponse
import tracking.TrackingManager

class SearchMapViewModel(
    trackingManager: TrackingManager,
    private val searchRepository: SearchRepository
) : BaseViewModel(trackingManager) {
    companion object {
        private const val SEARCH_VIEW = "search_view"
        /**
         * Only updateBounds passes addDebounce = true, so only map panning is delayed; date and
         * guest changes search at once.
         */
        private const val DEBOUNCE_DURATION = 800L // in ms
        const val APPROXIMATE_LOCATION_MIN = 50
        const val APPROXIMATE_LOCATION_MAX = 100
    }

    private val _searchResults =
        MutableLiveData<ResourceParcelable<SearchMapApproximateHomes>>()
    val searchResults: LiveData<ResourceParcelable<SearchMapApproximateHomes>> = _searchResults

    private val _searchEvent =
        MutableLiveData<SearchEvent>(SearchEvent.None)
    val searchEvent: LiveData<SearchEvent> = _searchEvent

    private val randomValueForLocationApproximation = (APPROXIMATE_LOCATION_MIN..APPROXIMATE_LOCATION_MAX).random()

    private var cancellableSearchJob: Job? = null

    /**
     * Stays -1 when no secondary pass ran; otherwise holds the main pass's reported total. It is
     * reset at the start of every main pass so a stale value never outlives a new search.
     */
    private var totalMainSearch = -1
    private fun applyLocationApproximationToHome(home: List<HomeResponse>): List<SearchMapApproximateHome> {
        return home.map {
            SearchMapApproximateHome(
                home = it,
                approximateLat = it.toLatLngApproximatePosition().latitude,
                approximateLng = it.toLatLngApproximatePosition().longitude
            )
        }
    }

    private suspend fun fetchHomes(
        isLoadingMore: Boolean = false,
        animateCamera: Boolean = false,
        existingHomes: List<HomeResponse>? = null
    ) {
        // Returns without posting anything when no request is set, so a Loading value posted by
        // launchSearch stays in place.
        val currentSearch = searchRequest?.let {
            it.withExtended(isLoadingMore)
        } ?: return

        // The adjusted request is stored back, so after a secondary pass the stored request
        // carries the extended flag until the next main pass rebuilds it with false.
        searchRequest = currentSearch

        if (!isLoadingMore) {
            totalMainSearch = -1
        }

        // Both passes request offset 0 and limit 20; whether a pass is the main or the secondary
        // search is carried only by the request's extended flag in the payload.
        when (val result = searchRepository.searchHomes(request = currentSearch, page = 0, perPage = 20, source = SEARCH_VIEW)) {
            is Result.Success -> {
                val data = result.data

                // Too few main results: load the secondary search and prepend these homes
                if (data.homes.size < 20 && !isLoadingMore) {
                    totalMainSearch = data.total
                    fetchHomes(
                        isLoadingMore = true,
                        animateCamera = animateCamera,
                        existingHomes = data.toDomainHomes()
                    )
                } else {
                    sendHomesSearchedIterableEvent(currentSearch)

                    _searchResults.value = ResourceParcelable.Success(
                        SearchMapApproximateHomes(
                            homes = applyLocationApproximationToHome(
                                existingHomes?.plus(data.toDomainHomes())?.take(20) ?: data.toDomainHomes()
                            ),
                            animateCamera = animateCamera,
                            bbox = searchRequest?.searchQuery?.bbox
                        )
                    )
                }
            }

            is Result.Error -> {
                Log.e(SearchMapViewModel::class.java.name, result.exception.localizedMessage.orEmpty())
                _searchResults.value = ResourceParcelable.Error(retrieveError(result.exception))
            }
        }
    }

    private fun sendHomesSearchedIterableEvent(
        currentSearch: SearchRequest
    ) {
        // Dates come only from the first range, and travellers are added only when the count is
        // non-zero.
        trackBusinessEvent(eventName = "HomesSearched") {
            currentSearch.searchQuery.calendar?.dateRanges?.firstOrNull()?.let { searchRange ->
                put("lastSearchStartOn", searchRange.from)
                put("lastSearchEndOn", searchRange.to)
            }

            put("lastSearchExecutedAt", DateFormatter.format(Date()))
            val guests = GuestCounts.travellers(currentSearch)
            if (guests != 0) {
                put("travellers", guests)
            }
        }
    }

    var searchRequest: SearchRequest? = null

    fun updateSearchRequest(searchRequest: SearchRequest?) {
        this.searchRequest = searchRequest
    }

    fun submitRequest() {
        viewModelScope.launch {
            searchRequest?.let {
                _searchEvent.postValue(SearchEvent.MapUpdateEvent(it))
            }
        }
    }

    fun resetSearch() {
        viewModelScope.launch {
            _searchEvent.postValue(SearchEvent.None)
        }
    }

    /**
     * Returns null while a search is loading or after an error, since only a Success value holds
     * homes.
     */
    fun homes() = (_searchResults.value as? ResourceParcelable.Success)?.data?.homes

    fun isHomeFromDualSearch(index: Int) : Boolean {
        // Example: with a main total of 12, indices 0 to 11 are main results and index 12 onward
        // is from the secondary pass. The comparison uses the reported total, not the number of
        // homes actually shown.
        return if (totalMainSearch != -1) index >= totalMainSearch else false
    }

    fun launchSearch(animateCamera: Boolean = false, addDebounce: Boolean = false) {
        searchRequest?.let {
            // Cancelling first means only the newest search can write results. A job cancelled
            // during its debounce delay never reaches fetchHomes.
            cancellableSearchJob?.cancel()
            cancellableSearchJob = viewModelScope.launch {
                _searchResults.postValue(ResourceParcelable.Loading())

                if (addDebounce) {
                    delay(DEBOUNCE_DURATION)
                }

                fetchHomes(animateCamera = animateCamera)
            }
        }

    }

    fun updateBounds(bounds: LatLngBounds?) {
        // A null bounds value or a missing request changes nothing and starts no search. Otherwise
        // the whole location is replaced by the visible rectangle.
        if (bounds != null && searchRequest != null) {
            searchRequest = searchRequest?.let {
                it.copy(
                    searchQuery = it.searchQuery.copy(
                        location = LocationReq(
                            bounds = Bounds(
                                northEast = GeoPoint(longitude = bounds.northeast.longitude, latitude = bounds.northeast.latitude),
                                southWest = GeoPoint(longitude = bounds.southwest.longitude, latitude = bounds.southwest.latitude)
                            )
                        )
                    )
                )
            }
            launchSearch(addDebounce = true)
        }
    }

    fun updateDates(startDate: Date?, endDate: Date?) {
        // Date and capacity changes search without a debounce and animate the camera to the new
        // results.
        searchRequest = GuestCounts.withDates(searchRequest, startDate, endDate)
        launchSearch(animateCamera = true)
    }

    fun updateCapacity(numberOfAdults: Int?, numberOfChildren: Int?, numberOfInfant: Int?) {
        searchRequest = GuestCounts.withCounts(searchRequest, numberOfAdults, numberOfChildren, numberOfInfant)
        launchSearch(animateCamera = true)
    }
}

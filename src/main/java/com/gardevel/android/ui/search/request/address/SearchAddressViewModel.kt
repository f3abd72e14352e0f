/*
 * Backs an address search screen: on creation it loads the last searches for the user profile's
 * id, and on each query it asks the location repository for polygon predictions while looking up a
 * home by id when the input is numeric. Both query results are merged into one
 * SearchAddressPredictions value published through predictions, while last searches go out through
 * lastSearch. All values are set from viewModelScope coroutines, which run on the main thread.
 */
package com.gardevel.android.ui.search.request.address

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.ktextensions.isNumber
import search2.LastSearch
import app.result.Result
import app.search.repository.SearchRepository
import user.repository.UserRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import tracking.TrackingManager
import repository2.HomeRepository
import app.location2.LocationRepository

class SearchAddressViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    val locationRepository: LocationRepository,
    val homeRepository: HomeRepository,
    private val searchRepository: SearchRepository
) : BaseViewModel(trackingManager) {
    private val _predictions = MutableLiveData<SearchAddressPredictions>()
    val predictions: LiveData<SearchAddressPredictions>
        get() = _predictions

    private val _lastSearch = MutableLiveData<List<LastSearch>>()
    val lastSearch: LiveData<List<LastSearch>>
        get() = _lastSearch

    init {
        viewModelScope.launch {
            // Last searches load only when a profile is returned; with none, lastSearch is never
            // set.
            userRepository.getUserProfile()?.let { userProfile ->
                fetchLastSearches(userProfile.id)
            }
        }
    }

    private suspend fun fetchLastSearches(userId: Int) {
        val result = searchRepository.getLastSearches(userId)

        when (result) {
            is Result.Success -> {
                _lastSearch.value = result.value
            }
            is Result.Failure -> {
                Log.e(SearchAddressViewModel::class.java.name, result.exception.localizedMessage ?: "")
                // Null, not an empty list, tells observers the lookup failed.
                _lastSearch.value = null
            }
        }
    }

    fun fetchPredictions(input: String) {
        viewModelScope.launch {
            // Both lookups run concurrently and are awaited together into a Pair of places and
            // home.
            val results = supervisorScope {
                val predictionsDeferred = async { locationRepository.getPredictions(input, LocationRepository.SearchType.POLYGON) }
                // A numeric input is also looked up as a home id
                val homeDeferred = async {
                    // Trimmed input such as " 42 " becomes home id 42.
                    if (input.trim().isNumber()) {
                        val homeId = input.trim().toInt()
                        // Only the first home of a successful result is kept; a failure or an
                        // empty result gives null.
                        when (val result = homeRepository.getHomes(hcLevel = 5, id = homeId)) {
                            is Result.Success -> result.value?.firstOrNull()
                            else -> null
                        }
                    } else {
                        null
                    }
                }
                Pair(predictionsDeferred.await(), homeDeferred.await())
            }

            // Nothing is emitted when both are null, so the previous predictions remain; for
            // example, null places with a home found gives an empty places list plus that home.
            if (results.first != null || results.second != null) {
                _predictions.value = SearchAddressPredictions(
                    places = results.first ?: listOf(),
                    home = results.second
                )
            }
        }
    }

    fun getPrimaryHomeCountry(): String = homeRepository.getPrimaryHomeCountry()
}

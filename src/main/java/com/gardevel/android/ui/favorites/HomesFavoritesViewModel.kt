/*
 * Holds the favorites list for a screen and loads it in pages from the repository, appending each
 * page to the homes already shown. fetchFavorites reads the current state to decide whether to
 * stop and which offset to request. It then emits a one-shot loading effect and posts either the
 * merged Content or an Error. removeFromFavorites drops a home from the shown list first, then
 * asks the repository to remove it.
 */
package com.gardevel.android.ui.favorites

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import connectivity.ConnectivityManager
import errors.ThrowableUtils
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.home2.HomeResponse
import favorites.FavoritesRepository
import app.result.Result
import tracking.TrackingManager

class HomesFavoritesViewModel(
    trackingManager: TrackingManager,
    private val connectivityManager: ConnectivityManager,
    private val favoritesRepository: FavoritesRepository
) : BaseViewModel(trackingManager) {

    private val _favoritesState = MutableLiveData<HomesFavoritesState>()
    private val _favoritesEffect = MutableLiveData<Event<HomesFavoritesEffect>>()

    val favoritesState: LiveData<HomesFavoritesState> = _favoritesState
    val favoritesEffect: LiveData<Event<HomesFavoritesEffect>> = _favoritesEffect

    init {
        // Starts the first load when the view model is created; with no state yet, the offset is 0
        // and the full Loading effect is used.
        viewModelScope.launch { fetchFavorites() }
    }

    fun fetchFavorites() {
        val state = _favoritesState.value
        // Stops once the loaded count equals the server total, for example 40 of 40; a null or
        // Error state never stops here.
        if (state.hasFetchedAll()) return
        val offset = state.offset()

        when {
            // With 20 homes shown, the next request asks for page = 20 and emits LoadingMore
            // instead of Loading.
            offset > 0 -> _favoritesEffect.value = Event(HomesFavoritesEffect.LoadingMore)
            else -> _favoritesEffect.value = Event(HomesFavoritesEffect.Loading)
        }

        viewModelScope.launch {
            val resource = favoritesRepository.getFavorites(
                    page = offset
                ).firstOrNull()

            // Only the first emitted result is used; an empty flow or any other Result type leaves
            // the state as it was.
            when (resource) {
                is Result.Success -> {
                    val currentResults = _favoritesState.value.currentResults()
                    // Re-reads the state after the request instead of reusing the earlier
                    // snapshot, then appends the new page; the server's new total replaces the old
                    // one.
                    val newResults = currentResults + resource.data.homes
                    _favoritesState.postValue(
                        HomesFavoritesState.Content(
                            newResults,
                            resource.data.totalHomes
                        )
                    )
                }
                is Result.Error -> {
                    Log.e(
                        HomesFavoritesViewModel::class.java.name,
                        ThrowableUtils.describe(resource.exception)
                    )
                    // A failed first page replaces the screen with Error, while a failed later
                    // page keeps the homes already loaded.
                    if (offset == 0) {
                        _favoritesState.postValue(
                            HomesFavoritesState.Error(resource.exception)
                        )
                    } else {
                        // Posts the unchanged value so observers are notified again even though
                        // nothing was added.
                        _favoritesState.postValue(_favoritesState.value)
                    }
                }
                else -> Unit
            }
        }
    }

    fun removeFromFavorites(homeResponse: HomeResponse) {
        viewModelScope.launch {
            // Only a Content state is edited locally; the repository removal below still runs
            // otherwise.
            val state = _favoritesState.value as? HomesFavoritesState.Content

            if (state != null) {
                val currentResults = state.currentResults()
                val newResults = currentResults.filterNot { it.id == homeResponse.id }
                // The total is left unchanged, so removing one of 20 loaded homes (total 20) makes
                // hasFetchedAll false, because 19 no longer equals 20.
                _favoritesState.postValue(
                    state.copy(
                        favorites = newResults
                    )
                )
            }
            // Runs after the list has already been updated, and its result is not read here.
            favoritesRepository.removeFavorite(homeResponse.id)
        }
    }
}

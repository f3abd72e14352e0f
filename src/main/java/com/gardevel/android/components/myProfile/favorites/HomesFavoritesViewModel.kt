/*
 * Loads the user's favorite homes page by page into a StateFlow of HomesFavoritesUiState, and
 * removes a favorite from the screen before the repository call is made. The first page is
 * requested on construction. Each later fetchFavorites call uses the count of loaded homes as its
 * offset and appends the next page. On a failure the error is logged, and only a failed first page
 * replaces the screen with an error state.
 */
package com.gardevel.android.components.myProfile.favorites

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import connectivity.ConnectivityManager
import errors.ErrorMessages
import favorites.FavoritesRepository
import repository2.HomeRepository
import app.home2.Eligibility
import app.home2.HomeResponse
import app.home2.computeEligibility
import app.result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class HomesFavoritesViewModel(
    private val connectivityManager: ConnectivityManager,
    private val favoritesRepository: FavoritesRepository,
    private val homeRepository: HomeRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomesFavoritesUiState())
    val uiState: StateFlow<HomesFavoritesUiState> = _uiState

    init {
        fetchFavorites()
    }

    fun fetchFavorites() {
        val state = _uiState.value
        // Stops once the loaded homes equal the total. With the initial total of -1 this never
        // matches, so the first page is always requested.
        if (state.hasFetchedAll()) return

        val offset = state.offset()

        // A nonzero offset means a later page, so only the footer flag is set. For example, with
        // 20 homes loaded, offset 20 is requested with isLoadingMore.
        if (offset > 0) {
            _uiState.value = _uiState.value.copy(isLoadingMore = true)
        } else {
            _uiState.value = _uiState.value.copy(isLoading = true)
        }

        viewModelScope.launch {
            // Only the first emission of the repository flow is used. An empty flow gives null,
            // which leaves the state as it is.
            val result = favoritesRepository.getFavorites(offset).firstOrNull()

            when (result) {
                is Result.Success -> {
                    val fetchedHomes = _uiState.value.currentResults() + result.data.homes

                    // Eligibility is computed from the user's own homes.
                    val userHomes = homeRepository.getUserHomes()
                    val isEligible = computeEligibility(userHomes) == Eligibility.ELIGIBLE
                    val isCollectionOrEligible = isEligible

                    // Deduplicate by homeId, preserving order.
                    val uniqueHomes = fetchedHomes.distinctBy { it.homeId }

                    // Building a fresh state resets isLoading, isLoadingMore and hasError to their
                    // defaults. When offline, total is the size of the merged list before
                    // deduplication rather than the server's totalHomes.
                    _uiState.value = HomesFavoritesUiState(
                        homes = uniqueHomes,
                        isUserCollectionOrEligible = isCollectionOrEligible,
                        total = if (!connectivityManager.isOnline()) fetchedHomes.size else result.data.totalHomes,
                    )
                }

                is Result.Error -> {
                    Log.e(
                        HomesFavoritesViewModel::class.java.name,
                        ErrorMessages.messageFor(result.exception),
                    )
                    // Only show error state on initial load; don't replace existing
                    // results when a "load more" request fails.
                    if (offset == 0) {
                        _uiState.value = HomesFavoritesUiState(
                            homes = emptyList(),
                            total = -1,
                            hasError = true,
                        )
                    } else {
                        _uiState.value = _uiState.value.copy(isLoadingMore = false)
                    }
                }

                null -> { /* no-op */ }
            }
        }
    }

    /**
     * Removes a home from favorites with optimistic UI update.
     */
    fun removeFromFavorites(homeResponse: HomeResponse) {
        viewModelScope.launch {
            val state = _uiState.value

            // Optimistic: remove from UI immediately
            val updatedHomes = state.currentResults()
                .filter { it.homeId != homeResponse.homeId }
            // The state read at launch is copied with only homes changed, so the loading and error
            // flags carry over. The repository call runs after the list is already updated.
            _uiState.value = state.copy(homes = updatedHomes)

            // API call in background
            favoritesRepository.removeFavorite(homeResponse.homeId)
        }
    }

}

package com.gardevel.android.components.search

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.messageFor
import java.time.YearMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.search.repository.SearchRepository
import requests.toSearchParams
import results.Result

class SearchViewModel : ViewModel() {

    private val searchRepository: SearchRepository
    private var searchJob: Job? = null

    private val _searchEffect: MutableStateFlow<SearchHomesEffect> =
        MutableStateFlow(SearchHomesEffect.None)
    private val _selectedMonthYear: MutableStateFlow<List<YearMonth>> = MutableStateFlow(listOf())
    private val _searchResultsState: MutableStateFlow<SearchUiState>

    /**
     * Remove current saved search.
     */
    fun removeSavedSearch() {
        // The display type is read once, before the coroutine starts, so every effect from this
        // call uses the same value even if the state changes while the lookup and delete run.
        val displayType = savedSearchDisplayType()

        viewModelScope.launch {
            // Set initial loading state
            _searchEffect.emit(
                SearchHomesEffect.OnLoadingSaveSearch(
                    isLoading = false,
                    displayType = displayType
                )
            )

            // The alert is found by matching the current search request, so a search whose request
            // has changed since saving finds no alert and reports an error.
            val alert = searchRepository.findMatchingAlert(_searchResultsState.searchRequest())

            if (alert == null) {
                _searchEffect.emit(
                    SearchHomesEffect.OnSearchSaveError(
                        isRemove = true,
                        exception = Exception("Alert is not found"),
                        displayType = displayType
                    )
                )
            } else {
                // Any outcome other than Success or Error ends the coroutine without emitting an
                // effect and without touching the destination.
                when (val outcome = searchRepository.deleteAlert(alert.id)) {
                    is Result.Success -> {
                        _searchEffect.emit(
                            SearchHomesEffect.OnSearchSaveSuccess(
                                isSave = false,
                                displayType = displayType
                            )
                        )
                        // Success returns early, so the destination update below runs only when
                        // the alert is missing or the delete fails.
                        return@launch
                    }
                    is Result.Error -> {
                        Log.e(SearchViewModel::class.java.name, messageFor(outcome.exception))
                        _searchEffect.emit(
                            SearchHomesEffect.OnSearchSaveError(
                                isRemove = true,
                                exception = outcome.exception,
                                displayType = displayType
                            )
                        )
                    }
                    else -> return@launch
                }
            }
            // This is reached only on failure, so the destination is marked as still saved (true).
            // It is set only when the state has a location id and is cleared otherwise.
            val destination =
                if (_searchResultsState.hasLocationId) SavedDestination(
                    true,
                    displayType
                ) else null
            _searchResultsState.updateContent(destination = destination)
        }
    }

    /**
     * Reset search effect state.
     * */
    fun resetSearchEffectState() {
        // Emitting None lets collectors of this state flow tell that the last save or remove
        // effect has been handled.
        viewModelScope.launch {
            _searchEffect.emit(SearchHomesEffect.None)
        }
    }

    /**
     * Reset the state for selected search params
     */
    fun resetStateAndSearch() {
        // The running search is cancelled first so it cannot emit results after the state has been
        // reset.
        searchJob?.cancel()
        viewModelScope.launch {
            // This emission runs in a coroutine, so resetState() below may run before the empty
            // state is published.
            _searchResultsState.emit(SearchUiState())
        }
        resetState()
    }

    /**
     * Restore the state by [yearMonths].
     * @param yearMonths the months to restore.
     * */
    fun restoreSelectedMonths(yearMonths: List<YearMonth>) {
        viewModelScope.launch {
            _selectedMonthYear.emit(yearMonths)
        }
    }

    /**
     * Save current search.
     */
    fun saveSearch() {
        // The display type is captured at call time, as in removeSavedSearch.
        val displayType = savedSearchDisplayType()

        viewModelScope.launch {
            // Set initial loading state
            _searchEffect.emit(
                SearchHomesEffect.OnLoadingSaveSearch(
                    isLoading = true,
                    displayType = displayType
                )
            )

            // A null result means the request cannot be turned into alert parameters, and it is
            // reported as an "Empty alert" error.
            val newAlert = _searchResultsState.searchRequest().toSearchParams()

            if (newAlert == null) {
                _searchEffect.emit(
                    SearchHomesEffect.OnSearchSaveError(
                        isRemove = false,
                        exception = Exception("Empty alert"),
                        displayType = displayType
                    )
                )
            } else {
                when (val outcome = searchRepository.createNewAlert(newAlert)) {
                    is Result.Success -> {
                        _searchEffect.emit(
                            SearchHomesEffect.OnSearchSaveSuccess(
                                isSave = true,
                                displayType = displayType
                            )
                        )
                        return@launch
                    }
                    is Result.Error -> {
                        Log.e(SearchViewModel::class.java.name, messageFor(outcome.exception))
                        _searchEffect.emit(
                            SearchHomesEffect.OnSearchSaveError(
                                isRemove = false,
                                exception = outcome.exception,
                                displayType = displayType
                            )
                        )
                    }
                    else -> return@launch
                }
            }
            // This is reached only when saving fails, so the destination is marked as not saved
            // (false), and only when a location id is present.
            val destination = if (_searchResultsState.hasLocationId) SavedDestination(
                false,
                displayType
            ) else null
            _searchResultsState.updateContent(destination = destination)
        }
    }

}

/*
 * Drives the residence-type screen: it seeds state from navigation arguments, lets the user switch
 * the type locally, and writes it to the repository on save. Every change replaces the single
 * state flow with a copy, so the screen sees each step. The screen must call consumeError or
 * consumeSuccess after handling an error or the navigate-back flag, or it would handle it again.
 */
package com.gardevel.android.ui.home.ui.information.residence

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.errors.utils.toErrorUi
import app.result.Result
import app.home2.HomeDetails
import app.home2.HomeUpdateRequest
import listing.model.ContactRole
import repository2.HomeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeResidenceTypeViewModel(
    savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository,
) : ViewModel() {
    /**
     * Null only until init sets it, so the safe-call copies below have a state to copy.
     */
    private val _uiState = MutableStateFlow<HomeResidenceTypeUiState?>(null)
    val uiState: StateFlow<HomeResidenceTypeUiState?> = _uiState

    init {
        _uiState.value = HomeResidenceTypeUiState(
            homeId = savedStateHandle.get<Int>("com.gardevel.gtgandroid.presentation.home.ui.information.residence.HomeId"),
            residenceType = savedStateHandle.get<Int>("com.gardevel.gtgandroid.presentation.home.ui.information.residence.Type"),
        )
    }

    /**
     * Selecting writes only the plain role code, never a default one, though the state's checks
     * recognise either.
     */
    fun updateResidenceType(selectPrimaryResidence: Boolean) {
        _uiState.value = _uiState.value?.copy(
            residenceType = if (selectPrimaryResidence) {
                ContactRole.PRIMARY.code
            } else {
                ContactRole.SECONDARY.code
            }
        )
    }

    fun consumeError() {
        _uiState.value = _uiState.value?.copy(
            error = null,
        )
    }

    fun consumeSuccess() {
        _uiState.value = _uiState.value?.copy(
            navigateToPreviousScreen = false,
        )
    }

    fun updateHome() {
        // Saving is skipped with no error shown when either navigation argument was missing.
        val homeId = _uiState.value?.homeId ?: return
        val residenceType = _uiState.value?.residenceType ?: return
        viewModelScope.launch {
            _uiState.value = _uiState.value?.copy(
                isLoading = true,
            )
            val homeDetails = HomeUpdateRequest(
                detail = HomeDetails(
                    residenceType = residenceType,
                )
            )
            // Success clears loading and raises the one-shot flag to go back; an error clears
            // loading and keeps the screen open with a mapped error.
            when (val result = homeRepository.updateHome(homeId, homeDetails)) {
                is Result.Success -> {
                    _uiState.value = _uiState.value?.copy(
                        isLoading = false,
                        navigateToPreviousScreen = true,
                    )
                }

                is Result.Error -> {
                    _uiState.value = _uiState.value?.copy(
                        isLoading = false,
                        error = result.exception.toErrorUi(),
                    )
                }
            }
        }
    }
}

/*
 * Keeps the state of a screen that edits a home's type and whether it is a private room. The state
 * is seeded from saved-state arguments, and each UI action replaces it with a modified copy.
 * updateHome sends the current type and shared parts to the repository. A success sets a
 * navigation flag and a failure sets an error. The UI clears each of these flags with the matching
 * consume call once it has handled it.
 */
package com.gardevel.android.ui.home.ui.information.type

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.homeCreation.HomeType
import com.gardevel.android.ui.errors.utils.toErrorUi
import app.result.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.home2.HomeUpdateRequest
import repository2.HomeRepository

class HomeTypeViewModel(
    savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository
) : ViewModel(){
    /**
     * The field starts as null, but init fills it during construction, so the ?.copy calls below
     * work on a real state.
     */
    private val _uiState = MutableStateFlow<HomeTypeUiState?>(null)
    val uiState: StateFlow<HomeTypeUiState?> = _uiState

    init {
        // A missing argument stays null. A null homeId can never be set later, so updateHome would
        // always return early.
        _uiState.value = HomeTypeUiState(
            homeId = savedStateHandle.get<Int>("com.gardevel.android.ui.home.ui.information.type.HomeId"),
            type = savedStateHandle.get<Int>("com.gardevel.android.ui.home.ui.information.type.Type"),
            sharedParts = savedStateHandle.get<Int>("com.gardevel.android.ui.home.ui.information.type.SharedParts"),
            animateChange = false,
        )
    }

    /**
     * Clears the error after the UI has shown it, so it is not shown again.
     */
    fun consumeError() {
        _uiState.value = _uiState.value?.copy(
            error = null
        )
    }
    /**
     * Clears the navigation flag so a recomposition does not navigate twice.
     */
    fun consumeSuccess() {
        _uiState.value = _uiState.value?.copy(
            navigateToPreviousScreen = false
        )
    }

    /**
     * Only updateType sets animateChange to true, and this resets it once the animation has
     * played.
     */
    fun resetAnimation(){
        _uiState.value = _uiState.value?.copy(
            animateChange = false
        )
    }

    // Changing the type resets the shared parts to the non-private value
    fun updateType(isHouse: Boolean){
        // For example, calling updateType(true) on a private-room apartment gives the HOUSE code,
        // sharedParts 1 and animateChange true.
        _uiState.value = _uiState.value?.copy(
            type = if(isHouse) HomeType.HOUSE.value else HomeType.APARTMENT.value,
            sharedParts = 1,
            animateChange = true
        )
    }

    /**
     * Changing only the shared parts leaves animateChange off, so no type animation runs.
     */
    fun updateSharedPart(isPrivate: Boolean){
        _uiState.value = _uiState.value?.copy(
            sharedParts = if(isPrivate) 2 else 1,
            animateChange = false
        )
    }

    fun updateHome(){
        val id = _uiState.value?.homeId
        val type = _uiState.value?.type
        val shared = _uiState.value?.sharedParts
        // Without all three values, the call returns silently and sends nothing.
        if (id == null || type == null || shared == null) return

        viewModelScope.launch {
            // Sets the loading flag before the request, and every branch below clears it again.
            _uiState.value = _uiState.value?.copy(animateChange = false, isLoading = true)
            val home = HomeUpdateRequest(type = _uiState.value?.type, sharedPart = _uiState.value?.sharedParts)
            val result = homeRepository.update(id, home)
            // Success raises navigateToPreviousScreen, and failure maps the exception to an
            // ErrorUi for consumeError to clear.
            when (result) {
                is Result.Success -> {
                    _uiState.value = _uiState.value?.copy(animateChange = false, isLoading = false, navigateToPreviousScreen = true)
                }
                is Result.Error -> {
                    _uiState.value = _uiState.value?.copy(animateChange = false, isLoading = false, error = result.exception.toErrorUi())
                }
            }
        }
    }
}

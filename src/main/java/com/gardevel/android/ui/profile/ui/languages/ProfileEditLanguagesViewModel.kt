/*
 * Lets the user edit their languages: init loads the user into state, toggles change the Int in
 * memory, and updateUserLanguages sends it to the repository. State lives in _uiState and is
 * exposed read-only as uiState.
 */
package com.gardevel.android.ui.profile.ui.languages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.user.Profile
import app.user.User
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.profile.data.Language
import user.repository.UserRepository
import kotlinx.coroutines.launch

class ProfileEditLanguagesViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _uiState = MutableLiveData<ProfileEditLanguagesState>()
    val uiState: LiveData<ProfileEditLanguagesState> = _uiState

    init {
        viewModelScope.launch {
            // If no user comes back, the state stays unset and every update call does nothing.
            userRepository.getUserSuspending()?.let { user ->
                _uiState.value = ProfileEditLanguagesState(
                    selectedLanguages = user.profil?.languages ?: 0
                )
            }
        }
    }

    /**
     * Example: with 6 selected and id 2, if Language.isAvailable(6, 2) holds the result is 4,
     * otherwise 8.
     */
    fun addOrRemoveLanguage(id: Int) {
        _uiState.value?.let { state ->
            val oldValue = state.selectedLanguages
            // Removes the language when it is already selected, otherwise adds it
            _uiState.update(selectedLanguages = oldValue.takeIf { Language.isAvailable(it, id) }?.minus(id) ?: (oldValue + id))
        }
    }

    /**
     * Uses copy directly because update treats a null error as keep.
     */
    fun consumeError() {
        _uiState.value?.let { state ->
            _uiState.value = state.copy(error = null)
        }
    }

    fun updateUserLanguages() {
        viewModelScope.launch {
            _uiState.update(isLoading = true)
            // Falls back to 0 when no state has loaded yet.
            val user = User(
                profil = Profile(
                    language = _uiState.value?.selectedLanguages ?: 0
                )
            )

            // Either way loading ends; success sets closeScreen, and failure stores the exception
            // as an ErrorUi.
            when (val result = userRepository.updateUser(user)) {
                is Result.Success -> _uiState.update(isLoading = false, closeScreen = true)
                is Result.Error -> _uiState.update(isLoading = false, error = result.exception.toErrorUi())
            }
        }
    }
}

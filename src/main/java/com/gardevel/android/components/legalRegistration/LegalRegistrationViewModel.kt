/*
 * Holds the state of a legal registration form for one home and saves the entered number through
 * HomeRepository. initState loads the home, takes its first required registration entry, rule and
 * pattern, and publishes them as a LegalRegistrationUi in a StateFlow. fillRegistrationNumber and
 * resetEvent each change single fields of that state. updateOrCreateRegistrationNumber checks the
 * trimmed number against the loaded regex, sets isLoading, calls the repository and reports the
 * outcome as an event, which the screen clears with resetEvent.
 */
package com.gardevel.android.components.legalRegistration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.R
import com.gardevel.android.components.legalRegistration.model.LegalRegistrationUi
import com.gardevel.android.components.legalRegistration.model.LegalRegistrationUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository2.HomeRepository
import app.result.Result

class LegalRegistrationViewModel(
    private val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * Ids "1" and "2" pick region-specific helper texts, and any other id, including null, falls
     * back to the general text.
     */
    private fun getLegalRegistrationHelperText(id: String?): Int {
        return when (id) {
            "1" -> R.string.legal_registration_input_helper_amsterdam
            "2" -> R.string.legal_registration_input_helper_scotland
            else -> R.string.legal_registration_input_helper
        }
    }

    /**
     * Uses the same id mapping as the helper text, so unknown or null ids get the generic FAQ
     * link.
     */
    private fun getLegalRegistrationFaqUrl(id: String?): Int {
        return when (id) {
            "1" -> R.string.legal_registration_faq_url_amsterdam
            "2" -> R.string.legal_registration_faq_url_scotland
            else -> R.string.faq_url
        }
    }

    private val _registrationUiState = MutableStateFlow(LegalRegistrationUi())
    val registrationUiState: StateFlow<LegalRegistrationUi> = _registrationUiState.asStateFlow()

    /**
     * Only the first element of each list is read. If the home or any link in the chain is
     * missing, the result has a blank id and number, the pattern ".*" and isAlreadyCreated false.
     */
    private suspend fun getRegistrationInfo(homeId: Int): LegalRegistrationUi {
        val homeData = homeRepository.getHome(homeId)?.homeData
        val registrationNumber = homeData?.legalRegistrationHomes?.firstOrNull()?.data?.firstOrNull()?.value
        val legalRegistrationRequired = homeData?.legalRegistrationRequired?.firstOrNull()
        val searchRule = legalRegistrationRequired?.searchRules?.rules?.firstOrNull()
        // Accept any input when no validation pattern is provided
        val searchPattern = searchRule?.patterns?.firstOrNull()?.pattern ?: ".*"
        val fieldName = searchRule?.text
        // isAlreadyCreated is true only when a non-blank number is already stored, and it is later
        // passed on to saveRegistrationNumber.
        return LegalRegistrationUi(
            id = legalRegistrationRequired?.id ?: "",
            number = registrationNumber ?: "",
            fieldName = fieldName ?: "",
            fieldValidation = Regex(searchPattern),
            isAlreadyCreated = !registrationNumber.isNullOrBlank(),
            helperResId = getLegalRegistrationHelperText(legalRegistrationRequired?.id),
            faqUrlResId = getLegalRegistrationFaqUrl(legalRegistrationRequired?.id)
        )
    }

    fun initState(homeId: Int) {
        viewModelScope.launch {
            // Replaces the whole state, so a number typed before loading finishes is overwritten.
            _registrationUiState.value = getRegistrationInfo(homeId)
        }
    }

    fun fillRegistrationNumber(number: String) {
        viewModelScope.launch {
            // Clearing isNumberInvalid removes the validation error as soon as the user edits the
            // field.
            _registrationUiState.update { it.copy(number = number, isNumberInvalid = false) }
        }
    }

    fun resetEvent() {
        viewModelScope.launch {
            _registrationUiState.update { it.copy(event = LegalRegistrationUiEvent.None) }
        }
    }

    fun updateOrCreateRegistrationNumber(homeId: Int?) {
        viewModelScope.launch {
            if (homeId == null) {
                _registrationUiState.update { it.copy(event = LegalRegistrationUiEvent.Error) }
                return@launch
            }

            // A non-blank id means the state was already loaded. Otherwise the data is fetched
            // again while the typed number is kept.
            val state = if (_registrationUiState.value.id.isNotBlank()) {
                _registrationUiState.value
            } else {
                val initialState = getRegistrationInfo(homeId)
                initialState.copy(number = _registrationUiState.value.number)
            }

            // Trimming means, for example, that " 123 " is validated and saved as "123".
            val registrationNumber = state.number.trim()

            // A blank id even after reloading means the home has no required registration entry to
            // save against.
            if (state.id.isBlank()) {
                _registrationUiState.update { it.copy(event = LegalRegistrationUiEvent.Error) }
                return@launch
            }

            // matches must cover the whole string. With the ".*" fallback, any input passes.
            if (!state.fieldValidation.matches(registrationNumber)) {
                _registrationUiState.update { it.copy(isNumberInvalid = true) }
                return@launch
            }

            // isLoading is cleared only in the Success and Error branches below.
            _registrationUiState.update { it.copy(isLoading = true) }

            val result = homeRepository.saveRegistrationNumber(
                homeId,
                state.id,
                registrationNumber,
                state.fieldName,
                state.isAlreadyCreated
            )

            when (result) {
                is Result.Success -> _registrationUiState.update {
                    it.copy(
                        isLoading = false,
                        event = LegalRegistrationUiEvent.Success
                    )
                }

                is Result.Error -> _registrationUiState.update {
                    it.copy(
                        isLoading = false,
                        event = LegalRegistrationUiEvent.Error
                    )
                }

                else -> Unit
            }
        }
    }
}

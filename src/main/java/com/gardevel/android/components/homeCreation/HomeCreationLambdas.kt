/*
 * Gives a name to each read of the Compose State objects, so step content and step lambdas call a
 * function instead of touching .value directly. Every getter is generic and identical, so the name
 * only states intent and the type comes from the State passed in. A call made during composition
 * subscribes the caller to that state, so it recomposes when the value changes.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Readers of the State values collected by [HomeCreationFragment], shared by the step content and
 * the step lambdas; each returns the state's current value.
 */
internal object HomeCreationLambdas {
    /**
     * currentStep and readCurrentStep return the same thing; either can be used.
     */
    fun <T> currentStep(state: State<T>): T = state.value
    fun <T> readCurrentStep(state: State<T>): T = state.value
    fun <T> homeId(state: State<T>): T = state.value
    fun <T> selectedHomeType(state: State<T>): T = state.value
    fun <T> selectedHomeTypePlace(state: State<T>): T = state.value
    fun <T> isHomePrimary(state: State<T>): T = state.value
    fun <T> selectedLocationType(state: State<T>): T = state.value
    fun <T> selectedLocation(state: State<T>): T = state.value
    fun <T> predictions(state: State<T>): T = state.value
    fun <T> selectedSurroundings(state: State<T>): T = state.value
    fun <T> surface(state: State<T>): T = state.value
    fun <T> surfaceUnit(state: State<T>): T = state.value
    fun <T> homeCreationBeds(state: State<T>): T = state.value
    fun <T> isUsaSizeBed(state: State<T>): T = state.value
    fun <T> bedrooms(state: State<T>): T = state.value
    fun <T> bathrooms(state: State<T>): T = state.value
    fun <T> selectedOption(state: State<T>): T = state.value
    fun <T> selectedAmenities(state: State<T>): T = state.value
    fun <T> homeDescription(state: State<T>): T = state.value
    fun <T> selectedImages(state: State<T>): T = state.value
    fun <T> legalState(state: State<T>): T = state.value
    fun <T> homeSummary(state: State<T>): T = state.value
    fun <T> showBackButton(state: State<T>): T = state.value
    fun <T> showSkipButton(state: State<T>): T = state.value
    fun <T> isLoading(state: State<T>): T = state.value
    fun <T> isContinueEnabled(state: State<T>): T = state.value
    fun <T> homeCreationUiState(state: State<T>): T = state.value

    /** Enables or disables the Continue button of the current step. */
    fun setContinueEnabled(isContinueButtonEnabledState: MutableState<Boolean>, isEnabled: Boolean) {
        // Writing the value recomposes whatever reads this state, such as the enabled flag of the
        // Continue button.
        isContinueButtonEnabledState.value = isEnabled
    }
}

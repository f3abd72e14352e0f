/*
 * Keeps the onboarding customization state as an immutable snapshot in LiveData. Suspend helpers
 * switch to the main dispatcher and replace that snapshot with a copy that has one field changed,
 * or with a fresh state when none exists yet. canValidate reads the snapshot to say whether both
 * destinations are set and no saving content is held.
 */
package com.gardevel.android.ui.onboarding.customization

import androidx.lifecycle.MutableLiveData

import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every field defaults to null, so a setter can build a fresh state that carries only the value it
 * sets.
 */
data class OnboardingCustomizationState(
    val fromDestination: OnboardingFromDestination? = null,
    val dreamDestination: OnboardingDreamDestination? = null,
    val completeReverseSearchCount: Int? = null,
    val customizationSaving: Event<Resource<Unit>?>? = null,
)

/**
 * Returns false when the saving Event exists and its peekContent is non-null, even if a place and
 * a dream destination are both set.
 */
fun OnboardingCustomizationState.canValidate(): Boolean {
    return (this.fromDestination?.place != null)
            && (this.dreamDestination != null)
            && (this.customizationSaving?.peekContent() == null)
}

/**
 * Switches to the main dispatcher because LiveData.value may only be set on the main thread; a
 * null value stores a new state holding just this destination.
 */
suspend fun MutableLiveData<OnboardingCustomizationState>.updateDreamDestination(dreamDestination: OnboardingDreamDestination) = withContext(
    Dispatchers.Main) {
    this@updateDreamDestination.value = this@updateDreamDestination.value?.copy(
        dreamDestination = dreamDestination
    ) ?: OnboardingCustomizationState(dreamDestination = dreamDestination)
}

suspend fun MutableLiveData<OnboardingCustomizationState>.updateDreamDestinationCount(count: Int) = withContext(
    Dispatchers.Main) {
    val dreamDestinationValue = this@updateDreamDestinationCount.value?.dreamDestination
    // Only patches an existing dream destination, so a count sent before updateDreamDestination is
    // dropped and no state is created.
    if (dreamDestinationValue != null) {
        this@updateDreamDestinationCount.value = this@updateDreamDestinationCount.value?.copy(
            dreamDestination = dreamDestinationValue.copy(count = count)
        )
    }
}

/**
 * Passing null clears the from destination, which makes canValidate false.
 */
suspend fun MutableLiveData<OnboardingCustomizationState>.updateFromDestination(fromDestination: OnboardingFromDestination?) = withContext(
    Dispatchers.Main) {
    this@updateFromDestination.value = this@updateFromDestination.value?.copy(
        fromDestination = fromDestination
    ) ?: OnboardingCustomizationState(fromDestination = fromDestination)
}

suspend fun MutableLiveData<OnboardingCustomizationState>.updateFromDestinationCount(count: Int) = withContext(
    Dispatchers.Main) {
    val fromDestinationValue = this@updateFromDestinationCount.value?.fromDestination
    if (fromDestinationValue != null) {
        this@updateFromDestinationCount.value = this@updateFromDestinationCount.value?.copy(
            fromDestination = fromDestinationValue.copy(count = count)
        )
    }
}

/**
 * A result whose content is non-null blocks canValidate until an event with null content replaces
 * it.
 */
suspend fun MutableLiveData<OnboardingCustomizationState>.updateSavingState(
    result: Event<Resource<Unit>?>,
) = withContext(Dispatchers.Main) {
    this@updateSavingState.value = this@updateSavingState.value?.copy(
        customizationSaving = result
    ) ?: OnboardingCustomizationState(
        customizationSaving = result
    )
}

// The view model passes the state first; these forward to the extensions above.
@JvmName("updateDreamDestinationOf") suspend fun updateDreamDestination(state: MutableLiveData<OnboardingCustomizationState>, dreamDestination: OnboardingDreamDestination) = state.updateDreamDestination(dreamDestination)
/**
 * Each wrapper and the extension it calls would compile to the same static JVM signature, so
 * JvmName keeps them distinct.
 */
@JvmName("updateDreamDestinationCountOf") suspend fun updateDreamDestinationCount(state: MutableLiveData<OnboardingCustomizationState>, count: Int) = state.updateDreamDestinationCount(count)
@JvmName("updateFromDestinationOf") suspend fun updateFromDestination(state: MutableLiveData<OnboardingCustomizationState>, fromDestination: OnboardingFromDestination?) = state.updateFromDestination(fromDestination)
@JvmName("updateFromDestinationCountOf") suspend fun updateFromDestinationCount(state: MutableLiveData<OnboardingCustomizationState>, count: Int) = state.updateFromDestinationCount(count)
@JvmName("updateSavingStateOf") suspend fun updateSavingState(state: MutableLiveData<OnboardingCustomizationState>, result: Event<Resource<Unit>?>) = state.updateSavingState(result)

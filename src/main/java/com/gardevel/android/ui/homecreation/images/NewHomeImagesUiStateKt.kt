/*
 * Extension helpers on a LiveData holding the image state. updateState merges arguments into a
 * copy of the current value, the getters fall back to defaults when no value is set, and
 * isStateUnchanged compares against the saved snapshot.
 */
@file:JvmName("NewHomeImagesUiStateKt")

package com.gardevel.android.ui.homecreation.images

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import java.util.UUID

fun MutableLiveData<NewHomeImagesUiState>.updateState(
    images: List<NewHomeUiImage>? = null,
    isLoading: Boolean? = null,
    errorUi: ErrorUi? = null,
    navigationUiEvent: NewHomeNavigationUiEvent? = null,
    savedState: NewHomeImagesUiState? = null,
) {
    // With no value set this does nothing, so the LiveData must be seeded with a state first.
    value?.let {
        // A null argument means keep the current field, so no field can be cleared back to null
        // here.
        value = it.copy(
            images = images ?: it.images,
            isLoading = isLoading ?: it.isLoading,
            errorUi = errorUi ?: it.errorUi,
            navigationUiEvent = navigationUiEvent ?: it.navigationUiEvent,
            savedState = savedState ?: it.savedState
        )
    }
}

fun MutableLiveData<NewHomeImagesUiState>.images(): List<NewHomeUiImage> =
    this.value?.images ?: emptyList()

val MutableLiveData<NewHomeImagesUiState>.isLoading: Boolean
    get() = this.value?.isLoading ?: false

// Unchanged when the state equals its saved snapshot, or when nothing was saved and there are no images yet.
val MutableLiveData<NewHomeImagesUiState>.isStateUnchanged: Boolean
    get() {
        // Because equals compares only images, a saved [a, b] matches a current [a, b] even while
        // isLoading is true.
        return this.value?.savedState == this.value || (this.value?.savedState == null && this.value?.images.isNullOrEmpty())
    }

internal fun List<Uri>.toNewHomeImages(): List<NewHomeUiImage> {
    // Each call draws fresh random ids, so converting the same URIs twice yields different ids.
    return this.map { NewHomeUiImage(id = UUID.randomUUID(), uri = it) }
}

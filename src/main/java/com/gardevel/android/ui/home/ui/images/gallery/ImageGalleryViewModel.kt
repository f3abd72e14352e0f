/*
 * Builds the gallery's screen state and keeps its blocker in sync with the photos in the
 * repository. The init block first publishes a state made from the saved-state arguments. It then
 * collects the repository's photo stream for as long as the view model lives. Each emission is
 * turned into a photo summary, and that summary replaces or clears the blocker in a copy of the
 * current state.
 */
package com.gardevel.android.ui.home.ui.images.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import com.gardevel.android.ui.home.ui.blocker.updateOrigin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.home2.GalleryImage
import app.home2.summarizePhotos
import repository2.HomeRepository

internal class ImageGalleryViewModel(
    savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * All three arguments come from the saved-state handle and may be absent; init turns a missing
     * list into an empty one and a missing position into 0.
     */
    val images = savedStateHandle.get<List<GalleryImage>>("com.gardevel.android.home.ui.images.ListImages")
    private val initialPosition = savedStateHandle.get<Int>("com.gardevel.android.home.ui.images.CurrentPosition")
    private val photoBlocker = savedStateHandle.get<HomeBlocker>("com.gardevel.android.home.ui.images.PhotoBlocker")

    private val _state: MutableLiveData<ImageGalleryState> = MutableLiveData()
    val state: LiveData<ImageGalleryState> = _state

    init {
        // This runs before the collector starts, so the state value is already non-null when the
        // copy calls below run.
        _state.value = ImageGalleryState(
            images = images.orEmpty(),
            currentPosition = initialPosition ?: 0,
            homeBlocker = photoBlocker?.updateOrigin(HomeBlockerOrigin.PHOTO)
        )

        // viewModelScope runs on the main thread and is cancelled when the view model is cleared,
        // so setting LiveData values directly is allowed here.
        viewModelScope.launch {
            homeRepository.observePhotos().collectLatest { photos ->
                // A summary without a required count leaves the current blocker untouched
                summarizePhotos(photos)
                    ?.let { summary ->
                        if (summary.requiredCount != null) {
                            // For example, a summary with requiredCount 5 and completedCount null
                            // gives an Incomplete blocker of 5 required and 0 current.
                            _state.value = _state.value?.copy(
                                homeBlocker = HomeBlocker.Incomplete(
                                    requiredCount = summary.requiredCount!!,
                                    currentCount = summary.completedCount ?: 0,
                                    origin = HomeBlockerOrigin.PHOTO,
                                )
                            )
                        }
                    }
                    ?: run {
                        // This runs only when summarizePhotos returns null; the let branch always
                        // yields Unit, so it never falls through to here.
                        _state.value = _state.value?.copy(
                            homeBlocker = null
                        )
                    }
            }
        }
    }
}

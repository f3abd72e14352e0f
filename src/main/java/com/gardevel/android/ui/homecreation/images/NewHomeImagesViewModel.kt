/*
 * Keeps the image step of home creation as a single UI state stored in the SavedStateHandle, so
 * the list survives process recreation. The add, move and remove calls each rewrite the image list
 * inside a viewModelScope coroutine. updateHome moves straight to the next screen when the state
 * is unchanged. Otherwise it resends the home's existing photo ids, uploads the new image streams
 * and sets the loading, error or navigation fields. After the UI handles an error or a navigation,
 * it calls consumeEvents so that neither is delivered again.
 */
package com.gardevel.android.ui.homecreation.images

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import app.result.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.home2.PhotoIdsRequest
import tracking.TrackingManager
import repository2.HomeRepository
import java.io.File
import java.io.InputStream

class NewHomeImagesViewModel(
    trackingManager: TrackingManager,
    savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository
) : BaseViewModel(trackingManager) {

    /**
     * The value is read from and written through the handle under KEY_STATE, which is how a
     * restored state reaches observers.
     */
    private val _state: MutableLiveData<NewHomeImagesUiState> =
        savedStateHandle.getLiveData(KEY_STATE)
    val state: LiveData<NewHomeImagesUiState> = _state

    /**
     * Holds the coroutine started by updateHome so that cancelSaveStep can cancel an upload that
     * is still running.
     */
    private var savedJob: Job? = null

    init {
        // A fresh state is created only when none was restored, so restored images and flags are
        // kept.
        if (state.value == null) {
            _state.value = NewHomeImagesUiState()
        }
    }

    fun addImages(newImages: List<Uri>) {
        viewModelScope.launch {
            _state.updateState(
                images = _state.images() + newImages.toNewHomeImages()
            )
        }
    }

    /**
     * Cancelling and then clearing isLoading stops the spinner even if the upload job had not
     * finished.
     */
    fun cancelSaveStep() {
        viewModelScope.launch {
            savedJob?.cancel()
            _state.updateState(
                isLoading = false,
                navigationUiEvent = NewHomeNavigationUiEvent.NavigateToPreviousScreen
            )
        }
    }

    fun consumeEvents() {
        state.value?.run {
            // The state is copied only when something is set, which avoids emitting a needless
            // value to observers.
            if (errorUi != null || navigationUiEvent != null) {
                _state.value = copy(
                    errorUi = null, navigationUiEvent = null
                )
            }
        }
    }

    fun images(): List<NewHomeUiImage> = _state.images()

    /**
     * Both positions must be valid indexes. Moving from 0 to 2 in [A, B, C] removes A, leaving [B,
     * C], and then inserts it at 2, giving [B, C, A].
     */
    fun moveImage(oldPosition: Int, newPosition: Int) {
        viewModelScope.launch {
            val images = _state.images().toMutableList()
            val image = images[oldPosition]
            images.remove(image)
            images.add(newPosition, image)
            _state.updateState(images = images)
        }
    }

    fun removeImage(image: NewHomeUiImage) {
        viewModelScope.launch {
            _state.updateState(
                images = _state.images().filter { it.id != image.id })
        }
    }

    fun updateHome(homeId: Int?, imagesToUpload: List<InputStream>, storageDir: File) {
        // A null id means there is no home to save, so no job starts and savedJob keeps its
        // previous value.
        if (homeId == null) return
        savedJob = viewModelScope.launch {
            if (_state.isStateUnchanged) {
                _state.updateState(navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen)
                return@launch
            }

            _state.updateState(isLoading = true)

            val home = homeRepository.getHome(homeId)
            val photoIds = home?.details?.photos?.mapNotNull { it.id }
            // With no existing photo ids there is nothing to resend, so the code goes directly to
            // the upload.
            if (photoIds.isNullOrEmpty()) {
                uploadImages(homeId = homeId, images = imagesToUpload, storageDir = storageDir)
                return@launch
            }

            when (val result =
                homeRepository.updateHomePhotos(homeId, PhotoIdsRequest(photoIds), false)) {
                is Result.Success -> uploadImages(
                    homeId = homeId, images = imagesToUpload, storageDir = storageDir
                )
                is Result.Error -> _state.updateState(
                    isLoading = false, errorUi = result.exception.retrieveError()
                )
            }
        }
    }

    private suspend fun uploadImages(homeId: Int, images: List<InputStream>, storageDir: File) {
        // With no new streams the save is already complete, so the current state is recorded as
        // savedState and the UI navigates on.
        if (images.isEmpty()) {
            _state.updateState(
                isLoading = false,
                navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen,
                savedState = _state.value
            )
            return
        }

        when (val result = homeRepository.uploadImages(homeId, images, storageDir)) {
            is Result.Success -> {
                _state.updateState(
                    isLoading = false,
                    navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen,
                    savedState = _state.value
                )

            }
            is Result.Error -> _state.updateState(
                isLoading = false, errorUi = result.exception.retrieveError()
            )
        }
    }

    companion object {
        private const val KEY_STATE =
            "com.gardevel.android.presentation.homecreation.refacto.images.State"
    }
}

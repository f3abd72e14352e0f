/*
 * Backs a screen that shows, uploads, reorders, selects and deletes the pictures of one home,
 * using a HomeRepository for storage and network calls. UI events enter only through processEvent,
 * which hands each one to a private handler. Handlers replace the shared state LiveData with a new
 * HomeImagesState and post one-shot notices as Event-wrapped effects. Repository calls run in
 * viewModelScope, whose main-thread dispatcher lets results be assigned with value directly.
 * Deletion works on the selection kept in state, so UpdateDeleteSelection events must come before
 * DeleteImages.
 */
package com.gardevel.android.ui.home.ui.images

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.global.Event
import errors.ErrorMessages
import app.result.DataResult
import app.home2.DeletePicturesRequest
import app.home2.PictureData
import app.home2.PictureOrder
import app.home2.ReorderRequest
import repository2.HomeRepository
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.launch

class HomeImagesViewModel(
    private val homeRepository: HomeRepository
) : ViewModel() {

    /**
     * The state holds the current image list and selection, while effects carry loading, success
     * and error notices that the UI should handle once.
     */
    private val _homeImagesState = MutableLiveData<HomeImagesState>()
    private val _homeImagesEffects = MutableLiveData<Event<HomeImagesEffect>>()

    val homeImagesState: LiveData<HomeImagesState>
        get() = _homeImagesState

    val homeImagesEffect: LiveData<Event<HomeImagesEffect>>
        get() = _homeImagesEffects

    /**
     * A null homeId does nothing, not even a Loading effect. On success the server's list of
     * remaining pictures replaces the state, so anything the server kept is shown and anything it
     * removed is dropped.
     */
    private fun deleteImages(homeId: Int?) {
        homeId?.let {
            _homeImagesEffects.value = Event(HomeImagesEffect.Loading)
            viewModelScope.launch {
                // The selection is read from the state at the moment the coroutine runs.
                val imagesSelection = _homeImagesState.value.imagesSelection()
                val deletedPictures = homeRepository.deletePictures(homeId, DeletePicturesRequest(imagesSelection))
                when(deletedPictures) {
                    is DataResult.Success -> {
                        // Rebuild the remaining images in their stored order
                        val updatedImages = deletedPictures.data.sortedBy { p ->
                            p.order
                        }.map {
                            // Each returned item's id, order and url are copied into a new
                            // PictureData, wrapped in a fresh HomeImageState.
                            HomeImageState(PictureData(it.id, it.order, it.url))
                        }

                        // The remaining pictures are saved in the repository for this home before
                        // the UI is told of the change.
                        homeRepository.updatePictureData(homeId, updatedImages.map { hi -> hi.data })

                        _homeImagesEffects.value = Event(HomeImagesEffect.PictureSuccessfullyDeleted)
                        _homeImagesState.value = HomeImagesState.Content(updatedImages)
                    }
                    is DataResult.Failure -> {
                        // Request failed
                        _homeImagesEffects.value = Event(HomeImagesEffect.PictureNotDeleted(deletedPictures.error))
                    }
                }
            }
        }
    }

    private fun removeDeleteSelection() {
        _homeImagesState.removeSelection()
    }

    /**
     * Orders are 1-based list positions. For example, a list [B, A, C] is sent as B=1, A=2, C=3.
     * The request is sent even when homeId is null, but the server reply is saved only when there
     * is a homeId. On success the returned list holds the caller's images with their new orders,
     * not the server reply.
     */
    private suspend fun reorderImages(
        homeId: Int? = null,
        reorderedImages: List<HomeImageState>
    ): List<HomeImageState>? {
        val pictureOrders = reorderedImages.mapIndexed { index, hi ->
            PictureOrder(
                id = hi.data.id,
                order = index + 1
            )
        }
        val reordered = homeRepository.reorderPictures(
            ReorderRequest(pictureOrders)
        )
        // A failed request posts the error and gives null, so the caller keeps the saved order.
        if (reordered is DataResult.Failure) {
            Log.e(HomeImagesViewModel::class.java.name, ErrorMessages.message(reordered.error))
            _homeImagesEffects.value = Event(HomeImagesEffect.PictureNotUploaded(reordered.error))
            return null
        }
        if (reordered is DataResult.Success && homeId != null) {
            // Store the returned picture data for this home
            homeRepository.updatePictureData(homeId, reordered.data)
        }

        // Give each image its new position as its order
        return reorderedImages.mapIndexed { index, hi ->
            hi.copy(
                data = hi.data.copy(order = index + 1)
            )
        }
    }

    /**
     * Loading is skipped once the state is Content, so a repeated RetrieveImages keeps local
     * edits. After an Error state it fetches again.
     */
    private fun retrieveHomeImages(homeId: Int?) {
        if(_homeImagesState.value !is HomeImagesState.Content) {
            homeId?.let {
                viewModelScope.launch {
                    val storedHomeImage = homeRepository.getHomeImages(it)
                    // A missing home or picture list gives empty Content, not an error.
                    _homeImagesState.value = HomeImagesState.Content(storedHomeImage?.home?.pictures?.map {
                        HomeImageState(it)
                    } ?: emptyList())
                }
            } ?: run {
                Log.e(HomeImagesViewModel::class.java.name, "homeId is null")
                _homeImagesState.value = HomeImagesState.Error(ErrorUiMapper.defaultError)
            }
        }
    }

    /**
     * Hands the tapped image id to the update extension on the state LiveData.
     */
    private fun updateDeleteSelection(imageId: Int) {
        _homeImagesState.update(imageId)
    }

    /**
     * A null homeId is ignored with no effect. On success the uploaded pictures are added after
     * the current ones and are not sorted by order.
     */
    private fun uploadPicture(
        homeId: Int?,
        pictures: List<InputStream?>,
        storageDirectory: File
    ) {
        homeId?.let {
            viewModelScope.launch {
                _homeImagesEffects.value = Event(HomeImagesEffect.Loading)
                val uploadedPictures =
                    homeRepository.uploadPictures(
                        homeId = it,
                        pictures = pictures,
                        storageDirectory = storageDirectory
                    )
                when (uploadedPictures) {
                    is DataResult.Success -> {
                        // Add the newly uploaded picture to the list of existing pictures
                        val newHomePictures = uploadedPictures.data.pictures ?: emptyList()
                        // The current pictures are read when the upload returns, so any changes
                        // made during the upload are kept.
                        val currentPictures = _homeImagesState.value.images().map { hi -> hi.data }
                        val combined = currentPictures + newHomePictures
                        _homeImagesState.value = HomeImagesState.Content(combined.map { pd ->
                            HomeImageState(pd)
                        })

                        _homeImagesEffects.value = Event(HomeImagesEffect.PicturesSuccessfullyUploaded)
                    }
                    is DataResult.Failure -> {
                        Log.e(HomeImagesViewModel::class.java.name, ErrorMessages.message(uploadedPictures.error))
                        // Assigning the same value emits it to observers again, so the screen
                        // redraws the unchanged list.
                        _homeImagesState.value = _homeImagesState.value

                        _homeImagesEffects.value = Event(HomeImagesEffect.PictureNotUploaded(uploadedPictures.error))
                    }
                }
            }
        }
    }

    /**
     * Unlike the other handlers, a null homeId is passed on rather than ignored.
     */
    private fun uploadReorderedImages(homeId: Int?, reorderedImages: List<HomeImageState>) {
        viewModelScope.launch {
            _homeImagesEffects.value = Event(HomeImagesEffect.Loading)
            // The server reply to the reorder call is stored but not shown; the state is rebuilt
            // from the local list, and a failed request re-posts the saved order instead.
            val images = reorderImages(homeId, reorderedImages)
            _homeImagesState.value = images?.let { HomeImagesState.Content(it) } ?: _homeImagesState.value
            // Only success posts PicturesReordered, because reorderImages has already posted the
            // failure effect.
            if (images != null) _homeImagesEffects.value = Event(HomeImagesEffect.PicturesReordered)
        }
    }

    /**
     * The only public entry point: every UI action is turned into a HomeImagesEvent and sent here.
     */
    fun processEvent(event: HomeImagesEvent) {
        when(event) {
            is HomeImagesEvent.RetrieveImages -> retrieveHomeImages(event.homeId)
            is HomeImagesEvent.UploadPicture -> uploadPicture(event.homeId, event.images, event.storageDirectory)
            is HomeImagesEvent.ReorderPictures -> uploadReorderedImages(event.homeId, event.images)
            is HomeImagesEvent.UpdateDeleteSelection -> updateDeleteSelection(event.imageId)
            HomeImagesEvent.RemoveDeleteSelection -> removeDeleteSelection()
            is HomeImagesEvent.DeleteImages -> deleteImages(event.homeId)
        }
    }
}

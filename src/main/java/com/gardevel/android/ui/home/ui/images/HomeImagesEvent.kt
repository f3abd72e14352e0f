/*
 * Closed set of actions on a home's images: fetching, uploading streams into a storage directory,
 * reordering, deleting, and toggling or clearing the selection marked for deletion.
 */
package com.gardevel.android.ui.home.ui.images

import java.io.File
import java.io.InputStream

sealed class HomeImagesEvent {
    data class RetrieveImages(val homeId: Int?) : HomeImagesEvent()
    data class UpdateDeleteSelection(val imageId: Int) : HomeImagesEvent()
    data class UploadPicture(
        val homeId: Int?,
        val images: List<InputStream>,
        val storageDirectory: File
    ) : HomeImagesEvent()
    data class ReorderPictures(val homeId: Int?, val images: List<HomeImageState>) : HomeImagesEvent()
    data class DeleteImages(val homeId: Int?) : HomeImagesEvent()
    object RemoveDeleteSelection : HomeImagesEvent()
}

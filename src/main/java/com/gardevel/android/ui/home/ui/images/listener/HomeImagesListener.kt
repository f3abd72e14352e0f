/*
 * Callback from an image item asking to delete an image at an adapter position.
 */
package com.gardevel.android.ui.home.ui.images.listener

internal interface HomeImagesListener {
    fun deleteImage(imageId: Int, position: Int)
}

/*
 * Holds everything the image gallery screen shows: the images, the position to start from and an
 * optional blocker.
 */
package com.gardevel.android.ui.home.ui.images.gallery

import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import app.home2.GalleryImage

data class ImageGalleryState(
    val images: List<GalleryImage>,
    val currentPosition: Int,
    val homeBlocker: HomeBlocker?,
)

/*
 * Builds sized image URLs by appending a formatted string resource, filled with a pixel width and
 * "true", to the given URL. The width comes from the current screen width and is clamped to
 * 450..1080. Pictures and full-screen images use two-thirds of the screen, and thumbnails use a
 * quarter.
 */
package com.gardevel.android.ui.utils

import com.gardevel.android.R as AppResources
import com.gardevel.android.ui.GtgApplication

object BitmapUiUtils {

    private fun createScaledImgUrl(size: Int, url: String?): String {
        // A null url becomes the text "null" in the template, and the parameters are appended
        // after it.
        return "$url${
            GtgApplication.instance.applicationContext.resources.getString(
                AppResources.string.images_params,
                size,
                "true"
            )
        }"
    }

    private fun screenWidth() =
        GtgApplication.instance.resources.displayMetrics.widthPixels

    /**
     * For example, a 1440 px screen gives 960, a 600 px screen gives 400 and is raised to 450, and
     * a 2400 px screen gives 1600 and is capped at 1080.
     */
    private fun bigSize() =
        (screenWidth() / 1.5).toInt().coerceAtLeast(MINIMUM_WIDTH).coerceAtMost(MAXIMUM_WIDTH)

    /**
     * For example, a 1080 px screen gives 270, which is raised to 450, so narrow screens get the
     * minimum width.
     */
    private fun smallSize() =
        (screenWidth() / 4).coerceAtLeast(MINIMUM_WIDTH).coerceAtMost(MAXIMUM_WIDTH)

    fun createHomePictureUrl(url: String?) = createScaledImgUrl(bigSize(), url)

    fun createHomeThumbnailUrl(url: String?) = createScaledImgUrl(smallSize(), url)

    fun createUserPictureUrl(url: String?) = createScaledImgUrl(bigSize(), url)

    fun createUserThumbnailUrl(url: String?) = createScaledImgUrl(smallSize(), url)

    fun createFullScreenUrl(url: String?) = createScaledImgUrl(bigSize(), url)

    private const val MINIMUM_WIDTH: Int = 450
    private const val MAXIMUM_WIDTH: Int = 1080
}

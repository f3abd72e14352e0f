/*
 * Image list state: either Content with per-image entries or an Error carrying an ErrorUi.
 */
package com.gardevel.android.ui.home.ui.images

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class HomeImagesState {
    data class Content(val images: List<HomeImageState>) : HomeImagesState()
    data class Error(val errorUi: ErrorUi) : HomeImagesState()
}

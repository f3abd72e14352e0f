/*
 * Immutable, parcelable screen state for the new-home image step: image list, loading flag,
 * optional error, optional navigation event and an optional nested snapshot of an earlier state.
 * Equality and hashing look only at images, so any comparison against savedState checks images
 * alone.
 */
package com.gardevel.android.ui.homecreation.images

import android.os.Parcelable
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
data class NewHomeImagesUiState(
    val images: List<NewHomeUiImage> = emptyList(),
    val isLoading: Boolean = false,
    val errorUi: ErrorUi? = null,
    val navigationUiEvent: NewHomeNavigationUiEvent? = null,
    val savedState: NewHomeImagesUiState? = null
) : Parcelable {
    // Two states count as equal when their images match; the other fields are ignored.
    override fun equals(other: Any?): Boolean {
        if (other !is NewHomeImagesUiState) return false
        return other.images == images
    }

    override fun hashCode(): Int {
        // Hashing images alone keeps hashCode consistent with equals, so states that differ only
        // in loading, error or navigation hash alike.
        return Objects.hash(images)
    }
}

/*
 * Holds the parcelable state of the new-home space screen: room and bed counts, surface, size
 * flag, loading, error, navigation and a saved snapshot of itself. Completion and equality come
 * only from the entered data.
 */
package com.gardevel.android.ui.homecreation.space

import android.os.Parcelable

import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent

import java.util.Objects

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewHomeSpaceUiState(
    val space: Map<NewHomeSpaceType, Int> = mapOf(
        NewHomeSpaceType.BEDROOMS to 1,
        NewHomeSpaceType.BATHROOMS to 1
    ),
    val surface: NewHomeSpaceSurface = NewHomeSpaceSurface(unit = SurfaceUnit.METRIC),
    val isUsaSize: Boolean = false,
    val isLoading: Boolean = false,
    val errorUi: ErrorUi? = null,
    val navigationUiEvent: NewHomeNavigationUiEvent? = null,
    val savedState: NewHomeSpaceUiState? = null
) : Parcelable {

    /**
     * Needs a positive count for a mandatory type and a surface above zero, with a null surface
     * counting as 0; the default one bedroom and one bathroom alone never complete it.
     */
    val isCompleted: Boolean
        get() = space.any { it.key in NewHomeSpaceType.mandatoryTypes && it.value > 0 } && (surface.value
            ?: 0) > 0

    // Only the entered data takes part in equality; loading, error and navigation state are ignored.
    override fun equals(other: Any?): Boolean {
        return other is NewHomeSpaceUiState
                && space == other.space
                && isUsaSize == other.isUsaSize
                && surface == other.surface
    }

    /**
     * Leaves surface out, so states that differ only in surface share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(space, isUsaSize)
    }
}

/*
 * Holds the Parcelable UI state for choosing a new home's location. Equality and hashing consider
 * only location and type, so loading, predictions, errors, navigation events and the nested saved
 * state never make two states differ. isCompleted needs both location and type.
 */
package com.gardevel.android.ui.homecreation.location

import android.os.Parcelable
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import java.util.Objects
import kotlinx.parcelize.Parcelize
import places.PlacePrediction

@Parcelize
data class NewHomeLocationUiState(
    val location: PlacePrediction? = null,
    val type: Int? = null,
    val homeId: Int? = null,
    val isLoading: Boolean = false,
    val inputFromGeolocation: String? = null,
    val inputPredictions: List<PlacePrediction>? = null,
    val errorUi: ErrorUi? = null,
    val navigationUiEvent: NewHomeNavigationUiEvent? = null,
    // Previously saved state of the UI
    val savedState: NewHomeLocationUiState? = null
) : Parcelable {
    /**
     * Because only these two fields are compared, a state compared with its own savedState reports
     * equal even if other fields changed.
     */
    override fun equals(other: Any?) =
        other is NewHomeLocationUiState && location == other.location && type == other.type

    override fun hashCode(): Int {
        // This hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(location, type)
    }

    fun isCompleted() = type != null && location != null
}

/*
 * Holds the amenities step's screen state as a parcelable value whose equality depends on the
 * selected amenities alone. It also decides whether the step is complete.
 */
package com.gardevel.android.ui.homecreation.amenities

import android.os.Parcelable
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import java.util.Objects
import kotlinx.parcelize.Parcelize
import listing.model.AmenityCategory
import listing.model.ExchangeRule

@Parcelize
data class NewHomeAmenitiesUiState(
    val amenities: Set<ExchangeRule> = setOf(),
    val isAllergiesChecked: Boolean? = null,
    val isAllergiesInErrorState: Boolean = false,
    val isLoading: Boolean = false,
    val errorUi: ErrorUi? = null,
    val scrollToAllergies: Boolean = false,
    val navigationUiEvent: NewHomeNavigationUiEvent? = null,
    val savedState: NewHomeAmenitiesUiState? = null
) : Parcelable {

    // Only the selected amenities take part in equality.
    override fun equals(other: Any?): Boolean {
        return (other is NewHomeAmenitiesUiState && this.amenities == other.amenities)
    }

    /**
     * Hashes the same single field that equals compares, so states that are equal also hash
     * equally.
     */
    override fun hashCode(): Int {
        return Objects.hash(amenities)
    }

    fun isCompleted(): Boolean {
        return if (amenities.isEmpty()) {
            false
        } else if (isAllergiesChecked == true) {
            amenities.any {
                it.category in AmenityCategory.requiredCategories()
            }
        } else {
            true
        }
    }
}

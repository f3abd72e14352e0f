/*
 * Surroundings toggle callback that updates the selected amenities with updateSelection, like the
 * sibling handlers. Unlike them, it passes an extra argument, 2.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import com.gardevel.android.components.extensions.updateSelection
import listing.model.Amenity
import kotlin.jvm.functions.Function1

internal class SurroundingsSelectionHandler(
    private val selectedAmenities: MutableState<List<Amenity>>,
) : Function1<Amenity, Unit> {
    override fun invoke(amenity: Amenity) {
        // The returned list replaces value, which is what notifies Compose readers of the state.
        selectedAmenities.value =
            updateSelection(
                selectedAmenities.value,
                amenity,
                2,
            )
    }
}

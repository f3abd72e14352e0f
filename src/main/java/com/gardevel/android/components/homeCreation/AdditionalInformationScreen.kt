/*
 * Gives the shared amenity grid only the SURROUNDING category amenities, marks those passed in as
 * selected and forwards each tap to the view model's updateSurrounding.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.Composable
import com.gardevel.android.components.homeCreation.components.HomeAmenitiesContent
import listing.model.Amenity
import listing.model.AmenityCategory

/** Surroundings step: the surrounding amenities to pick from (the view model keeps at most two). */
@Composable
internal fun AdditionalInformationScreen(
    viewModel: HomeCreationViewModel,
    selectedSurroundings: List<Amenity>,
) {
    HomeAmenitiesContent(
        amenities = Amenity.entries.filter { it.category == AmenityCategory.SURROUNDING },
        selectedAmenities = selectedSurroundings,
        onAmenitySelected = viewModel::updateSurrounding,
    )
}

/*
 * Renders one collapsible amenities section headed "Eco Friendly" that lists only the ECO_FRIENDLY
 * category, with no selection and a callback that does nothing.
 */
package com.gardevel.android.components.homeCreation.components

import listing.model.AmenityCategory
import androidx.compose.runtime.Composable
import kotlin.collections.emptyList
import kotlin.collections.listOf

/** Preview content: eco friendly amenities section with nothing selected **/
internal object ComposableSingletonsHomeCreationComponents5 {
    /**
     * selectedAmenities stays empty because the callback discards each Amenity it receives.
     */
    @JvmField
    val lambda: @Composable () -> Unit = {
        HomeAmenitiesCollapsibleContent(
                heading = "Eco Friendly",
                    amenities =
                        listOf(AmenityCategory.ECO_FRIENDLY),
                selectedAmenities = emptyList(),
                onSelectedAmenitiesChanged = ComposableSingletonsHomeCreationComponents5_1.lambda
                )
    }
}

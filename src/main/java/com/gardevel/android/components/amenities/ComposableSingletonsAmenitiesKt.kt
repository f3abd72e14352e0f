package com.gardevel.android.components.amenities

import H.k_2
import androidx.compose.runtime.Composable
import kotlin.collections.s_2

/**
 * Amenities content showing the icon and title of a practical amenity.
 */
internal val practicalAmenityContent: @Composable k_2.() -> Unit = {
    AmenitiesContent(
        s_2.i0(practicalAmenities).icon,
        s_2.i0(practicalAmenities).title
    )
}

package com.gardevel.android.components.amenities

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kotlin.collections.s_2

/**
 * Amenities content showing the icon and title of a practical amenity.
 */
internal val practicalAmenityContent: @Composable ColumnScope.() -> Unit = {
    AmenitiesContent(
        s_2.i0(practicalAmenities).icon,
        s_2.i0(practicalAmenities).title
    )
}

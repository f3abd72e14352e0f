package com.gardevel.android.components.amenities

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Amenities content showing the icon and title of a practical amenity.
 */
internal val practicalAmenityContent: @Composable ColumnScope.() -> Unit = {
    AmenitiesContent(
        practicalAmenities.first().icon,
        practicalAmenities.first().title
    )
}

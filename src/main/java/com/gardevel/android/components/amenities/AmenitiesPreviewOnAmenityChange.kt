package com.gardevel.android.components.amenities

import com.gardevel.android.components.searchFilters.SearchFilterDataAll

/**
 * Amenity callback for the amenities preview; does nothing.
 */
internal val amenitiesPreviewOnAmenityChange: (SearchFilterDataAll.SearchFilterAmenities) -> Unit = {}

package com.gardevel.android.components.amenities

/**
 * Boolean callback for the eco-friendly amenities preview; does nothing.
 */
internal val ecoFriendlyAmenitiesPreviewOnChange: (Boolean) -> Unit = {}

package com.gardevel.android.components.homeCreation.components

import listing.model.Amenity

/** No-op selection callback for the amenities preview **/
internal object ComposableSingletonsHomeCreationComponents5_1 {
    /**
     * Ignores taps, so selectedAmenities stays empty and no amenity appears checked.
     */
    @JvmField
    val lambda: (Amenity) -> Unit = { }
}

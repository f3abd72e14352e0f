/*
 * A stateless singleton that can be used anywhere an (Amenity) -> Boolean is expected, such as
 * when filtering a list.
 */
package com.gardevel.android.components.homeCreation

import listing.model.Amenity
import listing.model.AmenityCategory

internal object IsPetAmenityPredicate : Function1<Amenity, Boolean> {
    /**
     * Matches amenities in the ANIMAL category, e.g. as a removal predicate.
     */
    override fun invoke(amenity: Amenity): Boolean = amenity.category == AmenityCategory.ANIMAL
}

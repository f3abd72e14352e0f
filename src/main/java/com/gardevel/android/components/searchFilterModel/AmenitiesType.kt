/*
 * Closed set of singleton categories for grouping amenity filters; SearchFilterAmenities uses
 * Practical as its type when none is given.
 */
package com.gardevel.android.components.searchFilterModel

sealed class AmenitiesType {

    data object Basics : AmenitiesType()

    data object Practical : AmenitiesType()

    data object Location : AmenitiesType()

    data object Allergic : AmenitiesType()

    data object RemoteFriendly : AmenitiesType()

    data object KidsFriendly : AmenitiesType()

    data object Accessibility : AmenitiesType()
}

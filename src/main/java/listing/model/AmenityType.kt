package listing.model

/**
 * The amenity screens pick the amenities to show by category; this name stands for
 * [AmenityCategory].
 */
typealias AmenityType = AmenityCategory

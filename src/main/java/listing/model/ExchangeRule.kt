package listing.model

/**
 * Rules, favors and amenities of a home are entries of [Amenity]; the home creation and exchange
 * screens use this name.
 */
typealias ExchangeRule = Amenity

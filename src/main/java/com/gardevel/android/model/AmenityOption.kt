package com.gardevel.android.model

import listing.model.Amenity

/**
 * The amenity edit screen lists entries of [Amenity] under this name.
 */
typealias AmenityOption = Amenity

package app.search

// List layout: [swLon, swLat, neLon, neLat]
fun boundsFromList(list: List<Double>?): Bounds =
    Bounds(
        northEast = GeoPoint(
            longitude = list?.getOrNull(2) ?: 0.0,
            latitude = list?.getOrNull(3) ?: 0.0
        ),
        southWest = GeoPoint(
            longitude = list?.getOrNull(0) ?: 0.0,
            latitude = list?.getOrNull(1) ?: 0.0
        )
    )

/**
 * Absent corners or coordinates become 0.0, so the list always has four entries, and it
 * round-trips through boundsFromList. Null corners come back as GeoPoint(0.0, 0.0), not null.
 */
fun Bounds.toDoubleList(): List<Double> =
    listOf(
        southWest?.longitude ?: 0.0,
        southWest?.latitude ?: 0.0,
        northEast?.longitude ?: 0.0,
        northEast?.latitude ?: 0.0
    )

package app.search

// Conversions between a bounding box list and Bounds.
object BoundsConverter {

// List layout: [swLon, swLat, neLon, neLat]
fun boundsFromList(bounds: List<Double>?): Bounds =
    Bounds(
        northEast = GeoPoint(
            longitude = bounds?.getOrNull(2) ?: 0.0,
            latitude = bounds?.getOrNull(3) ?: 0.0
        ),
        southWest = GeoPoint(
            longitude = bounds?.getOrNull(0) ?: 0.0,
            latitude = bounds?.getOrNull(1) ?: 0.0
        )
    )

/**
 * Absent corners or coordinates become 0.0, so the list always has four entries, and it
 * round-trips through boundsFromList. Null corners come back as GeoPoint(0.0, 0.0), not null.
 */
fun toDoubleList(bounds: Bounds): List<Double> =
    listOf(
        bounds.southWest?.longitude ?: 0.0,
        bounds.southWest?.latitude ?: 0.0,
        bounds.northEast?.longitude ?: 0.0,
        bounds.northEast?.latitude ?: 0.0
    )
}

/*
 * Maps an autocomplete response to app locations, one per feature.
 */
package app.location2.mapper

import app.location.Location
import app.location2.api.AutocompleteResponse

/**
 * Turns the geocoder's features into the app's locations, in the geocoder's order.
 */
object LocationMapper {

    /**
     * Null or empty features give an empty list.
     */
    fun toLocations(response: AutocompleteResponse): List<Location> =
        response.features.orEmpty().map { feature ->
            // GeoJSON coordinates are [longitude, latitude].
            val coordinates = feature.geometry?.coordinates
            // A missing coordinate becomes 0.0. For example, [2.35, 48.85] gives latitude 48.85
            // and longitude 2.35, while a feature with no geometry lands at 0.0, 0.0.
            Location(
                id = feature.properties?.gid,
                label = feature.properties?.label,
                layer = feature.properties?.layer,
                latitude = coordinates?.getOrNull(1) ?: 0.0,
                longitude = coordinates?.getOrNull(0) ?: 0.0,
                bbox = feature.bbox,
            )
        }
}

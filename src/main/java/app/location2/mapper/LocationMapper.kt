package app.location2.mapper

import app.location.Location2
import app.location2.api.AutocompleteResponse

/**
 * Turns the geocoder's features into the app's locations, in the geocoder's order.
 */
object LocationMapper {

    fun toLocations(response: AutocompleteResponse): List<Location2> =
        response.features.orEmpty().map { feature ->
            // GeoJSON coordinates are [longitude, latitude].
            val coordinates = feature.geometry?.coordinates
            Location2(
                id = feature.properties?.gid,
                label = feature.properties?.label,
                layer = feature.properties?.layer,
                latitude = coordinates?.getOrNull(1) ?: 0.0,
                longitude = coordinates?.getOrNull(0) ?: 0.0,
                bbox = feature.bbox,
            )
        }
}

/*
 * Gson models of the geocoder's autocomplete answer, nested as collection, feature, geometry and
 * properties. Every field is nullable with a null default, so absent keys parse to null.
 * LocationMapper reads the coordinates, bbox, gid, label and layer from these models.
 */
package app.location2.api

import com.google.gson.annotations.SerializedName

/**
 * GeoJSON feature collection answered by the geocoder, best match first.
 */
data class AutocompleteResponse(
    @SerializedName("features") val features: List<AutocompleteFeature>? = null
)

/**
 * One suggested place. bbox is [minLon, minLat, maxLon, maxLat] and is absent for points.
 */
data class AutocompleteFeature(
    @SerializedName("geometry") val geometry: AutocompleteGeometry? = null,
    @SerializedName("properties") val properties: AutocompleteProperties? = null,
    @SerializedName("bbox") val bbox: List<Double>? = null
)

/**
 * coordinates is [longitude, latitude].
 */
data class AutocompleteGeometry(
    @SerializedName("type") val type: String? = null,
    @SerializedName("coordinates") val coordinates: List<Double>? = null
)

/**
 * Place details of one feature. LocationMapper copies gid as the location id, label as its text
 * and layer as it stands. Country, region and locality are only kept here as sent.
 */
data class AutocompleteProperties(
    @SerializedName("gid") val gid: String? = null,
    @SerializedName("layer") val layer: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("locality") val locality: String? = null
)

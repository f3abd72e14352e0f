/*
 * Fetches location suggestions for typed text from an autocomplete API on an injected dispatcher.
 * Each requested level is mapped to the place types and sources sent with the query. The access
 * manager supplies the key for each request, and the mapper turns a successful response into
 * Location objects. Errors are logged and become null rather than being thrown.
 */
package app.location2

import android.util.Log

import access.AccessManager
import app.location.Location
import app.location2.api.LocationAutocompleteApi
import app.location2.mapper.LocationMapper
import app.result.Result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocationRepository(
    private val accessManager: AccessManager,
    private val locationAutocompleteApi: LocationAutocompleteApi,
    private val ioDispatcher: CoroutineDispatcher,
) {
    enum class LocationLevel { COUNTRY, POLYGON, POINT }

    /**
     * The suggestions of the autocomplete for the typed text at the given level; null on failure.
     */
    suspend fun searchLocations(
        query: String,
        level: LocationLevel,
    ): List<Location>? = withContext(ioDispatcher) {
        // Each level widens the accepted place types: COUNTRY asks only for countries, POLYGON
        // adds area types, and POINT also admits addresses and streets but not islands.
        val placeTypes = when (level) {
            LocationLevel.COUNTRY -> "country"
            LocationLevel.POLYGON -> "neighbourhood,locality,borough,localadmin,county,macrocounty,region,macroregion,country,postalcode,dependency,island"
            LocationLevel.POINT -> "address,street,neighbourhood,locality,borough,localadmin,county,macrocounty,region,macroregion,country,postalcode,dependency"
        }

        // Only POLYGON narrows the data sources; the other levels send null sources.
        val sources = when (level) {
            LocationLevel.POLYGON -> "wof,osm"
            else -> null
        }

        val accessToken = accessManager.getJawgApiKey()
        when (val response = locationAutocompleteApi.autocomplete(accessToken, placeTypes, sources, 10, query)) {
            is Result.Success -> LocationMapper.toLocations(response.data)
            // Failures are logged and yield null.
            is Result.Error -> {
                // The class name serves as the log tag, and an empty message is logged when the
                // exception has no localized message.
                Log.e(LocationRepository::class.java.name, response.exception.localizedMessage ?: "")
                null
            }
        }
    }

    companion object
}

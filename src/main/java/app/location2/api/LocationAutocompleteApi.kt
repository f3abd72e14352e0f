package app.location2.api

import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Place autocomplete of the Pelias-style geocoder; the answer is a GeoJSON feature collection.
 */
interface LocationAutocompleteApi {

    /**
     * layers and sources are comma-separated lists; a null sources searches every source.
     */
    @GET("places/v1/autocomplete")
    suspend fun autocomplete(
        @Query("access-token") accessToken: String,
        @Query("layers") layers: String,
        @Query("sources") sources: String?,
        @Query("size") size: Int,
        @Query("text") text: String,
    ): Result<AutocompleteResponse, StandardError>
}

/*
 * Retrofit declarations of the two home search endpoints. Both take a SearchPageRequest body,
 * which carries the offset and limit used for paging.
 */
package app.search.api

import app.result.Result
import app.search.SearchRequest
import com.gardevel.core.data.errors.models.StandardError
import retrofit2.http.Body
import retrofit2.http.POST
import search2.SearchResult

/**
 * Home search on the web API. The base URL ends in "/api/", so these relative paths resolve under
 * it.
 */
interface SearchApi {

    /**
     * Returns homes only; the collections variant below takes the same body.
     */
    @POST("v1/search/homes")
    suspend fun searchHomes(@Body query: SearchPageRequest): Result<SearchResult, StandardError>

    /**
     * Same query, answered with homes and collections mixed.
     */
    @POST("v1/search/homes-collections")
    suspend fun searchHomesOrCollections(@Body query: SearchPageRequest): Result<SearchResult, StandardError>
}

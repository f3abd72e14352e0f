/*
 * Declares the Retrofit endpoints for the current user's favorites: a paged list, a list of only
 * the IDs, adding a favorite and removing one by home ID. Every call is a suspend function that
 * returns a Result carrying either the decoded body or a StandardError.
 */
package app.favorites

import app.favoritelist.FavoritesResponse
import app.home2.FavoriteRequest
import app.home2.HomeResponse
import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoritesApi {
    /**
     * Only offset must be given, so a caller pages by stepping it by limit; with the default limit
     * of 20, offset 40 asks for items 41 to 60, newest first by createdAt.
     */
    @GET("v2/favorites/me")
    suspend fun getFavorites(
        @Query("filters[status]") status: Int = 1,
        @Query("order_by[createdAt]") orderBy: String = "DESC",
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int
    ): Result<FavoritesResponse, StandardError>

    @GET("v2/favorites/me-id-only")
    suspend fun getFavoriteIds(): Result<List<Int>, StandardError>

    @POST("v1/favorites")
    suspend fun addFavorite(@Body request: FavoriteRequest): Result<HomeResponse, StandardError>

    /**
     * The homeId argument fills the {homeId} segment of the path.
     */
    @DELETE("v1/favorites/{homeId}")
    suspend fun removeFavorite(@Path("homeId") homeId: Int): Result<Unit, StandardError>
}

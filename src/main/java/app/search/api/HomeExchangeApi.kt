/*
 * Retrofit declarations for personalised search, search alerts, dashboard recommendations and
 * recent searches. Every call is a suspend function whose answer is a Result with StandardError as
 * its error type, so callers branch on Success or Error. Paging for search goes in query
 * parameters, next to the SearchRequest body.
 */
package app.search.api

import app.alert.model.Alert
import app.alert.model.AlertBody
import app.alert.model.AlertOnboarding
import app.result.Result
import app.search.SearchRequest
import com.gardevel.core.data.errors.models.StandardError
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import search2.DashboardRecommendations
import search2.LastSearch
import search2.SearchResult

/**
 * Personalised search and the search alerts of a user; every call returns Result with
 * StandardError as the error type.
 */
interface HomeExchangeApi {

    /**
     * source names the screen that ran the search, e.g. "search_view".
     */
    @POST("v1/search")
    suspend fun searchHomes(
        @Body request: SearchRequest,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("source") source: String,
    ): Result<SearchResult, StandardError>

    /**
     * Posts the alert body and gets back the created Alert.
     */
    @POST("v1/alerts")
    suspend fun createAlert(@Body bodyRequest: AlertBody): Result<Alert, StandardError>

    /**
     * Success carries Unit, because no response body is read.
     */
    @DELETE("v1/alerts/{id}")
    suspend fun deleteAlert(@Path("id") id: Int): Result<Unit, StandardError>

    /**
     * "me" is the signed-in user; any other id lists that user's alerts.
     */
    @GET("v1/users/{userId}/alerts")
    suspend fun fetchAlerts(@Path("userId") userId: String = "me"): Result<List<Alert>, StandardError>

    @GET("v1/alerts/onboarding")
    suspend fun fetchOnboardingLocation(): Result<AlertOnboarding, StandardError>

    /**
     * The homes of each dashboard section for this user.
     */
    @GET("v1/users/{userId}/recommendations")
    suspend fun getDashboardRecommendations(@Path("userId") user: String): Result<DashboardRecommendations, StandardError>

    /**
     * The count is sent as the limit query parameter.
     */
    @GET("v1/last-searches")
    suspend fun getLastSearches(@Query("limit") count: Int): Result<List<LastSearch>, StandardError>
}

/*
 * Retrofit service: each suspend method is one HTTP call whose path is relative to the base URL
 * HomeModule sets. Path ints fill the braced segments, and the Gson converter serialises Body
 * objects. Every method returns a Result holding either the decoded body or a StandardError.
 */
package homeapi

import app.home2.HomeAvailabilities
import app.home2.HomeImagesDeleteRequest
import app.home2.HomeLegalRegistration
import app.home2.HomeLegalRegistrationRequest
import app.home2.HomeRequest
import app.home2.HomeResponse
import app.home2.HomesVerification
import app.home2.ImagesOrder
import app.home2.ImagesResponse
import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import okhttp3.MultipartBody
import rating.RatingRequest
import rating.RatingResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Homes (listings): creation and edition, photos, availabilities, ratings and legal registration.
 */
interface HomeApi {

    /**
     * The path has no leading slash, so it is appended to the base URL's own path rather than
     * replacing it.
     */
    @GET("v1/users/{userId}/homes")
    suspend fun getHomes(@Path("userId") userId: Int): Result<List<HomeResponse>, StandardError>

    /**
     * Takes one home by id and returns it in the same HomeResponse shape as the entries of
     * getHomes.
     */
    @GET("v1/homes/{homeId}")
    suspend fun getHome(@Path("homeId") homeId: Int): Result<HomeResponse, StandardError>

    /**
     * No path parameter; the whole HomeRequest travels as the body.
     */
    @POST("v1/homes")
    suspend fun createHome(@Body request: HomeRequest): Result<HomeResponse, StandardError>

    /**
     * Only the fields set in the request change.
     */
    @PATCH("v1/homes/{homeId}")
    suspend fun updateHome(
        @Path("homeId") homeId: Int,
        @Body request: HomeRequest,
    ): Result<HomeResponse, StandardError>

    /**
     * Success carries Unit, so callers check only which Result case arrived.
     */
    @DELETE("v1/homes/{homeId}")
    suspend fun deleteHome(@Path("homeId") homeId: Int): Result<Unit, StandardError>

    /**
     * Returns the same HomeAvailabilities type that updateAvailability sends and returns.
     */
    @GET("v1/homes/{homeId}/availabilities")
    suspend fun getHomeAvailabilities(@Path("homeId") homeId: Int): Result<HomeAvailabilities, StandardError>

    /**
     * Replaces every availability of the home with the given ones.
     */
    @PUT("v1/homes/{homeId}/availabilities")
    suspend fun updateAvailability(
        @Path("homeId") homeId: Int,
        @Body availabilities: HomeAvailabilities,
    ): Result<HomeAvailabilities, StandardError>

    /**
     * Each part is one photo under the form name "images[]".
     */
    @Multipart
    @POST("v1/homes/{homeId}/images")
    suspend fun uploadHomeImages(
        @Path("homeId") homeId: Int,
        @Part images: List<MultipartBody.Part>,
    ): Result<ImagesResponse, StandardError>

    @HTTP(method = "DELETE", path = "v1/homes/{homeId}/images", hasBody = true)
    suspend fun deleteHomeImages(
        @Path("homeId") homeId: Int,
        @Body request: HomeImagesDeleteRequest,
    ): Result<ImagesResponse, StandardError>

    /**
     * Returns the same ImagesResponse type as the upload and delete calls.
     */
    @PUT("v1/homes/{homeId}/images/order")
    suspend fun updateImagesOrder(
        @Path("homeId") homeId: Int,
        @Body order: ImagesOrder,
    ): Result<ImagesResponse, StandardError>

    /**
     * Reads the ratings path; each entry is one RatingResponse.
     */
    @GET("v1/homes/{homeId}/ratings")
    suspend fun getHomeComments(@Path("homeId") homeId: Int): Result<List<RatingResponse>, StandardError>

    /**
     * conversationId is the conversation of the exchange the rating is about.
     */
    @POST("v1/conversations/{conversationId}/home-ratings")
    suspend fun rateHome(
        @Path("conversationId") conversationId: Int,
        @Body rating: RatingRequest,
    ): Result<Unit, StandardError>

    /**
     * A fixed path with no parameter; Retrofit fills only braced segments, so me is sent as
     * written.
     */
    @GET("v1/homes/me/verification")
    suspend fun getCurrentUserHomesVerification(): Result<HomesVerification, StandardError>

    /**
     * Shares body and result types with updateLegalRegistration; the two differ only in HTTP
     * method, POST here and PUT there.
     */
    @POST("v1/homes/{homeId}/legal-registration")
    suspend fun createLegalRegistration(
        @Path("homeId") homeId: Int,
        @Body legalRegistration: HomeLegalRegistrationRequest,
    ): Result<HomeLegalRegistration, StandardError>

    @PUT("v1/homes/{homeId}/legal-registration")
    suspend fun updateLegalRegistration(
        @Path("homeId") homeId: Int,
        @Body legalRegistration: HomeLegalRegistrationRequest,
    ): Result<HomeLegalRegistration, StandardError>
}

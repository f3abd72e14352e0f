/*
 * Declares the account and profile endpoints as suspend Retrofit calls on relative v1 paths. Each
 * returns a Result whose error side is StandardError, or UserFormError for register and update,
 * the two calls that submit form fields. Calls that answer with no content use Unit as the success
 * type. The paths take the user either as a String (fetch and update) or as an Int (e-mail
 * verification, deletion, ratings, loyalty and achievements), so a caller must pass the matching
 * form.
 */
package user.api

import app.favorites.model.GroupResponse
import app.verification.VerificationPhoneRequest
import app.result.Result
import app.sponsorship.GodfatherAssociationRequest
import app.sponsorship.GodfatherAssociationResponse
import app.sponsorship.SponsorResponse
import app.sponsorship.SponsoredUsers
import app.user.Achievement
import app.user.FcmRegistrationRequest
import app.user.FcmTokenRequest
import app.user.UserLoyalty
import app.user.UserRequest
import app.user.UserResponse
import app.user.UserTourRequest
import com.gardevel.core.data.errors.models.StandardError
import com.gardevel.core.data.errors.models.UserFormError
import guestpoints.GuestPointsTransfer
import okhttp3.MultipartBody
import points.GuestPointValues
import rating.RatingRequest
import rating.RatingResponse
import request.EmailVerificationRequest
import request.PhoneCodeRequest
import app.verification.EmailVerificationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import verification.EmailRequest
import verification.EmailTokenRequest

/**
 * Accounts and profiles. userId is "me" for the signed-in user where the path takes a string.
 */
interface UserApi {

    @GET("v1/users/{userId}")
    suspend fun fetchUser(@Path("userId") userId: String): Result<UserResponse, StandardError>

    /**
     * The body is a full UserResponse, the same model fetchUser returns, and the reply is the user
     * after the change.
     */
    @PATCH("v1/users/{userId}")
    suspend fun update(
        @Path("userId") userId: String,
        @Body user: UserResponse,
    ): Result<UserResponse, UserFormError>

    /**
     * Sign-up; the tokens of the new account come back with the user.
     */
    @POST("v1/users")
    suspend fun register(@Body request: UserRequest): Result<UserResponse, UserFormError>

    /**
     * A single multipart part carries the photo to the signed-in user's path, and the reply is the
     * updated user.
     */
    @Multipart
    @POST("v1/users/me/photo")
    suspend fun uploadPhoto(@Part body: MultipartBody.Part): Result<UserResponse, StandardError>

    @POST("v1/users/me/tours")
    suspend fun updateTour(@Body request: UserTourRequest): Result<Unit, StandardError>

    /**
     * Unlike the phone calls below, this one names the user by numeric id instead of the me path.
     */
    @POST("v1/users/{userId}/verifications/email")
    suspend fun verifySendEmail(
        @Path("userId") userId: Int,
        @Body request: EmailVerificationRequest,
    ): Result<Unit, StandardError>

    /**
     * verifyPhone posts the number request, and verifyPhoneCode posts the code request to the code
     * sub-path of the same route.
     */
    @POST("v1/users/me/verifications/phone")
    suspend fun verifyPhone(@Body verifyPhone: VerificationPhoneRequest): Result<Unit, StandardError>

    @POST("v1/users/me/verifications/phone/code")
    suspend fun verifyPhoneCode(@Body verifyPhoneCode: PhoneCodeRequest): Result<Unit, StandardError>

    /**
     * The path names no user, so the body carries only the token.
     */
    @POST("v1/users/verify-email")
    suspend fun verifyEmailToken(@Body request: EmailTokenRequest): Result<EmailVerificationResponse, StandardError>

    @POST("v1/users/resend-verification-email")
    suspend fun resendEmailVerification(@Body request: EmailRequest): Result<Unit, StandardError>

    /**
     * Takes the numeric id; the reply has no content.
     */
    @DELETE("v1/users/{userId}")
    suspend fun deleteAccount(@Path("userId") userId: Int): Result<Unit, StandardError>

    /**
     * Registering and deleting the push token share one path and differ only by HTTP method.
     */
    @POST("v1/fcm-tokens")
    suspend fun registerFcmToken(@Body request: FcmRegistrationRequest): Result<Unit, StandardError>

    /**
     * DELETE with a body, so the token to drop is sent in JSON like on registration.
     */
    @HTTP(method = "DELETE", path = "v1/fcm-tokens", hasBody = true)
    suspend fun deleteFcmToken(@Body request: FcmTokenRequest): Result<Unit, StandardError>

    @GET("v1/guest-points/values")
    suspend fun getGuestPointsValues(): Result<GuestPointValues, StandardError>

    @GET("v1/guest-points/transfers")
    suspend fun getGpTransferts(): Result<List<GuestPointsTransfer>, StandardError>

    @GET("v1/users/{userId}/ratings")
    suspend fun getGlobalRatings(@Path("userId") userId: Int): Result<List<RatingResponse>, StandardError>

    /**
     * executorId is the conversation the rating belongs to.
     */
    @POST("v1/conversations/{executorId}/ratings")
    suspend fun rateUser(
        @Body rating: RatingRequest,
        @Path("executorId") executorId: Int,
    ): Result<Unit, StandardError>

    /**
     * cities is sent as a single query string; any joining of several cities is up to the caller.
     */
    @GET("v1/groups")
    suspend fun getGroups(@Query("cities") cities: String): Result<GroupResponse, StandardError>

    @GET("v1/sponsorship/sponsor")
    suspend fun getSponsorInfo(@Query("email") email: String): Result<SponsorResponse, StandardError>

    /**
     * limit caps how many sponsored users are asked for.
     */
    @GET("v1/sponsorship/sponsored-users")
    suspend fun getSponsoredUsers(@Query("limit") limit: Int): Result<SponsoredUsers, StandardError>

    /**
     * The key in the reply defaults to null when the JSON lacks it.
     */
    @GET("v1/sponsorship/key")
    suspend fun getSponsorshipKey(): Result<SponsorshipKeyResponse, StandardError>

    @POST("v1/sponsorship/godfather")
    suspend fun associateGodfather(
        @Body request: GodfatherAssociationRequest,
    ): Result<GodfatherAssociationResponse, StandardError>

    /**
     * Loyalty comes back as a list, while achievements below come back as a single object.
     */
    @GET("v1/users/{userId}/loyalty")
    suspend fun getUserLoyalty(@Path("userId") userId: Int): Result<List<UserLoyalty>, StandardError>

    @GET("v1/users/{userId}/achievements")
    suspend fun getUserAchievements(@Path("userId") userId: Int): Result<Achievement, StandardError>
}

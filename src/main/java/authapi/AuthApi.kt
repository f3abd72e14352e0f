/*
 * Retrofit description of the OAuth token calls: each suspend function posts its request object,
 * serialised by the Gson converter that AuthModule installs. Each returns a Result holding either
 * an AuthResponse or an AppErrorSignIn, wrapped by the NetworkResponseCallAdapterFactory given to
 * the same Retrofit.
 */
package authapi

import app.result.Result
import auth.AuthFBReq
import auth.AuthReq
import auth.AuthResponse
import auth.RefreshTokenReq
import com.gardevel.core.data.errors.models.AppErrorSignIn
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * OAuth token endpoint. The three calls share one path; the grant_type of the body (password, the
 * Facebook grant or refresh_token) selects how the token is granted.
 */
interface AuthApi {

    @POST("v1/oauth/token")
    suspend fun authenticate(@Body request: AuthReq): Result<AuthResponse, AppErrorSignIn>

    @POST("v1/oauth/token")
    suspend fun authenticateWithFacebook(@Body request: AuthFBReq): Result<AuthResponse, AppErrorSignIn>

    @POST("v1/oauth/token")
    suspend fun refreshToken(@Body request: RefreshTokenReq): Result<AuthResponse, AppErrorSignIn>
}

/*
 * Declares a single GET for the Android version policy, returned as a Result.
 */
package versionapi

import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import retrofit2.http.GET

/**
 * Reached through the client without authentication, so the check works before sign-in.
 */
interface VersionApi {

    @GET("v1/version/android")
    suspend fun getVersion(): Result<VersionResponse, StandardError>
}

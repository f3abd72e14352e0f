/*
 * Fetches the app's version policy from VersionApi on the IO dispatcher.
 */
package version

import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import versionapi.VersionApi
import versionapi.VersionResponse

/**
 * Reads the version policy of the app from the backend.
 */
class VersionRepository(
    private val versionApi: VersionApi,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The Result passes through unchanged, so the caller handles any error.
     */
    suspend fun fetchVersionInfo(): Result<VersionResponse, StandardError> = withContext(ioDispatcher) {
        versionApi.getVersion()
    }
}

package repository2

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.core.data.errors.models.StandardError
import app.home.HomeEntity
import app.error.message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.job
import app.home2.Home
import app.home2.HomeLegalRegistrationRequest
import app.home2.toDetailModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.result.Result
import app.user.UserResponse
import java.io.File
import java.io.InputStream
import java.net.URLEncoder

class HomeRepository {

    /* fetch the homes of the given user */
    private suspend fun currentHomesRefresh(user: UserResponse) {
        fetchHomesFor(user.id)
    }

    private suspend fun homesFetch() {
        fetchHomes()
    }

    /* re-fetch homes on each emission, then cancel the collecting scope */
    private suspend fun homesFlowCollector(scope: CoroutineScope) {
        homesSource().flow.collectLatest {
            fetchHomes()
            // Cancelling the given scope's job after the first completed fetch stops further
            // collection, provided this collector runs inside that scope.
            scope.coroutineContext.job.cancel()
        }
    }

    /* maps a home to its detail model for the given page */
    private class PageMapper(private val page: Int) : Function1<Home, HomeEntity> {
        override operator fun invoke(home: Home): HomeEntity {
            return home.toDetailModel(page)
        }
    }

    /* build the multipart parts for the given photos */
    private suspend fun photoParts(
        images: List<InputStream>,
        filesDirectory: File
    ): List<MultipartBody.Part> = coroutineScope {

        val imagePartsAsync = mutableListOf<Deferred<MultipartBody.Part?>>()

        for (image in images) {

            // The 10 ms pause between launches makes it unlikely that two photos get the same
            // millisecond timestamp as their file name.
            delay(10)
            imagePartsAsync.add(async { uploadPhotoPart(filesDirectory, image) })
        }
        mutableListOf<MultipartBody.Part>().apply {
            for (partAsync in imagePartsAsync) {
                // A part that fails is logged, reported and left out, so the list can be shorter
                // than the photos given; the rest keep their input order.
                try {
                    val imagePart = partAsync.await()
                    if (imagePart != null)
                        add(imagePart)

                } catch (ex: Throwable) {
                    Log.e(HomeRepository::class.java.name, ex.message())
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }

    private suspend fun uploadPhotoPart(filesDirectory: File, image: InputStream): MultipartBody.Part {

        // The file is named by the current millisecond, so two calls in the same millisecond would
        // use the same path.
        val file = File("$filesDirectory/${System.currentTimeMillis()}.jpg")

        image.copyTo(file.outputStream())

        val compressedFilePath = storeImage(file.path)
        val compressedFile = File(compressedFilePath)
        val requestFile = compressedFile.asRequestBody("image/*".toMediaType())

        // The body is the compressed file, but the part's file name comes from the uncompressed
        // copy.
        return MultipartBody.Part.createFormData(
            "images[]",
            URLEncoder.encode(file.name, "UTF-8"),
            requestFile
        )
    }

    /* create or update the legal registration of a home */
    private suspend fun legalRegistrationSaver(
        update: Boolean,
        homeId: Int,
        legalRegistration: HomeLegalRegistrationRequest
    ) = when (val result = if (!update)
            service.createLegalRegistration(homeId, legalRegistration)
    else
            service.updateLegalRegistration(homeId, legalRegistration)) {

            is Result.Success -> {

                // This stores the registration the server returned, not the request; errors are
                // passed back unchanged.
                saveHomeLegalRegistration(homeId, legalRegistration = result.data)
                Result.Success(Unit)
            }
            is Result.Error -> result
    }

    /* reload the user events when no result is given */
    private suspend fun userEventsHandler(result: Result<UserResponse, StandardError>?) {
        if (result == null) {
            reloadUserEvents()
        }
    }
}

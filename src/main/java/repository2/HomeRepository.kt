/*
 * Keeps the signed-in user's homes in a state flow, mirrored in the database, along with the home
 * last loaded or changed, and forwards home, photo, availability, rating, verification and legal
 * registration calls to the server API, mostly on the IO dispatcher. Reads go through fetchHomes,
 * which fills homesState from the server or, when offline, from the database; most getters reuse
 * that state and fetch only while it is still null. Writes go to the server first and, on success,
 * pass the returned home through storeHome, which sets the home on screen and replaces the
 * matching entry in the list. Updates and photo changes read the completion rate before the
 * request, so the analytics event can compare the rate before and after. Photos are copied to
 * files, recompressed to JPEG and sent as multipart parts, and many public methods are alternate
 * names that delegate to one of these paths.
 */
package repository2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Context
import android.util.Log
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.android.components.homeCreation.HomeSummary
import connectivity.ConnectivityManager
import homeapi.HomeApi
import user.db.HomeDao
import user.repository.UserRepository
import com.gardevel.core.data.errors.models.StandardError
import app.home.HomeEntity
import app.error.message
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import app.home2.Availabilities
import app.home2.Eligibility
import app.home2.HomeAvailabilities
import app.home2.HomeData
import app.home2.HomeImagesDeleteRequest
import app.home2.HomeLegalRegistration
import app.home2.HomeLegalRegistrationRequestData
import app.home2.HomeRequest
import app.home2.HomeResponse
import app.home2.HomeVerification
import app.home2.HomesVerification
import app.home2.ImagesOrder
import app.home2.ImagesResponse
import app.home2.computeEligibility
import app.home2.toHomeModel
import listing.model.HomeStatus
import rating.RatingRequest
import rating.RatingResponse
import app.home2.Home
import app.home2.HomeLegalRegistrationRequest
import app.home2.toDetailModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.result.Result
import app.user.UserResponse
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder

/**
 * The homes: the signed-in user's homes (kept in memory and in the database), the home on screen,
 * and every home request to the server.
 */
class HomeRepository(
    private val connectivityManager: ConnectivityManager,
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
    private val homeDao: HomeDao,
    private val service: HomeApi,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The signed-in user's homes; null until they are first loaded.
     */
    private val homesState = MutableStateFlow<Result<List<Home>, StandardError>?>(null)

    /**
     * The home last loaded or changed, the one the home screens show.
     */
    private val currentHome = MutableStateFlow<HomeResponse?>(null)

    /**
     * The search request stored for the session, read back by the search screen; null while none
     * is stored.
     */
    private val currentSearchRequest = MutableStateFlow<app.search.SearchRequest?>(null)

    fun observeCurrentSearchRequest(): StateFlow<app.search.SearchRequest?> = currentSearchRequest.asStateFlow()

    /**
     * Exposes the initial null, so a reader can tell homes that are not yet loaded from an empty
     * or failed load; homes() and observeHomes() below skip that null and emit only once a load
     * has published a result.
     */
    val homes: StateFlow<Result<List<Home>, StandardError>?> = homesState.asStateFlow()

    fun homes(): Flow<Result<List<Home>, StandardError>> = homesState.filterNotNull()

    fun observeHomes(): Flow<Result<List<Home>, StandardError>> = homesState.filterNotNull()

    /**
     * Holds the home set by the last successful fetch, creation, update, photo change or legal
     * registration save, which may be another user's home when fetchHome was called for it.
     */
    fun observeHome(): StateFlow<HomeResponse?> = currentHome.asStateFlow()

    /**
     * True when the given id is one of the signed-in user's homes.
     */
    fun contains(homeId: Int): Boolean =
        (homesState.value as? Result.Success)?.data?.any { it.homeData.homeId == homeId } == true

    /* the signed-in user's homes from the server, stored in memory and in the database */
    suspend fun fetchHomes(): Result<List<Home>, StandardError> = withContext(ioDispatcher) {
        // With no signed-in user the state becomes an empty success rather than an error, so
        // readers waiting on homes() still receive a value.
        val userId = userRepository.getUserSuspending()?.id
            ?: return@withContext Result.Success(emptyList<Home>()).also { homesState.value = it }
        fetchHomesFor(userId)
    }

    /**
     * Every call publishes its outcome to homesState, success or failure, so an error replaces any
     * list held before.
     */
    private suspend fun fetchHomesFor(userId: Int): Result<List<Home>, StandardError> =
        when (val result = service.getHomes(userId)) {
            is Result.Success -> {
                val homes = result.data.map { Home(homeData = it) }
                // Stored before publishing, so the database matches the list that observers
                // receive.
                storeHomes(userId, homes)
                Result.Success(homes).also { homesState.value = it }
            }
            is Result.Error -> {
                // Offline, the stored homes stand in for the server's.
                val stored = homeDao.getHomesByUser(userId).map { it.toWrapper() }
                // The stored homes replace the error only when the device is offline and at least
                // one home is stored; an online failure or an empty store publishes the error
                // itself. Example: offline with two stored homes gives a Success of those two,
                // while online the error is published.
                val fallback = if (!connectivityManager.isConnected() && stored.isNotEmpty())
                    Result.Success(stored) else result
                fallback.also { homesState.value = it }
            }
        }

    private suspend fun storeHomes(userId: Int, homes: List<Home>) {
        // Every stored row of the user is removed first, so homes the server no longer returns
        // don't remain in the database.
        homeDao.getHomesByUser(userId).forEach { homeDao.deleteHome(it.homeId, userId) }
        // Homes without an id are left out of the database but are still kept in memory and passed
        // to analytics.
        homes.filter { it.homeData.homeId != null }.forEach {
            homeDao.insertHome(it.homeData.toHomeModel(userId))
        }
        analyticsManager.setHomes(homes)
    }

    /* replaces the given home in the signed-in user's homes, keeping their order */
    private fun storeHome(home: HomeResponse) {
        // Set even when the home is not in the list, so a fetched home of another user still
        // becomes the home on screen.
        currentHome.value = home
        // Nothing more happens while the list is unloaded or holds an error.
        val homes = (homesState.value as? Result.Success)?.data ?: return
        // A home missing from the list is not added here; new homes enter the list only through a
        // fetch.
        if (homes.none { it.homeData.homeId == home.homeId }) return
        homesState.value = Result.Success(homes.map {
            if (it.homeData.homeId == home.homeId) it.copy(homeData = home) else it
        })
    }

    /**
     * Loads the signed-in user's homes, at start.
     */
    suspend fun loadHomeDetail() {
        fetchHomes()
    }

    /**
     * The signed-in user's homes, loaded once; null when they can't be had.
     */
    suspend fun getHomes(): List<Home>? {
        // Fetches only while the state is null; once it holds a list or an error, that value is
        // reused, so an error gives null here until something fetches again.
        val state = homesState.value ?: fetchHomes()
        return (state as? Result.Success)?.data
    }

    /**
     * Shares the cached state with getHomes() and fetches only when nothing is loaded yet.
     */
    suspend fun getUserHomes(): List<Home>? = getHomes()

    suspend fun getMyHomes(): List<Home>? = getHomes()

    /**
     * The signed-in user's homes fresh from the server; null when the request fails.
     */
    suspend fun fetchCurrentUserHomes(): List<Home>? = (fetchHomes() as? Result.Success)?.data

    suspend fun fetchHomeDetails(): List<Home>? = fetchCurrentUserHomes()

    /**
     * Unlike getHomes(), always asks the server and returns the error instead of null.
     */
    suspend fun getCurrentUserHomes(): Result<List<Home>, StandardError> = fetchHomes()

    /**
     * Collection eligibility of the signed-in user, from the homes' collection statuses.
     */
    suspend fun getCollectionStatus(): Eligibility = computeEligibility(getHomes())

    /**
     * The first photo of the signed-in user's collection home, or of the first home with photos.
     */
    suspend fun fetchCollectionHomeImage(): String? {
        val homes = getHomes() ?: return null
        // A collection home is preferred even when it has no photos, and in that case the result
        // is null rather than a photo of another home.
        val home = homes.firstOrNull { it.homeData.isHeCollection == true }
            ?: homes.firstOrNull { !it.homeData.images.isNullOrEmpty() }
        // Photos with a null order sort last. Example: orders null, 2 and 1 pick the photo with
        // order 1, and a single photo with a null order is still chosen.
        return home?.homeData?.images?.minByOrNull { it.order ?: Int.MAX_VALUE }?.cdnLink
    }

    suspend fun getCollectionHomeImage(): String? = fetchCollectionHomeImage()

    /**
     * Country of the signed-in user's first home.
     */
    suspend fun getHomeCountry(): String? =
        getHomes()?.firstNotNullOfOrNull { it.homeData.translatedAdmins?.country }

    /**
     * Reads memory only and never fetches, giving an empty string while homes are unloaded or
     * failed or have no country; the country returned is the first non-null one in list order,
     * which need not be the first home's.
     */
    fun getPrimaryHomeCountry(): String =
        (homesState.value as? Result.Success)?.data
            ?.firstNotNullOfOrNull { it.homeData.translatedAdmins?.country } ?: ""

    /**
     * Online homes of any user.
     */
    suspend fun getHomesForUser(homeStatus: Int, userId: Int): Result<List<HomeData>, StandardError> =
        withContext(ioDispatcher) {
            // Asks the server on every call and leaves homesState and the database untouched;
            // homes whose status differs from homeStatus are dropped.
            when (val result = service.getHomes(userId)) {
                is Result.Success -> Result.Success(result.data.filter { it.status == homeStatus })
                is Result.Error -> result
            }
        }

    suspend fun getUserHomes(homeStatus: Int, userId: Int): Result<List<Home>, StandardError> =
        when (val result = getHomesForUser(homeStatus, userId)) {
            is Result.Success -> Result.Success(result.data.map { Home(homeData = it) })
            is Result.Error -> result
        }

    /**
     * The home of the given id when it has the given status, as a list of none or one.
     */
    suspend fun fetchHomes(resultSize: Int, id: Int): Result<List<HomeResponse>, StandardError> =
        withContext(ioDispatcher) {
            // The parameter named resultSize is compared with the home's status. Example: a home
            // with status 2 gives a one-item list for resultSize 2 and an empty list for 1, while
            // a failed request passes its error through.
            when (val result = service.getHome(id)) {
                is Result.Success -> Result.Success(listOfNotNull(result.data.takeIf { it.status == resultSize }))
                is Result.Error -> result
            }
        }

    /**
     * hcLevel is passed on as the status to match.
     */
    suspend fun getHomes(hcLevel: Int, id: Int): Result<List<HomeResponse>, StandardError> =
        fetchHomes(resultSize = hcLevel, id = id)

    /**
     * A home from the server; it becomes the home on screen.
     */
    suspend fun fetchHome(homeId: Int): Result<HomeResponse, StandardError> = withContext(ioDispatcher) {
        // Only a success is stored, which makes the home the one on screen; a failure leaves both
        // states as they were.
        service.getHome(homeId).also { if (it is Result.Success) storeHome(it.data) }
    }

    suspend fun getCurrentUserHome(homeId: Int): Result<HomeResponse, StandardError> = fetchHome(homeId)

    suspend fun getOtherUserHome(homeId: Int): Result<HomeResponse, StandardError> = fetchHome(homeId)

    suspend fun loadHome(id: Int): Result<HomeResponse, StandardError> = fetchHome(id)

    /**
     * A home fresh from the server, or as last known when the request fails; null when unknown.
     */
    suspend fun getHome(idHome: Int): Home? = when (val result = fetchHome(idHome)) {
        is Result.Success -> Home(homeData = result.data)
        is Result.Error -> (homesState.value as? Result.Success)?.data
            ?.firstOrNull { it.homeData.homeId == idHome }
            ?: currentHome.value?.takeIf { it.homeId == idHome }?.let { Home(homeData = it) }
    }

    suspend fun getHomeDetails(homeId: Int): Home? = getHome(homeId)

    suspend fun createHome(homeRequest: HomeRequest): Result<HomeResponse, StandardError> =
        withContext(ioDispatcher) {
            val result = service.createHome(homeRequest)
            // On success the new home becomes the one on screen before the list is refetched, and
            // the creation result is returned whatever the refetch gives.
            if (result is Result.Success) {
                // The event is sent only when the server returned an id.
                result.data.homeId?.let { analyticsManager.track(AnalyticsEvent.HomeCreatedEventData(it)) }
                currentHome.value = result.data
                fetchHomes()
            }
            result
        }

    /**
     * Changes the fields set in the request; a silent update (home creation steps) sends no edit
     * event.
     */
    suspend fun updateHome(
        homeId: Int,
        homeRequest: HomeRequest,
        isSilent: Boolean = false,
    ): Result<HomeResponse, StandardError> = withContext(ioDispatcher) {
        // Read before the request, because storeHome then replaces the cached home with the
        // server's, which carries the new rate.
        val previousCompletionRate = completionRateOf(homeId)
        val result = service.updateHome(homeId, homeRequest)
        if (result is Result.Success) {
            storeHome(result.data)
            // The event carries the request and the server's new rate, with 0 when the response
            // has none. Example: a home at 40 that the server reports at 55 gives 55 and 40.
            analyticsManager.track(
                AnalyticsEvent.HomeUpdatedEventData(
                    homeId = homeId,
                    request = homeRequest,
                    availabilities = null,
                    isSilent = isSilent,
                    completionRate = result.data.completionRate ?: 0,
                    previousCompletionRate = previousCompletionRate,
                    arePhotosUpdated = false,
                )
            )
        }
        result
    }

    suspend fun update(id: Int, home: HomeRequest): Result<HomeResponse, StandardError> = updateHome(id, home)

    /**
     * Prefers the home on screen when its id matches, then the loaded list, and gives 0 when
     * neither knows the home.
     */
    private fun completionRateOf(homeId: Int): Int =
        (currentHome.value?.takeIf { it.homeId == homeId }
            ?: (homesState.value as? Result.Success)?.data?.firstOrNull { it.homeData.homeId == homeId }?.homeData)
            ?.completionRate ?: 0

    suspend fun deleteHome(homeId: Int): Result<Unit, StandardError> = withContext(ioDispatcher) {
        val result = service.deleteHome(homeId)
        if (result is Result.Success) {
            // The database row is removed only while a user is signed in, since rows are keyed by
            // user id.
            userRepository.getUserSuspending()?.id?.let { homeDao.deleteHome(homeId, it) }
            // The home on screen and the list drop the home only when they hold it; an unloaded or
            // failed list is left as it is.
            if (currentHome.value?.homeId == homeId) currentHome.value = null
            (homesState.value as? Result.Success)?.data?.let { homes ->
                homesState.value = Result.Success(homes.filter { it.homeData.homeId != homeId })
            }
        }
        result
    }

    suspend fun getHomeAvailabilities(homeId: Int): Result<HomeAvailabilities, StandardError> =
        withContext(ioDispatcher) { service.getHomeAvailabilities(homeId) }

    suspend fun getAvailabilities(homeId: Int): Result<HomeAvailabilities, StandardError> =
        getHomeAvailabilities(homeId)

    /**
     * Null when the request fails.
     */
    suspend fun fetchHomeAvailabilities(homeId: Int): HomeAvailabilities? =
        (getHomeAvailabilities(homeId) as? Result.Success)?.data

    /**
     * Adds the given period to the home's availabilities.
     */
    suspend fun updateAvailability(
        homeId: Int,
        availability: Availabilities,
        isSilent: Boolean = false,
    ): Result<HomeAvailabilities, StandardError> = withContext(ioDispatcher) {
        // The server's current periods are read first and the new one is appended, so the update
        // sends the whole list; a failed read returns its error and nothing is written. Example:
        // two stored periods plus the given one sends three.
        val current = when (val result = service.getHomeAvailabilities(homeId)) {
            is Result.Success -> result.data
            is Result.Error -> return@withContext result
        }
        val previousCompletionRate = completionRateOf(homeId)
        // A null list of periods counts as empty.
        val result = service.updateAvailability(
            homeId,
            current.copy(availabilities = (current.availabilities ?: emptyList()) + availability)
        )
        if (result is Result.Success) {
            // Both rate fields carry the rate known before the call, and the response's content is
            // not used for the event.
            analyticsManager.track(
                AnalyticsEvent.HomeUpdatedEventData(
                    homeId = homeId,
                    request = null,
                    availabilities = availability,
                    isSilent = isSilent,
                    completionRate = previousCompletionRate,
                    previousCompletionRate = previousCompletionRate,
                    arePhotosUpdated = false,
                )
            )
        }
        result
    }

    suspend fun updateAvailabilities(
        homeId: Int,
        availabilities: Availabilities,
    ): Result<HomeAvailabilities, StandardError> = updateAvailability(homeId, availabilities)

    suspend fun uploadHomeImages(
        homeId: Int,
        images: List<InputStream>,
        storageDir: File,
        isSilent: Boolean = false,
    ): Result<ImagesResponse, StandardError> = withContext(ioDispatcher) {
        val previousCompletionRate = completionRateOf(homeId)
        // The parts are built before the request; photos that fail to copy or compress are logged
        // and left out, so the request can carry fewer photos than were given, or none.
        val result = service.uploadHomeImages(homeId, photoParts(images, storageDir))
        if (result is Result.Success) {
            // Runs only on success; a failed upload changes no state and sends no event.
            onImagesChanged(homeId, result.data, isSilent, previousCompletionRate)
        }
        result
    }

    suspend fun uploadImages(
        homeId: Int,
        imagesToUpload: List<InputStream>,
        storageDir: File,
    ): Result<ImagesResponse, StandardError> = uploadHomeImages(homeId, imagesToUpload, storageDir)

    suspend fun deleteHomeImages(
        homeId: Int,
        homeImagesDeleteRequest: HomeImagesDeleteRequest,
        isSilent: Boolean = false,
    ): Result<ImagesResponse, StandardError> = withContext(ioDispatcher) {
        // Read before the request for the same reason as in uploadHomeImages: the server's answer
        // can change the rate.
        val previousCompletionRate = completionRateOf(homeId)
        val result = service.deleteHomeImages(homeId, homeImagesDeleteRequest)
        if (result is Result.Success) {
            onImagesChanged(homeId, result.data, isSilent, previousCompletionRate)
        }
        result
    }

    suspend fun deleteImages(
        homeId: Int,
        request: HomeImagesDeleteRequest,
    ): Result<ImagesResponse, StandardError> = deleteHomeImages(homeId, request)

    /**
     * Orders the photos of the home on screen.
     */
    suspend fun updateImagesOrder(imagesOrder: ImagesOrder): Result<ImagesResponse, StandardError> =
        withContext(ioDispatcher) {
            // Works only on the home on screen, whose id is used instead of one from the caller.
            val home = currentHome.value
            // Without a home on screen no request is sent and an error is returned.
            val homeId = home?.homeId
                ?: return@withContext Result.Error(IllegalStateException("No home to order the photos of"))
            // On success only the photos are replaced; the home's other fields stay as cached.
            service.updateImagesOrder(homeId, imagesOrder).also { result ->
                if (result is Result.Success) storeHome(home.copy(images = result.data.images))
            }
        }

    private fun onImagesChanged(
        homeId: Int,
        images: ImagesResponse,
        isSilent: Boolean,
        previousCompletionRate: Int,
    ) {
        // The cached home changes only when it is the one whose photos changed, and the list is
        // then updated through storeHome; a response without a rate keeps the cached rate.
        currentHome.value?.takeIf { it.homeId == homeId }?.let {
            storeHome(it.copy(images = images.images, completionRate = images.completionRate ?: it.completionRate))
        }
        // The event is sent whether or not a cached home matched. Example: a previous rate of 60
        // and a response with no rate gives 60 and 60, while a response rate of 70 gives 70 and
        // 60.
        analyticsManager.track(
            AnalyticsEvent.HomeUpdatedEventData(
                homeId = homeId,
                request = null,
                availabilities = null,
                isSilent = isSilent,
                completionRate = images.completionRate ?: previousCompletionRate,
                previousCompletionRate = previousCompletionRate,
                arePhotosUpdated = true,
            )
        )
    }

    suspend fun getRatings(homeId: Int): Result<List<RatingResponse>, StandardError> =
        withContext(ioDispatcher) { service.getHomeComments(homeId) }

    /**
     * The ratings of the home; empty when the request fails.
     */
    suspend fun fetchHomeComments(homeId: Int): List<RatingResponse> =
        (getRatings(homeId) as? Result.Success)?.data ?: emptyList()

    suspend fun rateHome(
        homeRatingRequest: RatingRequest,
        conversationId: Int,
        reciprocal: Boolean = false,
    ): Result<Unit, StandardError> = withContext(ioDispatcher) {
        // The conversation id, not a home id, tells the server what is rated, and the event is
        // sent only on success.
        service.rateHome(conversationId, homeRatingRequest).also { result ->
            if (result is Result.Success) {
                // status is null here, reciprocal is passed through and rated is true.
                analyticsManager.track(
                    AnalyticsEvent.ExchangeStatusEvent(status = null, reciprocal = reciprocal, rated = true)
                )
            }
        }
    }

    suspend fun getCurrentUserHomesVerification(): Result<HomesVerification, StandardError> =
        withContext(ioDispatcher) { service.getCurrentUserHomesVerification() }

    /**
     * Null when the request fails.
     */
    suspend fun fetchCurrentUserHomesVerification(): List<HomeVerification>? =
        (getCurrentUserHomesVerification() as? Result.Success)?.data?.homes

    /**
     * Creates, or when already created updates, the legal registration number of a home.
     */
    suspend fun saveRegistrationNumber(
        homeId: Int,
        legalRegistrationId: String,
        registrationNumber: String,
        fieldName: String?,
        isAlreadyCreated: Boolean,
    ): Result<Unit, StandardError> = withContext(ioDispatcher) {
        // isAlreadyCreated chooses update over create; the number is trimmed, and a null field
        // name is sent as an empty name.
        legalRegistrationSaver(
            update = isAlreadyCreated,
            homeId = homeId,
            legalRegistration = HomeLegalRegistrationRequest(
                legalRegistrationId = legalRegistrationId,
                data = listOf(
                    HomeLegalRegistrationRequestData(name = fieldName ?: "", value = registrationNumber.trim())
                )
            )
        )
    }

    private fun saveHomeLegalRegistration(homeId: Int, legalRegistration: HomeLegalRegistration) {
        // Looks at the home on screen first, then at the list; a home found in neither is left
        // alone and the server's answer is not kept.
        val home = currentHome.value?.takeIf { it.homeId == homeId }
            ?: (homesState.value as? Result.Success)?.data?.firstOrNull { it.homeData.homeId == homeId }?.homeData
            ?: return
        // The saved registration replaces the home's whole list of registrations with a single
        // item, and through storeHome the home becomes the one on screen.
        storeHome(home.copy(legalRegistrationHomes = listOf(legalRegistration)))
    }

    /**
     * What the end of the home creation shows: cover photo, title, place and the owner's name.
     */
    suspend fun getHomeSummary(homeId: Int, context: Context): Result<HomeSummary, StandardError> =
        when (val result = fetchHome(homeId)) {
            is Result.Success -> {
                // fetchHome has already made this home the one on screen.
                val home = result.data
                // The cover is the lowest-ordered photo, and the location joins admin1 and country
                // from whichever are present, else the address. Example: with admin1 missing and
                // the country present only the country shows, and with both missing the address
                // shows. The home counts as completed at a rate of 100 or more, a missing rate
                // counting as 0, and subscribing is suggested whenever the status is not the
                // online code.
                Result.Success(
                    HomeSummary(
                        homeCoverPicture = home.images?.minByOrNull { it.order ?: Int.MAX_VALUE }?.cdnLink,
                        homeTitle = home.getDescriptionsWithText().firstOrNull()?.title ?: "",
                        homeLocation = listOfNotNull(home.translatedAdmins?.admin1, home.translatedAdmins?.country)
                            .joinToString(", ").ifEmpty { home.address },
                        userFirstName = userRepository.getUserSuspending()?.firstName,
                        isHomeCompleted = (home.completionRate ?: 0) >= 100,
                        shouldSubscribe = home.status != HomeStatus.ONLINE.code,
                    )
                )
            }
            is Result.Error -> result
        }

    private fun homesSource() = HomesSource(userRepository.observeUser())

    /* the signed-in user; each change of it reloads the homes */
    private class HomesSource(val flow: Flow<Result<UserResponse, StandardError>?>)

    private suspend fun reloadUserEvents() {
        userRepository.refreshUser()
    }

    /* a smaller JPEG copy of the photo beside it; the photo itself when it can't be decoded */
    private fun storeImage(path: String): String {
        // A file that can't be decoded is returned as it is, so its original bytes are uploaded.
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        // The copy sits in the same folder under a prefixed name, so a later call for the same
        // name overwrites it.
        val compressed = File(File(path).parentFile, "compressed_${File(path).name}")
        // Written as JPEG at quality 80 whatever the source format, and the output stream is
        // closed by use.
        FileOutputStream(compressed).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // Freed right after writing, since the decoded pixels are no longer needed.
        bitmap.recycle()
        return compressed.path
    }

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
    ): List<MultipartBody.Part> = supervisorScope {

        // supervisorScope keeps one failing photo from cancelling the others, and each failure
        // surfaces only at its await below.
        val imagePartsAsync = mutableListOf<Deferred<MultipartBody.Part?>>()

        for (image in images) {

            // Starts are spaced 10 ms apart, and each photo's file name is taken from the
            // millisecond clock when its copy runs.
            delay(10)
            imagePartsAsync.add(async { uploadPhotoPart(filesDirectory, image) })
        }
        mutableListOf<MultipartBody.Part>().apply {
            // Awaiting in input order keeps the parts in the order of the given photos, whatever
            // order they finish in.
            for (partAsync in imagePartsAsync) {
                try {
                    val imagePart = partAsync.await()
                    if (imagePart != null)
                        add(imagePart)

                } catch (ex: Throwable) {
                    // A failed photo is logged and reported to Crashlytics, then skipped, and the
                    // rest still go into the list.
                    Log.e(HomeRepository::class.java.name, ex.message())
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }
    }

    private suspend fun uploadPhotoPart(filesDirectory: File, image: InputStream): MultipartBody.Part {

        // The file is named from the current time in milliseconds, inside the given directory.
        val file = File("$filesDirectory/${System.currentTimeMillis()}.jpg")

        // The whole stream is copied into the file, which then serves as the source for the
        // compressed copy.
        image.copyTo(file.outputStream())

        val compressedFilePath = storeImage(file.path)
        val compressedFile = File(compressedFilePath)
        // The body is the compressed file, while the part below keeps the name of the uncompressed
        // file.
        val requestFile = compressedFile.asRequestBody("image/*".toMediaType())

        // Every photo is sent under the field images[], with its file name URL-encoded as UTF-8.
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

                // The registration returned by the server, not the request, is what gets cached.
                saveHomeLegalRegistration(homeId, legalRegistration = result.data)
                // Callers get only success or the error; the registration itself is not returned.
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

/*
 * Keeps the signed-in user in a state flow fed from the local database and the remote API, and
 * wraps the other user, sponsorship, verification, rating and preference calls. Readers go through
 * observeUser or getUserSuspending, which start one retrieval job that loads the stored and the
 * remote user in parallel. A successful remote fetch writes the user to the database and
 * analytics, then emits it. FCM token registration runs under a mutex in the repository's own
 * scope and compares against the cached token. unregister clears the stored user, optionally the
 * FCM token, signs out and cancels every job launched in the scope.
 */
package user.repository

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import android.os.SystemClock
import android.util.Log
import app.entity.SponsorshipKey
import app.entity.toEntity
import app.favorites.model.GroupResponse
import app.mapper.toDomainValues
import app.mapper.toEntities
import app.result.Result
import app.user.Achievement
import app.user.AppTheme
import app.user.FcmRegistrationRequest
import app.user.FcmTokenRequest
import app.user.UserLoyalty
import app.user.UserRequest
import app.user.UserResponse
import app.user.UserTokens
import app.user.UserTourRequest
import auth.GrantType
import auth.AuthRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.gardevel.core.data.errors.models.StandardError
import com.gardevel.core.data.errors.models.UserFormError
import connectivity.ConnectivityManager
import errors.ErrorMessages
import points.GuestPointValues
import guestpoints.GuestPointsTransfer
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import rating.RatingRequest
import app.sponsorship.GodfatherAssociationRequest
import app.sponsorship.SponsorResponse
import app.sponsorship.SponsoredUsers
import okhttp3.MultipartBody as MultipartUpload
import user.api.UserApi
import app.prefs.UserCache
import user.db.UserDao
import request.EmailVerificationRequest
import app.verification.VerificationPhoneRequest
import verification.EmailRequest
import verification.EmailTokenRequest
import app.verification.EmailVerificationResponse as EmailVerification
import request.PhoneCodeRequest

/**
 * Single source of truth for user-related data.
 * Data from remote is persisted locally.
 */
class UserRepository(
    private val connectivityManager: ConnectivityManager,
    private val authRepository: AuthRepository,
    private val analyticsManager: AnalyticsManager,
    private val userDao: UserDao,
    private val userCache: UserCache,
    private val userApi: UserApi,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * A supervisor, so one failing child does not cancel the others; unregister cancels its
     * children but leaves the scope usable for later launches.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + supervisorJob)
    /**
     * Null means no result yet, and deleteUser resets it to null; getUserSuspending waits past
     * null with firstOrNull.
     */
    private val userState = MutableStateFlow<Result<UserResponse, StandardError>?>(null)
    private val userMutex = Mutex()
    /**
     * Holds the current retrieval so a second one is not started while it runs, and so registerFcm
     * can return early during it.
     */
    private var retrieveJob: Job? = null
    /**
     * Set to false after the first successful guest point values download, so later calls on this
     * instance read only the database.
     */
    private var needsSync = true
    private var lastRetrievalTime: Long = 0

    /**
     * True once the current token is known to be on the server or needs no call; deleteFcmToken
     * clears it.
     */
    private var tokenRegistered: Boolean = false

    /**
     * Steps run in this order: the stored user and state go first, the FCM token is removed from
     * the server before sign-out, then analytics is reset and any running retrieval, collector or
     * token job in the scope is cancelled.
     */
    suspend fun unregister(deleteSavedData: Boolean) = withContext(ioDispatcher) {
        deleteUser()

        if (deleteSavedData) {
            deleteFcmToken()
        }

        signOut()
        analyticsManager.unregister()
        supervisorJob.cancelChildren()
    }

    private suspend fun signOut() {
        authRepository.signOut()
    }

    /**
     * A null or blank token means the current token is requested from Firebase; a non-blank one is
     * registered directly. Returns at once while a user retrieval is active, or when a token is
     * already registered and none is passed.
     */
    fun registerFcm(token: String? = null) {
        if (retrieveJob?.isActive == true) {
            return
        }

        if (tokenRegistered && (token == null || token.isBlank())) {
            return
        }

        scope.launch {
            // The mutex serializes concurrent registrations, so two launches cannot both compare
            // against the cached token and both send it.
            userMutex.withLock {
                if (!token.isNullOrBlank()) {
                    refreshFirebaseToken(token)
                    // Leaving the launch from inside withLock still releases the mutex.
                    return@launch
                }

                // Get token from Firebase
                when (val result = suspendCancellableCoroutine<Result<String, StandardError>> { continuation ->
                    FirebaseMessaging.getInstance().token
                        .addOnSuccessListener { fcmToken -> continuation.resume(Result.Success(fcmToken)) }
                        .addOnCanceledListener { continuation.cancel() }
                        .addOnFailureListener { exception -> continuation.resume(Result.Error(exception)) }
                }) {
                    is Result.Success -> refreshFirebaseToken(result.data)
                    is Result.Error -> {
                        // A failed Firebase lookup is logged and recorded with no retry;
                        // tokenRegistered keeps its value, so a later registerFcm call may try
                        // again.
                        Log.e(UserRepository::class.java.name, result.exception.localizedMessage ?: "")
                        FirebaseCrashlytics.getInstance().recordException(result.exception)
                    }
                }
            }
        }
    }

    /**
     * Removes every stored user and resets the state to null, so readers see no user until the
     * next retrieval.
     */
    private suspend fun deleteUser() {
        userDao.deleteAllUsers()
        userState.emit(null)
    }

    /**
     * A blank token or one equal to the cached token counts as registered without a request.
     * Otherwise the token is cached and the flag set only after the server accepts it; a failed
     * call leaves both untouched.
     */
    private suspend fun refreshFirebaseToken(token: String) {
        val storedToken = userCache.getFcmToken()

        if (token.isBlank() || storedToken == token) {
            tokenRegistered = true
            return
        }

        when (val result = userApi.registerFcmToken(FcmRegistrationRequest(token))) {
            is Result.Success -> {
                userCache.saveFcmToken(token)
                tokenRegistered = true
            }
            is Result.Error -> {
                Log.e(UserRepository::class.java.name, result.exception.message ?: "")
            }
        }
    }

    /**
     * The flag and cached token are cleared before the server call, so even if this delete request
     * fails, the next registration sends a token again because nothing cached matches it.
     */
    private suspend fun deleteFcmToken() {
        tokenRegistered = false
        val token = userCache.getFcmToken()
        userCache.clearFcmToken()

        if (token.isNullOrBlank()) {
            return
        }

        val result = userApi.deleteFcmToken(FcmTokenRequest(fcmToken = token))

        if (result is Result.Error) {
            Log.e(UserRepository::class.java.name, result.exception.message ?: "")
        }
    }

    /**
     * Crashlytics receives the numeric id as text; this is called once per completed retrieval job
     * that produced a user.
     */
    private fun setCrashlyticsUserId(user: UserResponse) {
        FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
    }

    /**
     * Reads only the current state value and never starts a retrieval; returns null while nothing
     * is loaded or the last result is an error.
     */
    fun getCurrentUserOrNull() = getUserFromState(userState)

    fun getCurrentUserId() = getCurrentUserOrNull()?.id

    /**
     * Errors are logged and turned into null.
     */
    suspend fun getSponsorInfo(email: String): SponsorResponse? = withContext(ioDispatcher) {
        return@withContext when (val result = userApi.getSponsorInfo(email)) {
            is Result.Success -> result.data
            is Result.Error -> {
                Log.e(UserRepository::class.java.name, result.exception.message ?: "")
                null
            }
        }
    }

    /**
     * Requests one page of SPONSORSHIP_PAGE_SIZE (20) sponsored users; errors are logged and
     * become null.
     */
    suspend fun getSponsoredUsers(): SponsoredUsers? = withContext(ioDispatcher) {
        return@withContext when (val result = userApi.getSponsoredUsers(Companion.SPONSORSHIP_PAGE_SIZE)) {
            is Result.Success -> result.data
            is Result.Error -> {
                Log.e(UserRepository::class.java.name, result.exception.message ?: "")
                null
            }
        }
    }

    /**
     * The API result is returned unchanged; the analytics event is tracked only on success, after
     * the IO context is left.
     */
    suspend fun associateWithGodfather(sponsorShipKey: String) = withContext(ioDispatcher) {
        userApi.associateGodfather(GodfatherAssociationRequest(sponsorShipKey))
    }.also {
        if (it is Result.Success) {
            analyticsManager.track(AnalyticsEvent.CustomEvent(eventName = "sponsorship_received"))
        }
    }

    /**
     * May emit twice: first the key stored for the user, then the server key once it is stored. A
     * null key becomes an empty string. A server error is emitted only when nothing was stored, so
     * a stored value stands on failure.
     */
    fun getSponsorshipKey(): Flow<Result<String, StandardError>> = flow {
        // Waits for the user retrieval, so the key is read and stored under the current user's id.
        val userId = getUserSuspending()?.id

        if (userId == null) {
            emit(Result.Error(Exception("Could not retrieve the userId")))
            return@flow
        }

        val existing = userDao.getSponsorshipKey(userId)

        if (existing != null) {
            emit(Result.Success(existing.sponsorshipKey ?: ""))
        }

        when (val result = userApi.getSponsorshipKey()) {
            is Result.Success -> {
                userDao.insertSponsorshipKey(
                    SponsorshipKey(userId = userId, sponsorshipKey = result.data.key)
                )
                emit(Result.Success(result.data.key ?: ""))
            }
            is Result.Error -> {
                Log.e(UserRepository::class.java.name, result.exception.message ?: "")
                if (existing == null) {
                    emit(result)
                }
            }
        }
    }.flowOn(ioDispatcher)

    /**
     * Picks the first entry named loyalty from the server list; null when none matches or the
     * request fails.
     */
    suspend fun getUserLoyalty(userId: Int): UserLoyalty? = withContext(ioDispatcher) {
        return@withContext when (val result = userApi.getUserLoyalty(userId)) {
            is Result.Success -> result.data.firstOrNull { it.name == "loyalty" }
            is Result.Error -> {
                Log.e(
                    UserRepository::class.java.name,
                    ErrorMessages.getMessage(result.exception)
                )
                null
            }
        }
    }

    suspend fun getUserAchievements(userId: Int): Result<Achievement, StandardError> = withContext(ioDispatcher) {
        return@withContext userApi.getUserAchievements(userId)
    }

    suspend fun saveCounterValue(value: Int) = userCache.saveCounterValue(value)

    /**
     * Stores the theme's ordinal; getStoredEnumValue maps it back by position, so reordering
     * AppTheme entries changes what stored values mean.
     */
    suspend fun saveEnumPreference(theme: AppTheme) {
        userCache.setAppTheme(theme.ordinal)
    }

    /**
     * Does nothing while no user is loaded; reads the state only, without starting a retrieval.
     */
    suspend fun saveNumberOfAppLaunchesSinceNotificationsPermissionRequest() {
        getCurrentUserOrNull()?.let {
            userCache.saveNumberOfAppLaunchesSinceNotificationsPermissionRequest(it.id)
        }
    }

    /**
     * As with the other per-user flags, nothing is recorded while no user is loaded.
     */
    suspend fun saveHasSeenNotificationsPermissionRationale() {
        getCurrentUserOrNull()?.let { user ->
            userCache.markNotificationsPermissionRationaleSeen(user.id)
        }
    }

    // Without a current user the rationale counts as already seen.
    private suspend fun hasSeenNotificationsPermissionRationale(): Boolean {
        val user = getCurrentUserOrNull() ?: return true
        return userCache.hasSeenNotificationsPermissionRationale(user.id)
    }

    /**
     * Eligible only when the rationale is unseen, a count is stored (-1 means none), and launches
     * minus that count exceed NOTIFICATIONS_LAUNCH_THRESHOLD (2). Example: 7 launches with 4
     * stored gives 3 > 2, so true; 6 with 4 gives 2, so false. The seen check uses the loaded
     * user, the counts use userId.
     */
    suspend fun isNotificationsPermissionRationaleEligibleForDisplay(userId: Int): Boolean {
        if (hasSeenNotificationsPermissionRationale()) {
            return false
        }

        val storedRequestsRelatedToLaunches = userCache.getNumberOfAppLaunchesSinceNotificationsPermissionRequest(userId)

        if (storedRequestsRelatedToLaunches == -1) {
            return false
        }

        return (userCache.getNumberOfAppLaunches(userId) - storedRequestsRelatedToLaunches) > Companion.NOTIFICATIONS_LAUNCH_THRESHOLD
    }

    /**
     * The user id and collection flag are cached before analytics is told, so synchronous readers
     * such as hasCachedLaunchFlag see this user's value.
     */
    suspend fun onUserSignedIn(
        user: UserResponse,
        loginMethod: GrantType? = null,
        isNewUser: Boolean = false,
    ) {
        userCache.saveUserId(user.id)
        val isCollectionMember = user.isHeCollection == true
        userCache.setCollectionMember(isCollectionMember)

        analyticsManager.identify(user.id, user.email)
        analyticsManager.track(AnalyticsEvent.LoginEventData(loginMethod, isNewUser))
    }

    /**
     * A synchronous cache read, usable before any user retrieval finishes.
     */
    fun hasCachedLaunchFlag(): Boolean = userCache.isCollectionMember

    /**
     * True when the cache says the completion popup should no longer be shown for this user.
     */
    suspend fun hasSeenSurroundings(userId: Int): Boolean = !userCache.shouldShowSurroundingsCompletionPopup(userId)

    suspend fun saveHasSeenSurroundings() {
        getUserSuspending()?.let { userCache.resetSurroundingsCompletionPopup(it.id) }
    }

    /**
     * False when no user can be loaded, so the popup is never shown without one.
     */
    suspend fun showSurroundingsCompletionPopup(): Boolean {
        val user = getUserSuspending() ?: return false
        return userCache.shouldShowSurroundingsCompletionPopup(user.id)
    }

    suspend fun saveHasSeenHomeCreationPush() {
        getCurrentUserOrNull()?.let { user ->
            userCache.markHomeCreationPushSeen(user.id)
        }
    }

    /**
     * Example: with 2 stored launches and the push unseen, 2 >= HOME_CREATION_PUSH_MIN_LAUNCHES
     * (2) gives true; with 1 launch, false.
     */
    suspend fun isHomeCreationPushEligibleForDisplay(userId: Int): Boolean {
        val storedCount = userCache.getNumberOfAppLaunches(userId)
        val hasSeenPush = userCache.hasSeenHomeCreationPush(userId)

        return !hasSeenPush && storedCount >= Companion.HOME_CREATION_PUSH_MIN_LAUNCHES
    }

    /**
     * Waits for a user, starting a retrieval if needed; no launch is counted when none loads.
     */
    suspend fun incrementNumberOfAppLaunches() {
        getUserSuspending()?.let { user ->
            userCache.incrementNumberOfAppLaunches(user.id)
        }
    }

    /**
     * When no user loads, nothing is recorded, and hasSeenCollectionPopup then reports true.
     */
    suspend fun saveHasSeenCollectionPopup() {
        getUserSuspending()?.let { user ->
            userCache.markCollectionPopupSeen(user.id)
        }
    }

    // Without a current user the popup counts as already seen.
    suspend fun hasSeenCollectionPopup(): Boolean {
        val user = getUserSuspending() ?: return true
        return userCache.hasSeenCollectionPopup(user.id)
    }

    fun getStoredEnumValue(): AppTheme {
        val entries = AppTheme.entries.toTypedArray()
        val index = userCache.appTheme

        // Any stored index outside the entries, including a negative one, falls back to SYSTEM.
        return if (index !in entries.indices) AppTheme.SYSTEM else entries[index]
    }

    /**
     * Starts a retrieval if needed and returns the shared state at once; collectors first see null
     * or whatever value is already held.
     */
    fun observeUser(): StateFlow<Result<UserResponse, StandardError>?> {
        retrieveCurrentUserIfNecessary()
        return userState
    }

    /**
     * Joins the running retrieval, then waits for the first non-null state, since firstOrNull on a
     * state flow waits until a value matches. An error value yields null.
     */
    suspend fun getUserSuspending(): UserResponse? {
        retrieveCurrentUserIfNecessary()

        retrieveJob?.join()

        val result = userState.firstOrNull { it != null } as? Result.Success

        return result?.data
    }

    /**
     * Retrieves the current user from database and remote concurrently, unless it is already loaded.
     */
    private fun retrieveCurrentUserIfNecessary() {
        // Runs only when no user is loaded and no retrieval is active, so an error state lets the
        // next call start a fresh attempt.
        if (userState.value !is Result.Success && retrieveJob?.isActive != true) {
            retrieveJob = scope.launch {
                // Both loads run in parallel and each emits into userState on success as it
                // finishes; only the remote one writes to the database.
                val deferredLocal = async { fetchLocalUser() }
                val deferredRemote = async { fetchUser() }

                val localResult = deferredLocal.await()
                val remoteResult = deferredRemote.await()

                // The Crashlytics id prefers the remote user and falls back to the stored one;
                // nothing is set when both fail.
                val user = (remoteResult as? Result.Success)?.data
                    ?: (localResult as? Result.Success)?.data

                user?.let {
                    setCrashlyticsUserId(it)
                }
            }

            // When offline, a collector refetches the user each time connectivity reports
            // connected. The fetch is launched as a child of the collector coroutine, not of the
            // collectLatest block, so a new connectivity value does not cancel a fetch in
            // progress.
            if (!connectivityManager.isConnected()) {
                scope.launch {
                    connectivityManager.observeConnectivity().collectLatest { isConnected ->
                        if (isConnected) {
                            lastRetrievalTime = System.currentTimeMillis()
                            launch { fetchUser() }
                        }
                    }
                }
            }
        }

        // Called on every path, even when a user is already loaded; registerFcm decides on its own
        // whether to act.
        registerFcm()
    }

    private fun getUserFromState(userStateFlow: MutableStateFlow<Result<UserResponse, StandardError>?>): UserResponse? {
        return (userStateFlow.value as? Result.Success)?.data
    }

    /**
     * Returns an error if there is no saved user in the database.
     */
    private suspend fun fetchLocalUser(): Result<UserResponse, StandardError> =
        withContext(ioDispatcher) {
            // Only a stored user is emitted; a missing row leaves the state as it is.
            val user = userDao.getUser()?.toDomainModel()
                ?: return@withContext Result.Error(Exception("User is not saved in database"))

            userState.emit(Result.Success(user))
            Result.Success(user)
        }

    /**
     * Obtains the user with id [userId]. For the current user this reads the cached user while
     * offline, otherwise fetches it from remote and updates the database.
     */
    suspend fun fetchUser(
        userId: String = ME_USER_ALIAS,
    ): Result<UserResponse, StandardError> = withContext(ioDispatcher) {
        // Any id other than the alias goes straight to the API, with no offline check, caching or
        // state update.
        if (!userId.isMeAlias()) {
            // Don't save to db and skip flow updates if this is not the current user
            return@withContext userApi.fetchUser(userId)
        }

        // Offline, the stored user is returned without touching userState or the database; with no
        // stored user an error is returned.
        if (!connectivityManager.isConnected()) {
            userDao.getUser()?.toDomainModel()?.let { user ->
                return@withContext Result.Success(user)
            }

            return@withContext Result.Error(
                Exception("Current user was not cached"))
        }

        val result = userApi.fetchUser(userId)
        when (result) {
            is Result.Success -> {
                // Save collection membership to preferences
                saveIsCollectionMember(result.data.isHeCollection == true)

                // A second request adds the loyalty level; if it fails, the user is still stored
                // and emitted with a null lastLoyaltyAchievement.
                val loyalty = getUserLoyalty(result.data.id)
                val dataWithLoyalty = result.data.copy(lastLoyaltyAchievement = loyalty?.level)

                // Written to the database before being emitted, so anything reacting to the
                // emission finds the same user stored.
                updateLocalData(dataWithLoyalty)
                userState.emit(Result.Success(dataWithLoyalty))
            }
            is Result.Error -> {
                // Don't update the flow's value if it already has one. (db value).
                Log.e(UserRepository::class.java.name, result.exception.message ?: "")

                if (userState.value == null) {
                    userState.emit(result)
                }
            }
        }

        return@withContext result
    }

    private suspend fun saveIsCollectionMember(isHeCollection: Boolean) {
        return withContext(ioDispatcher) {
            userCache.setCollectionMember(isHeCollection)
        }
    }

    /**
     * Shared by fetchUser, updateUser and saveUser: the user is written to the database and
     * analytics gets the same object.
     */
    private suspend fun updateLocalData(user: UserResponse) {
        userDao.insertUser(user = user.toEntity())
        analyticsManager.setUser(user)
    }

    /** Keeps the given user in the database and hands it to analytics. */
    suspend fun saveUser(user: UserResponse) = updateLocalData(user)

    /**
     * With no loaded user the id is empty and the private overload fails without a request. On
     * success analytics gets the response again, with the email that was sent in place of the
     * response's email.
     */
    suspend fun updateUser(user: UserResponse): Result<UserResponse, UserFormError> {
        val userId = getCurrentUserId()?.toString() ?: ""

        return withContext(ioDispatcher) {
            updateUser(userId, user)
                .also { r ->
                    if (r is Result.Success) {
                        analyticsManager.setUser(r.data.copy(email = user.email))
                    }
                }
        }
    }

    /**
     * Updates current user information
     *
     * @param userId String - current registered userId
     * @param user [UserResponse] - updated user fields
     *
     * @return [UserResponse] If success or the error otherwise
     *
     **/
    private suspend fun updateUser(
            userId: String,
            user: UserResponse
    ): Result<UserResponse, UserFormError> {
        if (userId.isEmpty()) return Result.Error(Exception("UserId cannot be empty"))

        val updatedUserResponse = userApi.update(userId, user)

        // Errors are logged and returned unchanged, leaving state and database as they were.
        when (updatedUserResponse) {
            is Result.Error -> {
                val errorMessage = updatedUserResponse.exception.message
                Log.e(UserRepository::class.java.name, errorMessage ?: "")
            }
            is Result.Success -> {
                val userData = updatedUserResponse.data.tokens
                if (userData != null) updateProfileFields(userData)

                lastRetrievalTime = SystemClock.elapsedRealtime()
                // The subscription from the current state replaces the one in the response, so it
                // survives the update; it is null if no user is loaded.
                val subscription = getUserFromState(userState)?.subscription
                val updatedUser = updatedUserResponse.data.copy(subscription = subscription)
                // Unlike fetchUser, the state is emitted before the database write.
                userState.emit(Result.Success(updatedUser))
                updateLocalData(updatedUser)

                analyticsManager.track(AnalyticsEvent.ProfileEventData(user))
            }
        }

        return updatedUserResponse
    }

    /**
     * The refresh runs even when the tour update failed, and the tour result is returned whatever
     * the refresh gets.
     */
    suspend fun updateUserTour(tour: String) = withContext(ioDispatcher) {
        val result = userApi.updateTour(UserTourRequest(tour))

        refreshUser()

        return@withContext result
    }

    suspend fun uploadPhoto(body: MultipartUpload.Part) = withContext(ioDispatcher) {
        userApi.uploadPhoto(body)
    }

    /**
     * Credentials are replaced only when expiry, access token and refresh token are all present; a
     * partial set is ignored.
     */
    private suspend fun updateProfileFields(response: UserTokens) {
        if (
            response.expiresIn == null ||
            response.accessToken == null ||
            response.refreshToken == null
        ) {
            return
        }

        authRepository.updateCredentials(
            expiresIn = response.expiresIn!!,
            accessToken = response.accessToken!!,
            refreshToken = response.refreshToken!!,
        )
    }

    suspend fun createUser(username: String, password: String, email: String, tenantId: String, language: String): Result<UserResponse, UserFormError> =
        withContext(ioDispatcher) {
            // The currency follows the language: "en" gives USD, any other language EUR.
            val result = userApi.register(UserRequest(username, password, email, tenantId, language, if (language == "en") "USD" else "EUR"))
            if (result is Result.Success) {
                analyticsManager.setUser(result.data.copy(email = email))
            }
            return@withContext result
        }

    /**
     * Sign-up from the form: the first name stands as the user name, the country code of the device
     * as the tenant, and the device's language as the account's language.
     */
    @JvmName("createUserFromForm")
    suspend fun createUser(firstname: String?, lastname: String?, email: String?, password: String?, countryCode: String): Result<UserResponse, UserFormError> =
        createUser(firstname.orEmpty(), password.orEmpty(), email.orEmpty(), countryCode, java.util.Locale.getDefault().language)

    suspend fun verifySendEmail(userId: Int, additionalInformation: EmailVerificationRequest): Result<Unit, StandardError> =
        withContext(ioDispatcher) {
            return@withContext userApi.verifySendEmail(userId, additionalInformation)
        }

    suspend fun verifyPhoneCode(verifyPhoneCode: PhoneCodeRequest): Result<Unit, StandardError> =
        withContext(ioDispatcher) {
            // On success only the in-memory state gets isPhoneVerified; the database copy keeps
            // its old value until the next remote fetch. Nothing changes when no user is loaded or
            // its verification is null.
            val result = userApi.verifyPhoneCode(verifyPhoneCode)
            if (result is Result.Success) {
                getCurrentUserOrNull()?.let { user ->
                    userState.emit(Result.Success(user.copy(verification = user.verification?.copy(isPhoneVerified = true))))
                }
            }
            return@withContext result
        }

    suspend fun verifyPhone(verifyPhone: VerificationPhoneRequest): Result<Unit, StandardError> =
        withContext(ioDispatcher) {
            return@withContext userApi.verifyPhone(verifyPhone)
        }

    suspend fun verifyEmailToken(token: String): Result<EmailVerification, StandardError> =
        withContext(ioDispatcher) {
            return@withContext userApi.verifyEmailToken(EmailTokenRequest(token))
        }

    suspend fun resendEmailVerification(email: String): Result<Unit, StandardError> =
        withContext(ioDispatcher) {
            return@withContext userApi.resendEmailVerification(EmailRequest(email))
        }

    suspend fun deleteAccount(): Result<Unit, StandardError> {
        // Fails without a request when no user is loaded; the local user and credentials are not
        // touched here.
        val userId = getCurrentUserOrNull()?.id ?: return Result.Error(Exception("UserId cannot be null"))
        return withContext(ioDispatcher) {
            userApi.deleteAccount(userId)
        }
    }

    suspend fun refreshUser() {
        // The fetch becomes a child of the supervisor job rather than the caller's, so cancelling
        // the caller does not stop it, while unregister's cancelChildren does.
        withContext(scope.coroutineContext) {
            fetchUser()
        }
    }

    suspend fun getGuestPointsValues(): GuestPointValues = withContext(ioDispatcher) {
        // Downloads the values at most once per successful attempt; a failure is logged, needsSync
        // stays true, and whatever the database holds is returned.
        if (needsSync) {
            val remoteResult = userApi.getGuestPointsValues()
            if (remoteResult is Result.Success) {
                needsSync = false
                userDao.insertGuestPointValues(remoteResult.data.toEntities())
            } else if (remoteResult is Result.Error) {
                Log.e(
                    UserRepository::class.java.name,
                    ErrorMessages.getMessage(remoteResult.exception)
                )
            }
        }

        val cached = userDao.getGuestPointValues()
        return@withContext cached.toDomainValues()
    }

    companion object {
        private const val SPONSORSHIP_PAGE_SIZE = 20
        private const val HOME_CREATION_PUSH_MIN_LAUNCHES = 2
        /**
         * The id used for the current user in requests; fetchUser caches and emits only for this
         * value.
         */
        private const val ME_USER_ALIAS = "me"
        private const val NOTIFICATIONS_LAUNCH_THRESHOLD = 2
    }

    suspend fun getGlobalRatings(userId: Int) = withContext(ioDispatcher) {
        userApi.getGlobalRatings(userId)
    }

    suspend fun rateUser(userRatingRequest: RatingRequest, conversationId: Int, reciprocal: Boolean) =
        withContext(ioDispatcher) {
            val result = userApi.rateUser(userRatingRequest, conversationId)

            // Only a successful rating is tracked, marked as rated with the caller's reciprocal
            // flag and no status.
            if (result is Result.Success) {
                analyticsManager.track(
                    AnalyticsEvent.ExchangeStatusEvent(
                        status = null,
                        reciprocal = reciprocal,
                        rated = true,
                    )
                )
            }

            return@withContext result
        }

    suspend fun getGpTransferts(): Result<List<GuestPointsTransfer>, StandardError> =
        withContext(ioDispatcher) {
            return@withContext userApi.getGpTransferts()
        }

    suspend fun getGroups(cities: String): Result<GroupResponse, StandardError> =
        withContext(ioDispatcher) {
            return@withContext userApi.getGroups(cities)
        }

    private fun String.isMeAlias(): Boolean {
        return this == ME_USER_ALIAS
    }
}

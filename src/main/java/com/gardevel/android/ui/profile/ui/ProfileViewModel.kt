/*
 * Holds the profile screen's state and loads either the signed-in user's editable profile or
 * another user's public profile, calling several repositories and publishing each result as a
 * ProfileState in one shared LiveData. A collector started in init keeps whatever user is already
 * loaded in step with the current-user flow. fetchCurrentUser and fetchUser each return early once
 * their own kind of state is present, so repeated calls don't reload. Photo uploads report
 * Loading, then Success or Error, through a separate LiveData of Event values. Comment translation
 * hands its first result to a caller's callback.
 */
package com.gardevel.android.ui.profile.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.escape
import user.UserProfile
import app.favorites.model.Group
import errors.ThrowableUtils
import destinationmodel.Destination
import app.result.Result
import ratingmodel.UserRatings
import sponsors.Sponsor
import user.repository.UserRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.home2.HomeResponse
import app.home2.HomePhoto
import tracking.TrackingManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import repository2.HomeRepository
import translations.RatingTranslation
import translation.TranslationRepository
import app.search.repository.SearchRepository
import java.io.File

/**
 * trackingManager is only handed on to BaseViewModel; the repositories are kept for the coroutines
 * below.
 */
class ProfileViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val searchRepository: SearchRepository,
    private val translationRepository: TranslationRepository
) : BaseViewModel(trackingManager) {

    /**
     * Single source of truth for the screen; the fetch guards, the init collector and the helper
     * functions taking this LiveData all read its current value.
     */
    private val _profileState = MutableLiveData<ProfileState>()
    /**
     * Each upload emits Loading and then Success or Error, each wrapped in a new Event.
     */
    private val _photoUploaded = MutableLiveData<Event<Resource<HomePhoto>>>()
    private val _preferredDestinations = MutableLiveData<List<Destination>>()

    /**
     * Collection lasts as long as viewModelScope, so updates keep arriving until the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            userRepository.currentUserFlow().collect { user ->
                val currentState = _profileState.value
                // Only a state that already holds a user is refreshed; ProfileLoading,
                // ProfileError or an unset value are left untouched, so the flow can't create a
                // profile state on its own.
                when (currentState) {
                    is ProfileEditState ->
                        currentState.user?.let { updateUser(_profileState, user) }
                    is PublicProfileState ->
                        currentState.user?.let {
                            // A public profile takes only the verified flag from the current user,
                            // with a null flag stored as false.
                            _profileState.value = currentState.copy(isVerified = user.isVerified ?: false)
                        }
                }
            }
        }
    }

    /**
     * Splits the groups by type: type 1 goes to the first list and type 2 to the second, and any
     * other type is dropped. For example, types [1, 2, 1, 3] give two groups and one club. A null
     * body or a failed call yields two empty lists, so callers never see an error here.
     */
    private suspend fun fetchGroupsAndClubs(userId: String): Pair<List<Group>, List<Group>> =
        when (val result = userRepository.getGroupsAndClubs(userId)) {
            is Result.Success -> {
                val body = result.value.data
                val groups = body?.groups?.filter { it.type == 1 } ?: emptyList()
                val clubs = body?.groups?.filter { it.type == 2 } ?: emptyList()
                Pair(groups, clubs)
            }
            is Result.Failure -> {
                Log.e(ProfileViewModel::class.java.name, ThrowableUtils.describe(result.error))
                Pair(emptyList(), emptyList())
            }
        }

    val photoUploaded: LiveData<Event<Resource<HomePhoto>>>
        get() = _photoUploaded

    /**
     * A non-numeric id returns an empty list without calling the repository, so "abc" gives no
     * homes and no request.
     */
    private suspend fun fetchHomes(userId: String): List<HomeResponse> =
        when (val result = userId.toIntOrNull()?.let { homeRepository.getUserHomes(5, it) }) {
            null -> emptyList()
            is Result.Success -> result.value
            is Result.Failure -> {
                Log.e(ProfileViewModel::class.java.name, ThrowableUtils.describe(result.error))
                emptyList()
            }
        }

    val preferredDestinations: LiveData<List<Destination>>
        get() = _preferredDestinations

    /**
     * Failures are logged with the localized message, or an empty string when there is none, and
     * turned into an empty list.
     */
    private suspend fun fetchPreferredDestinations(userId: String): List<Destination> =
        when (val result = searchRepository.searchDestinations(userId, 0, 1)) {
            is Result.Success -> result.value
            is Result.Failure -> {
                Log.e(ProfileViewModel::class.java.name, result.error.localizedMessage ?: "")
                emptyList()
            }
        }

    /**
     * Yields null both for a non-numeric id and for a failed request, so callers can't tell those
     * cases apart.
     */
    private suspend fun fetchRatings(userId: String): UserRatings? =
        when (val result = userId.toIntOrNull()?.let { userRepository.getRatings(it) }) {
            null -> null
            is Result.Success -> result.value
            is Result.Failure -> {
                Log.e(ProfileViewModel::class.java.name, ThrowableUtils.describe(result.error))
                null
            }
        }

    fun clubs(): List<Group> =
        clubs(_profileState)

    fun currentUserLocale(): String =
        currentUserLocale(_profileState)

    /**
     * Publishes ProfileLoading, then the user alone, then the user with groups and clubs, so the
     * screen can draw the user before the second request returns. Only a failed user request
     * yields ProfileError; a failed groups request leaves both lists empty.
     */
    fun fetchCurrentUser() {
        if (_profileState.value is ProfileEditState) return
        viewModelScope.launch {
            _profileState.value = ProfileLoading
            when (val result = userRepository.getUser()) {
                is Result.Success -> {
                    val user = result.value
                    _profileState.value = ProfileEditState(user = user)
                    val (groups, clubs) = fetchGroupsAndClubs(user.id.toString())
                    _profileState.value = ProfileEditState(user = user, groups = groups, clubs = clubs)
                }
                is Result.Failure -> {
                    _profileState.value = ProfileError(result.error)
                }
            }
        }
    }

    /**
     * A null id does nothing, and an already loaded public profile stops a reload.
     */
    fun fetchUser(
        userId: String?
    ) {
        if (_profileState.value is PublicProfileState) return
        userId?.let { id ->
            viewModelScope.launch {
                _profileState.value = ProfileLoading
                // All requests are started together in viewModelScope before any is awaited, so
                // they run concurrently. Ambassador and loyalty are only requested for a numeric
                // id. A failed ambassador request becomes null, which is then read as not an
                // ambassador.
                val userDeferred = viewModelScope.async { userRepository.getUserProfile(id) }
                val ambassadorDeferred = id.toIntOrNull()?.let { intId ->
                    viewModelScope.async {
                        when (val result = userRepository.getAmbassador(intId)) {
                            is Result.Success -> result.value
                            is Result.Failure -> null
                        }
                    }
                }
                val loyaltyDeferred = id.toIntOrNull()?.let { intId -> viewModelScope.async { userRepository.getLoyalty(intId) } }
                val groupsAndClubsDeferred = viewModelScope.async { fetchGroupsAndClubs(id) }
                val userHomesDeferred = viewModelScope.async { fetchHomes(id) }
                val userRatingsDeferred = viewModelScope.async { fetchRatings(id) }
                val userPreferredDestinationsDeferred = viewModelScope.async { fetchPreferredDestinations(id) }
                val userSponsorDeferred = viewModelScope.async { userRepository.getSponsor(id) }

                // Only the user request decides success. The other results are awaited in a fixed
                // order: sponsor, destinations, groups, homes, ratings. A slow earlier request
                // therefore holds back later publishes even when their data is ready.
                val userResult = userDeferred.await()
                if (userResult is Result.Success) {
                    val user = userResult.value
                    // Display name and verified flag come from getProfile, not from the fetched
                    // user; a null profile gives no display name and false.
                    val profile = userRepository.getProfile()
                    val isVerified = profile?.isVerified ?: false
                    // The state is published again each time one more part of the profile has arrived.
                    _profileState.value = PublicProfileState(
                        user = user,
                        ambassador = ambassadorDeferred?.await()?.isAmbassador == true,
                        loyaltyPoints = loyaltyDeferred?.await()?.points,
                        displayName = profile?.displayName,
                        isVerified = isVerified
                    )
                    // Awaiting a finished Deferred again returns the same value without a new
                    // request, so each state can repeat the earlier awaits and carry every field
                    // gathered so far.
                    _profileState.value = PublicProfileState(
                        user = user,
                        ambassador = ambassadorDeferred?.await()?.isAmbassador == true,
                        loyaltyPoints = loyaltyDeferred?.await()?.points,
                        sponsor = userSponsorDeferred.await(),
                        displayName = profile?.displayName,
                        isVerified = isVerified
                    )
                    _profileState.value = PublicProfileState(
                        user = user,
                        ambassador = ambassadorDeferred?.await()?.isAmbassador == true,
                        loyaltyPoints = loyaltyDeferred?.await()?.points,
                        preferredDestinations = userPreferredDestinationsDeferred.await(),
                        sponsor = userSponsorDeferred.await(),
                        displayName = profile?.displayName,
                        isVerified = isVerified
                    )
                    // Each later state repeats all earlier fields; a field left out here would
                    // fall back to its default on screen.
                    val (groups, clubs) = groupsAndClubsDeferred.await()
                    _profileState.value = PublicProfileState(
                        user = user,
                        ambassador = ambassadorDeferred?.await()?.isAmbassador == true,
                        loyaltyPoints = loyaltyDeferred?.await()?.points,
                        groups = groups,
                        clubs = clubs,
                        preferredDestinations = userPreferredDestinationsDeferred.await(),
                        sponsor = userSponsorDeferred.await(),
                        displayName = profile?.displayName,
                        isVerified = isVerified
                    )
                    val homes = userHomesDeferred.await()
                    _profileState.value = PublicProfileState(
                        user = user,
                        ambassador = ambassadorDeferred?.await()?.isAmbassador == true,
                        loyaltyPoints = loyaltyDeferred?.await()?.points,
                        groups = groups,
                        clubs = clubs,
                        homes = homes,
                        preferredDestinations = userPreferredDestinationsDeferred.await(),
                        sponsor = userSponsorDeferred.await(),
                        displayName = profile?.displayName,
                        isVerified = isVerified
                    )
                    val ratings = userRatingsDeferred.await()
                    _profileState.value = PublicProfileState(
                        user = user,
                        ambassador = ambassadorDeferred?.await()?.isAmbassador == true,
                        loyaltyPoints = loyaltyDeferred?.await()?.points,
                        groups = groups,
                        clubs = clubs,
                        homes = homes,
                        preferredDestinations = userPreferredDestinationsDeferred.await(),
                        ratings = ratings,
                        sponsor = userSponsorDeferred.await(),
                        displayName = profile?.displayName,
                        isVerified = isVerified
                    )
                } else {
                    if (userResult is Result.Failure) {
                        // Only the main user request can put the screen into an error state.
                        _profileState.value = ProfileError(userResult.error)
                    }
                }
            }
        }
    }

    val profileState: LiveData<ProfileState>
        get() = _profileState

    fun groups(): List<Group> =
        groups(_profileState)

    /**
     * Null or blank text does nothing and the callback is never invoked. Otherwise the text is
     * translated into the current user's locale and only the first translation is passed on, so an
     * empty or null result also skips the callback.
     */
    fun translateComment(text: String?, result: (comment: RatingTranslation) -> Unit) {
        viewModelScope.launch {
            if (!text.isNullOrBlank()) {
                val translations = translationRepository.translate(text, currentUserLocale())
                translations?.firstOrNull()?.let(result)
            }
        }
    }

    /**
     * A file that doesn't exist is ignored without any Loading or Error emission.
     */
    fun uploadPicture(imageFile: File) {
        if (imageFile.exists()) {
            viewModelScope.launch {
                _photoUploaded.value = Event(Resource.Loading())
                val photo = MultipartBody.Part.createFormData(
                    name = "file",
                    filename = imageFile.name.escape(),
                    body = imageFile.asRequestBody("image/*".toMediaType())
                )
                when (val result = userRepository.uploadPhoto(photo)) {
                    is Result.Success -> {
                        val currentUser = user(_profileState)
                        currentUser?.let {
                            // The user's photo list is replaced by a list holding just the new
                            // photo. With no user in the state nothing is changed, but Success is
                            // still emitted.
                            val newUser = it.copy(photos = mutableListOf(result.value))
                            updateUser(_profileState, newUser)
                        }
                        _photoUploaded.value = Event(Resource.Success(result.value))
                    }
                    is Result.Failure -> {
                        Log.e(ProfileViewModel::class.java.name, ThrowableUtils.describe(result.error))
                        // The error is logged and mapped through retrieveError before it reaches
                        // observers.
                        _photoUploaded.value = Event(Resource.Error(retrieveError(result.error)))
                    }
                }
            }
        }
    }

    /**
     * Read from the current state on every access, so it is null until a state that carries a
     * sponsor has been published.
     */
    val sponsor: Sponsor?
        get() = sponsor(_profileState)

    val user: UserProfile?
        get() = user(_profileState)
}

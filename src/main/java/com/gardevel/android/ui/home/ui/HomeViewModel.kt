/*
 * Drives a home detail screen: it loads a home, then works out whether the current user may
 * contact its host or see its photos, and how its availability should be shown. All of this state
 * lives in one LiveData of Resource<HomeState>, which the public getters read through helper
 * functions. Coroutines in viewModelScope fetch availabilities, ratings, conversations and homes
 * from the repositories. When a call fails, the error is logged and treated as no data rather than
 * passed on. Repository observers recompute the contact blocker whenever the user's homes or the
 * user change, and a separate event fires when a home stops being the first incomplete one.
 */
package com.gardevel.android.ui.home.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.R
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import com.gardevel.android.ui.ktextensions.models.getShortLocation
import df.ContactPolicy
import errors.ThrowableUtils
import app.result.Result
import favorites.FavoritesRepository
import app.search.SearchRequest
import gf.Rating
import dates.DateConverter
import dates.DateFormatter
import dates.collectEach
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import user.repository.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import conversation.repository.ConversationRepository
import app.home2.Availabilities
import app.home2.Home
import app.home2.HomeData
import app.home2.HomeDetails
import app.home2.HomeUpdateRequest
import app.home2.allHomesOnline
import app.home2.amenitiesOf
import app.home2.firstIncompleteHome
import app.home2.firstOfflineHome
import listing.model.AmenityCategory
import listing.model.ExchangeRule
import tracking.TrackingManager
import repository2.HomeRepository
import translations.RatingTranslation
import translation.TranslationRepository

class HomeViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val favoritesRepository: FavoritesRepository,
    private val translationRepository: TranslationRepository,
    private val conversationRepository: ConversationRepository,
) : BaseViewModel(trackingManager) {

    /**
     * Shared state for the whole screen; it starts with no value, and once it holds a
     * Resource.Success, fetchHome refuses to load again.
     */
    private val _home = MutableLiveData<Resource<HomeState>>()
    val home: LiveData<Resource<HomeState>> = _home

    /**
     * One-shot event that listenForHomeUpdates posts after its delay, wrapped in Event so each
     * emission is consumed once.
     */
    private val _homeCompletionSuccess = MutableLiveData<Event<Unit>>()
    val homeCompletionSuccess: LiveData<Event<Unit>> = _homeCompletionSuccess

    /**
     * Set by init, and replaced inside setHomePublicAvailabilities with a copy that has no date
     * range when the searched dates don't fit the home.
     */
    var searchRequest: SearchRequest? = null

    /**
     * Recomputed from the current _home value on every read, so it is null until a state is
     * posted.
     */
    val homeAvailabilities: Availabilities?
        get() = homeAvailabilities(_home)

    /**
     * Returns the id of the first conversation with otherUserId whose exchanges include the
     * current user; it returns null on a fetch error, when there is no current user, or when
     * nothing matches.
     */
    private suspend fun fetchConversationWithUser(otherUserId: Int): Int? {
        val conversations =
            when (val result = conversationRepository.getConversations(otherUserId)) {
                is Result.Success -> result.data.conversations()
                is Result.Error -> {
                    Log.e(HomeViewModel::class.java.name, ThrowableUtils.describe(result.exception))
                    return null
                }
            }
        // The conversations are fetched before this check, so a missing user still costs one
        // repository call.
        val currentUser = userRepository.currentUser() ?: return null
        // A conversation with null exchanges counts as not matching, because the elvis turns a
        // null from any into false.
        return conversations.firstOrNull { conversation ->
                conversation.exchanges?.any { exchange -> exchange.user?.id == currentUser.id }
                    ?: false
            }
            ?.id
    }

    fun init(searchRequest: SearchRequest?) {
        this.searchRequest = searchRequest
    }

    fun fetchHome(ownedByCurrentUser: Boolean, home: HomeData?, searchRequest: SearchRequest? = null) {
        // Guards against reloading, for example when the screen is recreated, once a successful
        // state exists; a Loading or Error value does not block a new fetch.
        if (_home.value is Resource.Success) return
        // Homes owned by the current user go through a separate load path from homes viewed as
        // another member's listing.
        if (ownedByCurrentUser) {
            fetchCurrentUserHome(home)
            return
        }
        fetchDetailedHome(home, searchRequest)
    }

    private fun fetchCurrentUserHome(home: HomeData?) {
        viewModelScope.launch {
            loadCurrentUserHome(home, this@HomeViewModel)
        }
    }

    private fun fetchDetailedHome(home: HomeData?, searchRequest: SearchRequest?) {
        viewModelScope.launch {
            loadDetailedHome(home, this@HomeViewModel, searchRequest)
        }
    }

    /**
     * A null id short-circuits to null without calling the repository; failures are logged and
     * also yield null.
     */
    private suspend fun fetchHomeAvailabilities(homeId: Int?): Availabilities? {
        if (homeId == null) return null
        return when (val result = homeRepository.getAvailabilities(homeId)) {
            is Result.Success -> result.data
            is Result.Error -> {
                Log.e(HomeViewModel::class.java.name, ThrowableUtils.describe(result.exception))
                null
            }
        }
    }

    /**
     * Each returned item is mapped to its rating field, so the list keeps the repository's order
     * and size.
     */
    private suspend fun fetchHomeRatings(home: HomeData?): List<Rating>? {
        val homeId = home?.id ?: return null
        return when (val result = homeRepository.getRatings(homeId)) {
            is Result.Success -> result.data.map { achievement -> achievement.rating }
            is Result.Error -> {
                Log.e(HomeViewModel::class.java.name, ThrowableUtils.describe(result.exception))
                null
            }
        }
    }

    // Counts the free days that start within the coming months, capped at that limit
    private fun getAvailableDates(availabilities: Availabilities?): Int {
        // The window ends LIMIT_NUMBER_OF_MONTHS_AVAILABILITY months after today; for example,
        // today 1 January gives 1 July.
        val now = LocalDate.now()
        val maxEnd = ChronoUnit.MONTHS.addTo(now, LIMIT_NUMBER_OF_MONTHS_AVAILABILITY)
        var result = 0
        availabilities?.items?.forEach { item ->
            if (item.status != "BOOKED") {
                val start = DateConverter.toLocalDate(DateFormatter.parse(item.startDate))
                val end = DateConverter.toLocalDate(DateFormatter.parse(item.endDate))
                // A free range starting after the window end adds nothing; the start itself is not
                // moved up to today.
                if (!start.isAfter(maxEnd)) {
                    // Worked example with the window ending 1 July: a range from 20 June to 10
                    // August adds DAYS.between(20 June, 1 July) = 11, while a range from 1 to 5
                    // June adds 4, since the end day is exclusive.
                    result +=
                        if (end.isAfter(maxEnd)) {
                            ChronoUnit.DAYS.between(start, maxEnd).toInt()
                        } else {
                            ChronoUnit.DAYS.between(start, end).toInt()
                        }
                }
            }
        }
        return result
    }

    private fun hasAvailableDates(availabilities: Availabilities?): Boolean {
        val items = availabilities?.items
        // Any status other than the literal "BOOKED" counts as available; null or empty
        // availabilities give false.
        return items?.any { item -> item.status != "BOOKED" } ?: false
    }

    private fun isSearchInAvailableDates(
        startDate: Date,
        endDate: Date,
        availabilities: Availabilities?,
    ): Boolean {
        // True only if one non-booked item fully contains the searched range, comparing calendar
        // days only.
        return availabilities?.items?.any { item ->
            val availabilityStart = DateConverter.toLocalDate(DateFormatter.parse(item.startDate))
            val availabilityEnd = DateConverter.toLocalDate(DateFormatter.parse(item.endDate))
            val searchStart = DateConverter.toLocalDate(startDate)
            val searchEnd = DateConverter.toLocalDate(endDate)
            // Rejects a search that starts before the item starts; for example, an item from 10 to
            // 20 May rejects a search from 9 to 12 May but accepts one from 10 to 20 May.
            if (!searchStart.isAfter(availabilityStart) && searchStart != availabilityStart) return@any false
            // Rejects a search that ends after the item ends; equal end days are accepted.
            if (!searchEnd.isBefore(availabilityEnd) && searchEnd != availabilityEnd) return@any false
            item.status != "BOOKED"
        } ?: false
    }

    private fun listenForHomeUpdates(homeId: Int) {
        viewModelScope.launch {
            homeRepository.observeHome().collectEach { homes ->
                if (homes?.firstIncompleteHome()?.id == homeId) return@collectEach
                // The pause delays the success event by one second after each qualifying emission.
                delay(HOME_COMPLETION_SUCCESS_DELAY)
                _homeCompletionSuccess.value = Event(Unit)
            }
        }
    }

    private fun listenForPublicHomeUpdates() {
        viewModelScope.launch {
            homeRepository.observeHome().collectEach { homes ->
                val publicState = publicState(_home) ?: return@collectEach
                val newBlocker =
                    retrieveContactBlocker(publicState.homeData, publicState.availabilities.data, homes)
                updateHomeOnline(_home, newBlocker)
            }
        }
    }

    private fun listenForUserUpdates() {
        viewModelScope.launch {
            userRepository.observeUser().collectEach {
                val publicState = publicState(_home) ?: return@collectEach
                val newBlocker =
                    retrieveContactBlocker(publicState.homeData, publicState.availabilities.data)
                updateHomeOnline(_home, newBlocker)
            }
        }
    }

    private fun retrieveAmenities(
        details: HomeDetails,
        categories: List<AmenityCategory>,
    ): List<ExchangeRule> = amenitiesOf(details, categories)

    private suspend fun retrieveContactBlocker(
        home: HomeData,
        availabilities: Availabilities?,
        homes: List<Home>? = null,
    ): HomeBlocker {
        // A status of -5 means the host has taken the home offline
        if (home.statusCode == -5) return HomeBlocker.HostOffline
        // Uses the caller's list when given, or else asks the repository; an empty or null result
        // blocks contact with the NoHome blocker.
        val candidateHomes = homes ?: homeRepository.getHomes()
        if (candidateHomes.isNullOrEmpty()) return HomeBlocker.NoHome(HomeBlockerOrigin.CONTACT)

        // When some home is not online, an offline home takes priority over an incomplete one. If
        // neither helper finds a home with an id, the checks carry on.
        if (!candidateHomes.allHomesOnline()) {
            val firstOfflineHome = candidateHomes.firstOfflineHome()?.id
            if (firstOfflineHome != null) return HomeBlocker.Offline(firstOfflineHome)

            val firstIncompleteHome = candidateHomes.firstIncompleteHome()
            if (firstIncompleteHome?.id != null) {
                return HomeBlocker.Incomplete(
                    firstIncompleteHome.id!!,
                    firstIncompleteHome.missingCount ?: 0,
                    HomeBlockerOrigin.CONTACT,
                )
            }
        }

        // The currentUser fetched here is also used later by the verified-member and collection
        // checks; a null user falls through as unverified.
        val currentUser = userRepository.currentUser()
        if (
            ContactPolicy.preferenceOf(home.host?.contactPreference) ==
                ContactPolicy.VERIFIED_AND_CONTACT_BY_VERIFIED_ONLY &&
            !ContactPolicy.allowsContactFrom(currentUser?.contactPreference)
        ) {
            return HomeBlocker.VerifiedMemberOnly
        }

        // A null pendingCount never equals 0, so this blocker applies only when the count is
        // exactly zero.
        if (!hasAvailableDates(availabilities) && home.pendingCount == 0) {
            return HomeBlocker.NoAvailabilities
        }

        val isCurrentUserVerified = currentUser?.isVerified ?: false
        // A null collectionOnly is treated like false.
        if (home.collectionOnly == true && !isCurrentUserVerified) {
            return HomeBlocker.CollectionOnly
        }

        return HomeBlocker.Ok
    }

    /**
     * These three retrievers share one rule: a home without details gives an empty list instead of
     * null.
     */
    private fun retrieveHomeAllergies(home: HomeData): List<ExchangeRule> =
        home.details?.let { details -> retrieveAmenities(details, AmenityCategory.allergies()) }
            ?: listOf()

    private fun retrieveHomeAmenities(home: HomeData): List<ExchangeRule> =
        home.details?.let { details -> retrieveAmenities(details, AmenityCategory.amenities()) }
            ?: listOf()

    private fun retrieveHomeRules(home: HomeData): List<ExchangeRule> =
        home.details?.let { details -> retrieveAmenities(details, AmenityCategory.rules()) }
            ?: listOf()

    private fun retrieveVisualBlocker(homes: List<Home>?): HomeBlocker? {
        // A null result means nothing blocks photos; otherwise the blocker's origin is PHOTO,
        // which maySendPhotoBlockerDisplayEvent checks.
        if (homes.isNullOrEmpty()) return HomeBlocker.NoHome(HomeBlockerOrigin.PHOTO)
        val firstIncompleteHome = homes.firstIncompleteHome()
        if (firstIncompleteHome?.id != null)
            return HomeBlocker.Incomplete(
                firstIncompleteHome.id!!,
                firstIncompleteHome.missingCount ?: 0,
                HomeBlockerOrigin.PHOTO)
        return null
    }

    private fun setHomePublicAvailabilities(
        searchRequest: SearchRequest?,
        availabilities: Availabilities?,
        imageUrl: String?,
        withCountIfDateNotAvailable: Boolean,
    ): HomePublicAvailabilities {
        val searchRange = searchRequest?.lastSearchDetails?.searchRangeHolder?.searchRange
        val startDate = searchRange?.startDate
        val endDate = searchRange?.endDate
        val option: HomePublicAvailabilities
        // The non-null dates can only come from a non-null searchRequest and lastSearchDetails,
        // which is what the two !! operators in the copy below rely on.
        if (startDate != null && endDate != null) {
            val isSearchInAvailableDates = isSearchInAvailableDates(startDate, endDate, availabilities)
            if (isSearchInAvailableDates) {
                option =
                    HomePublicAvailabilities(
                        availabilities,
                        R.drawable.ic_home_availability_yes,
                        R.string.home_availability_search_with_dates,
                        listOf(imageUrl),
                    )
            } else {
                // The searched dates do not fit, so the date range is dropped from the search
                this.searchRequest =
                    searchRequest!!.copy(
                        lastSearchDetails =
                        searchRequest.lastSearchDetails!!.copy(searchRangeHolder = null)
                    )
                // withCountIfDateNotAvailable chooses between the "maybe" option, which carries
                // the image URL, and the plain "no" option.
                option =
                    if (withCountIfDateNotAvailable) {
                        HomePublicAvailabilities(
                            availabilities,
                            R.drawable.ic_home_availability_maybe,
                            R.string.home_availability_maybe,
                            listOf(imageUrl),
                        )
                    } else {
                        HomePublicAvailabilities(
                            availabilities,
                            R.drawable.ic_home_availability_no,
                            R.string.home_availability_no,
                        )
                    }
            }
        } else {
            // Without searched dates, the choice depends on the free-day count from
            // getAvailableDates.
            val availableDates = getAvailableDates(availabilities)
            option =
                when {
                    // For example, 25 free days pick the plain string with 25 as its argument.
                    availableDates >= 20 ->
                        HomePublicAvailabilities(
                            availabilities,
                            R.drawable.ic_home_availability_yes,
                            R.string.home_availability_yes_2,
                            listOf(availableDates),
                        )

                    // For 1 to 19 free days a plural resource is used, and the count is passed
                    // both as the format argument and as the plural quantity; for example, 3 days
                    // gives quantity 3.
                    availableDates > 0 ->
                        HomePublicAvailabilities(
                            availabilities,
                            R.drawable.ic_home_availability_yes,
                            R.plurals.home_availability_yes_1,
                            listOf(availableDates),
                            availableDates,
                        )

                    // Zero free days fall back to the same "maybe" and "no" options used when the
                    // searched dates don't fit.
                    withCountIfDateNotAvailable ->
                        HomePublicAvailabilities(
                            availabilities,
                            R.drawable.ic_home_availability_maybe,
                            R.string.home_availability_maybe,
                            listOf(imageUrl),
                        )

                    else ->
                        HomePublicAvailabilities(
                            availabilities,
                            R.drawable.ic_home_availability_no,
                            R.string.home_availability_no,
                        )
                }
        }
        return option
    }

    fun handleFavorite(isFavorite: Boolean) {
        viewModelScope.launch {
            // Does nothing while no home data is loaded; the repository gets a copy carrying the
            // new flag, while _home itself is not changed here.
            val home = homeData(_home) ?: return@launch
            val newHome = home.copy(isFavorite = isFavorite)
            if (isFavorite) favoritesRepository.addFavorite(newHome)
            else favoritesRepository.removeFavorite(newHome)
        }
    }

    fun homeLocation(homeData: HomeData?, updatedHome: HomeData, fetched: Boolean): String {
        val homeWithDetails =
            if (homeData?.location == null || fetched) {
                updatedHome
            } else {
                homeData
            }
        return homeWithDetails.getShortLocation()
    }

    fun sendHomeBlockerEvent(
        origin: HomeBlockerOrigin? = null,
        isFromMap: Boolean = false,
        isHomeCompleted: Boolean,
    ) {
        // With a null origin and isFromMap false, no event is tracked at all.
        when (origin) {
            HomeBlockerOrigin.PHOTO ->
                if (isHomeCompleted) {
                    trackUxEvent("photo_home_completion")
                } else {
                    trackUxEvent("photo_home_creation")
                }

            HomeBlockerOrigin.CONTACT ->
                if (isHomeCompleted) {
                    trackUxEvent("contact_home_completion")
                } else {
                    trackUxEvent("contact_home_creation")
                }

            else ->
                if (isFromMap) {
                    if (isHomeCompleted) {
                        trackUxEvent("map_home_completion")
                    } else {
                        trackUxEvent("map_home_creation")
                    }
                }
        }
    }

    // Contact

    fun alreadyContactedConversationId(): Int? = alreadyContactedConversationId(_home)

    fun canContact(): HomeBlocker? = canContact(_home)

    // Amenities value

    fun allergies(): List<ExchangeRule> = allergies(_home)

    fun amenities(): List<ExchangeRule> = amenities(_home)

    fun rules(): List<ExchangeRule> = rules(_home)

    fun isFavorite(): Boolean? = homeData(_home)?.isFavorite

    val currentHome: HomeData?
        get() = homeData(_home)

    // Home

    fun setHomeOnline(homeId: Int): LiveData<Event<Boolean>> {
        // A new LiveData is returned on each call, and it only ever emits Event(true); after a
        // failed update it never emits.
        val result = MutableLiveData<Event<Boolean>>()
        // A status of 5 puts the home online
        val update = HomeUpdateRequest(status = 5)
        viewModelScope.launch {
            // On success the response body is ignored; only the blocker is recomputed below.
            when (val response = homeRepository.updateHome(homeId, update)) {
                is Result.Success -> {}
                is Result.Error -> {
                    Log.e(HomeViewModel::class.java.name, ThrowableUtils.describe(response.exception))
                    return@launch
                }
            }
            // If no public state is loaded, the blocker step is skipped but success is still
            // signalled.
            val publicState = publicState(_home)
            if (publicState != null) {
                val newBlocker =
                    retrieveContactBlocker(publicState.homeData, publicState.availabilities.data)
                updateHomeOnline(_home, newBlocker)
            }
            result.value = Event(true)
        }
        return result
    }

    fun translateComment(
        comment: String?,
        attributeId: String?,
        result: (RatingTranslation?) -> Unit,
    ) {
        viewModelScope.launch {
            // Passes this ViewModel and the caller's callback on to translateHomeComment, which
            // runs inside viewModelScope.
            translateHomeComment(comment, this@HomeViewModel, attributeId, result)
        }
    }

    fun visualBlocker(): HomeBlocker? = visualBlocker(_home)

    // Visual

    fun maySendPhotoBlockerDisplayEvent(homeBlocker: HomeBlocker) {
        // Since && binds tighter than ||, this fires for an Incomplete or NoHome blocker whose
        // origin is PHOTO, and for no other case.
        if (
            homeBlocker is HomeBlocker.Incomplete && homeBlocker.origin == HomeBlockerOrigin.PHOTO ||
            homeBlocker is HomeBlocker.NoHome && homeBlocker.origin == HomeBlockerOrigin.PHOTO
        ) {
            trackUxEvent("photo_blocker_popup_displayed")
        }
    }

    companion object {
        /**
         * Milliseconds to wait before posting homeCompletionSuccess.
         */
        private const val HOME_COMPLETION_SUCCESS_DELAY = 1000L

        /**
         * Number of months ahead that getAvailableDates counts free days for.
         */
        private const val LIMIT_NUMBER_OF_MONTHS_AVAILABILITY = 6L
    }
}

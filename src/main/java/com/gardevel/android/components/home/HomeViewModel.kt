/*
 * Keeps the screen state for a home listing in two forms: an editable state for the signed-in
 * user's own home and a read-only state for another member's home. A mode flag chooses which of
 * the two the shared actions write to, such as clearing the event or picking an image.
 * fetchCurrentUserHome and fetchOtherUserHome set that flag, load the home and its related data in
 * parallel, and fill the shared CalendarState. Later edits arrive through handleAction, and most
 * of them become partial HomeRequest objects passed to updateHome. Repository calls return Result
 * values: successes reload the home through onHomeUpdateSuccess, failures set an OnError event,
 * and resetEvent sets the event back to None.
 */
package com.gardevel.android.components.home

import user.repository.UserRepository
import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.R
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.home.common.extensions.toCalendarUiState
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeCommonUiProperties
import com.gardevel.android.components.home.common.models.HomeEditUiState
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.home.common.models.HomeRatingUi
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import com.gardevel.android.components.homeCreation.HomeCreationBeds
import com.gardevel.android.components.homeCreation.LocationType
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.ktextensions.addOrRemove
import conversation.repository.ConversationRepository
import favorites.FavoritesRepository
import app.home2.Availabilities
import app.home2.Eligibility
import app.home2.HomeAvailabilities
import app.home2.HomeDescriptionEntry
import app.home2.HomeDetail
import app.home2.HomeImagesDeleteRequest
import app.home2.HomeRequest
import app.home2.HomeResponse
import app.home2.ImageRequest
import app.home2.ImagesOrder
import app.home2.buildHomeFilter
import com.gardevel.android.components.extensions.toHomeRatingUi
import app.home2.computeEligibility
import listing.model.Amenity
import listing.model.AmenityCategory
import listing.model.ContactRole
import listing.model.HomeStatus
import listing.model.HomeType
import listing.model.RoomType
import repository2.HomeRepository
import java.io.File
import java.io.InputStream
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.location.Location
import app.location2.LocationRepository
import app.result.Result
import app.search.SearchRequest
import translation.TranslationRepository
import app.user.UserResponse
import dates.DateFormatter
import dates.collectEach

/**
 * The repositories and the two mutable state flows marked internal can be reached by other code in
 * the same module, not only by this class.
 */
class HomeViewModel(
    state: SavedStateHandle,
    internal val userRepository: UserRepository,
    internal val homeRepository: HomeRepository,
    private val favoritesRepository: FavoritesRepository,
    internal val translationRepository: TranslationRepository,
    private val conversationRepository: ConversationRepository,
    internal val locationRepository: LocationRepository,
) : ViewModel() {
    /**
     * Every edit-side operation writes here, including the isSaving flag that a save sets and
     * onHomeUpdateSuccess or an error branch clears.
     */
    internal val _homeEditUiState = MutableStateFlow(
        HomeEditUiState()
    )
    val homeEditUiState: StateFlow<HomeEditUiState> = _homeEditUiState.asStateFlow()

    /**
     * The observers started by listenForHomeViewBlockerUpdates keep the home and currentUser in
     * this state up to date after a load.
     */
    internal val _homeViewUiState = MutableStateFlow(
        HomeViewUiState()
    )
    val homeViewUiState: StateFlow<HomeViewUiState> = _homeViewUiState.asStateFlow()

    /**
     * Chooses the target of resetEvent and of the UpdateHomeImagePosition action.
     * fetchCurrentUserHome sets it to true and fetchOtherUserHome to false before their early
     * returns, so it follows the last opened screen even when no loading happens.
     */
    private val _isHomeEditMode = MutableStateFlow(
        false
    )
    val isHomeEditMode: StateFlow<Boolean> = _isHomeEditMode.asStateFlow()

    /**
     * One calendar serves both modes. Each successful fetch replaces its contents, with booked
     * dates kept for the own home and left out for another member's home.
     */
    val calendarState = CalendarState()

    /**
     * Passes the tapped day to the calendar's selection, which updateSelectedAvailabilityType
     * later reads as its date range.
     */
    fun onCalendarDayClicked(day: LocalDate) {
        viewModelScope.launch {
            calendarState.setSelectedDayForAvailability(day, false)
        }
    }

    /**
     * Clears the event only on the state the current mode selects. An event left on the other
     * state stays until the mode points back at it.
     */
    fun resetEvent() {
        viewModelScope.launch {
            if (isHomeEditMode.value) {
                _homeEditUiState.update {
                    it.copy(commonProperties = it.commonProperties.copy(event = HomeEvent.None))
                }
            } else {
                _homeViewUiState.update {
                    it.copy(commonProperties = it.commonProperties.copy(event = HomeEvent.None))
                }
            }
        }
    }

    /**
     * Emitting a new default object also drops the loaded home, the pending image deletions, the
     * stored user and any event not yet shown.
     */
    fun resetHomeEditState() {
        viewModelScope.launch {
            _homeEditUiState.emit(HomeEditUiState())
        }
    }

    /**
     * Drops the shown home together with its comments, favourite flag and pending conversation id.
     */
    fun resetHomeViewState() {
        viewModelScope.launch {
            _homeViewUiState.emit(HomeViewUiState())
        }
    }

    /**
     * The favourite flag is set on screen before the repository call, and this method does not
     * read that call's outcome. With no home id loaded, neither the state nor the repository is
     * touched.
     */
    fun toggleFavorite(isFavorite: Boolean) {
        viewModelScope.launch {
            val homeId = homeViewUiState.value.homeId
            if (homeId != null) {
                _homeViewUiState.update { it.copy(isFavorite = isFavorite) }
                if (isFavorite) {
                    favoritesRepository.addFavorite(homeId)
                } else {
                    favoritesRepository.removeFavorite(homeId)
                }
            }
        }
    }

    /**
     * Each caller fills only the HomeRequest fields it changes and hands the request to
     * updateHomeBody. The default homeId is read from the edit state at call time, so own-home
     * edits can omit it, while the online/offline switch passes its own id.
     */
    private fun updateHome(
        homeRequest: HomeRequest,
        homeId: Int? = homeEditUiState.value.homeId
    ) {
        viewModelScope.launch {
            updateHomeBody(homeId, homeRequest)
        }
    }

    fun updateEditMode(isHomeEdit: Boolean) {
        viewModelScope.launch {
            _isHomeEditMode.emit(isHomeEdit)
        }
    }

    /**
     * The checkbox blocks contact, so its value is inverted: checked sends contactAllowed = 0 and
     * unchecked sends 1.
     */
    fun updateContactBlocker(isChecked: Boolean) {
        updateHome(
            HomeRequest(
                contactAllowed = if (!isChecked) 1 else 0
            )
        )
    }

    fun updateMinNumberOfNights(newValue: Int?) {
        updateHome(
            HomeRequest(
                minNights = newValue
            )
        )
    }

    /**
     * Applies the chosen availability type to the calendar's current date range through the
     * repository, then refreshes the calendar and the home from the answer.
     */
    fun updateSelectedAvailabilityType(type: HomeAvailabilityTypeUi) {
        viewModelScope.launch {
            val itemID = homeEditUiState.value.homeId
            val selectedDates = calendarState.calendarUiState.value.currentSelection

            // Without a loaded home or a selected range there is nothing to save, and the calendar
            // is left untouched.
            if (itemID == null || selectedDates == null) return@launch

            // Show loading
            calendarState.updateCurrentSelectionLoading(isLoading = true)

            // Each end of the range is formatted by DateFormatter only when present. A selection
            // with no end date sends endOn = null.
            val result = homeRepository.updateAvailabilities(
                homeId = itemID,
                availabilities = Availabilities(
                    startOn = selectedDates.startDate?.let { DateFormatter.format(it) },
                    endOn = selectedDates.endDate?.let { DateFormatter.format(it) },
                    type = type.typeRequest.code
                )
            )

            when (result) {
                is Result.Success -> {

                    // Get fetched home from repository
                    val fetchedHome = homeRepository.getHome(itemID)?.homeData

                    // The calendar and the edit state's home are refreshed only when the home can
                    // be reloaded. The availabilities from the response are stored below in either
                    // case.
                    if(fetchedHome != null) {
                        calendarState.updateCalendarUiState(result.data.toCalendarUiState(includeBookedDates = true))
                    }

                    if (fetchedHome != null) {
                        onHomeUpdateSuccess(fetchedHome)
                    }

                    _homeEditUiState.update {
                        it.copy(
                            commonProperties = it.commonProperties.copy(
                                availabilities = result.data
                            )
                        )
                    }
                }

                is Result.Error -> {
                    // On failure the loading mark is turned off, the selection is dropped so a new
                    // range has to be picked, and a generic error event is set.
                    calendarState.updateCurrentSelectionLoading(isLoading = false)
                    calendarState.removeCurrentSelection()
                    _homeEditUiState.update {
                        it.copy(
                            commonProperties = it.commonProperties.copy(
                                event = HomeEvent.OnError(
                                    messageResId = R.string.error,
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the feature value from the chosen amenities, the home's current feature and the
     * category list, and sends it as the only field of the request.
     */
    private fun updateAmenities(
        amenities: List<Amenity>,
        amenitiesCategories: List<AmenityCategory>
    ) {
        val homeFilter = amenities.buildHomeFilter(
            homeEditUiState.value.commonProperties.home.feature,
            amenitiesCategories
        )
        val request = HomeRequest(
            feature = homeFilter
        )
        updateHome(request)
    }

    /**
     * The first argument is sent as bedroomNb and the second as bathroomNb. handleAction passes
     * the action's bedrooms and bathrooms in that order.
     */
    private fun updateRooms(rooms: Int, bedRooms: Int) {
        updateHome(
            HomeRequest(
                detail = HomeDetail(
                    bedroomNb = rooms,
                    bathroomNb = bedRooms
                )
            )
        )
    }

    /**
     * The whole-number surface is widened to Double for the request, and the unit is sent as its
     * apiLabel.
     */
    private fun updateSurface(number: Int, unit: SurfaceUnit) {
        updateHome(
            HomeRequest(
                detail = HomeDetail(
                    surface = number.toDouble(),
                    sizeUnit = unit.apiLabel
                )
            )
        )
    }

    /**
     * Each count in HomeCreationBeds maps to one HomeDetail field. The put-up beds go to the
     * fields ending in Up.
     */
    private fun updateBeds(beds: HomeCreationBeds) {
        val request = HomeRequest(
            detail = HomeDetail(
                singleBed = beds.single,
                doubleBed = beds.double,
                bigDoubleBed = beds.bigDoubleBed,
                childrenBed = beds.children,
                babyBed = beds.cribs,
                singleBedUp = beds.singlePutUpBed,
                doubleBedUp = beds.doublePutUpBed,
                childrenBedUp = beds.childrenPutUpBed,
                babyBedUp = beds.babyPutUpBed
            )
        )
        updateHome(
            request
        )
    }

    /**
     * hasOwnKey is sent as prefersReciprocal. handleAction fills it from the action's
     * isReciprocalExchangeFree.
     */
    private fun updateGuestPoints(number: Int, hasOwnKey: Boolean) {
        val request = HomeRequest(
            prefersReciprocal = hasOwnKey,
            guestPoint = number
        )
        updateHome(
            request
        )
    }

    /**
     * Saves the two preferences in two steps. The verified-only flag is part of the user and is
     * sent first. The collection-only flag is part of the home and is sent afterwards, and only
     * when the updated user is a collection member.
     */
    private fun updateContactPreferences(
        verifiedMemberOnly: Boolean,
        collectionMembersOnly: Boolean
    ) {
        viewModelScope.launch {
            // A loaded home is required even though the first request changes only the user.
            homeEditUiState.value.homeId ?: return@launch

            // The error branch and the non-collection branch below clear this flag. The collection
            // branch does not clear it itself but leaves that to the home update it starts.
            _homeEditUiState.update {
                it.copy(
                    isSaving = true
                )
            }

            val userRequest = UserResponse(
                verifiedOnly = verifiedMemberOnly
            )

            when (val response = userRepository.updateUser(userRequest)){
                is Result.Error -> {
                    // The message is the resource from toErrorUi when it has one, otherwise the
                    // generic R.string.error.
                    _homeEditUiState.update {
                        it.copy(
                            isSaving = false,
                            commonProperties = it.commonProperties.copy(
                                event = HomeEvent.OnError(
                                    messageResId = response.exception.toErrorUi().content ?: R.string.error
                                )
                            )
                        )
                    }
                }
                is Result.Success -> {
                    _homeEditUiState.update {
                        it.copy(
                            user = response.data
                        )
                    }

                    // This reads the user stored just above, so the check uses the server's answer
                    // rather than the user held before the update.
                    val hasCollection = homeEditUiState.value.user?.isHeCollection == true

                    if (hasCollection) {
                        updateHome(
                            HomeRequest(
                                isSearchHeCollectionOnly = collectionMembersOnly
                            )
                        )
                    } else {
                        // Users outside the collection end here: collectionMembersOnly is never
                        // sent, and the save is reported as done.
                        _homeEditUiState.update {
                            it.copy(
                                isSaving = false,
                                commonProperties = it.commonProperties.copy(
                                    event = HomeEvent.OnSaveSuccess()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateDescription(newDescription: List<HomeDescriptionEntry>) {
        updateHome(
            HomeRequest(
                descriptions = newDescription
            )
        )
    }

    /**
     * The chosen autocomplete entry supplies both the address label and its location id, and they
     * are sent with a fixed provider name.
     */
    private fun updateLocation(newLocation: Location) {
        updateHome(
            HomeRequest(
                address = newLocation.label,
                locationId = newLocation.id,
                provider = "Jawg"
            )
        )
    }

    /**
     * The mapping as coded: isWholeUnit true sends RoomType.PRIVATE_ROOM and false sends
     * WHOLE_UNIT, while isEntirePlace true sends APARTMENT and false sends HOUSE. handleAction
     * passes the action's isApartment and isPrivateRoom into these two parameters, in that order.
     */
    private fun updateHomeType(isEntirePlace: Boolean, isWholeUnit: Boolean) {
        updateHome(
            HomeRequest(
                sharedPart = if (isWholeUnit) {
                    RoomType.PRIVATE_ROOM.code
                } else {
                    RoomType.WHOLE_UNIT.code
                },
                type = if (isEntirePlace) {
                    HomeType.APARTMENT.code
                } else {
                    HomeType.HOUSE.code
                }
            )
        )
    }

    /**
     * A primary residence sends ContactRole.PRIMARY's code, and any other value sends SECONDARY's
     * code.
     */
    private fun updateHomeResidenceType(isPrimaryResidence: Boolean) {
        updateHome(
            HomeRequest(
                detail = HomeDetail(
                    residenceType = if (isPrimaryResidence) {
                        ContactRole.PRIMARY.code
                    } else {
                        ContactRole.SECONDARY.code
                    }
                )
            )
        )
    }

    /**
     * Changes only the local view state and sends no request. When the home has no userMeta, the
     * value stays null and nothing changes.
     */
    fun updateHomeAlreadyContacted() {
        viewModelScope.launch {
            _homeViewUiState.update {
                it.copy(
                    commonProperties = it.commonProperties.copy(
                        home = it.commonProperties.home.copy(
                            userMeta = it.commonProperties.home.userMeta?.withAlreadyContacted(
                                alreadyContacted = true
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * A null type sends no request at all.
     */
    private fun updateLocationType(type: LocationType?) {
        type?.let { newType ->
            updateHome(
                HomeRequest(
                    detail = HomeDetail(
                        locationType = newType.type
                    )
                )
            )
        }
    }

    /**
     * The home id comes from the action, not from the edit state, so this can target a home other
     * than the one loaded for editing.
     */
    private fun updateCurrentUserHomeOnlineStatus(
        homeId: Int?,
        isOnline: Boolean
    ) {
        val request = HomeRequest(
            status = if (isOnline) {
                HomeStatus.ONLINE.code
            } else {
                HomeStatus.OFFLINE.code
            }
        )
        updateHome(
            homeRequest = request,
            homeId = homeId
        )
    }

    /**
     * Loads the signed-in user's own home for editing, along with the user, the availabilities and
     * the eligibility flag, and fills the calendar from those availabilities.
     */
    fun fetchCurrentUserHome(homeId: Int?, country: String) {
        viewModelScope.launch {
            _isHomeEditMode.emit(true)

            // Any home already in the edit state stops the load, even one different from homeId,
            // so resetHomeEditState must run before another home can be loaded.
            if (homeEditUiState.value.commonProperties.home.homeId != null) return@launch

            if (homeId == null) return@launch

            // A fresh state with only isLoading set replaces everything, so no user, event or home
            // from an earlier load remains visible while loading.
            _homeEditUiState.emit(
                HomeEditUiState(
                    commonProperties = HomeCommonUiProperties(
                        isLoading = true
                    )
                )
            )

            // All four requests start together. Only the home result decides between success and
            // error, and the other three are awaited only on the success path.
            val deferredHome = async {
                homeRepository.fetchHome(homeId)
            }
            val deferredUser = async {
                userRepository.getUserSuspending()
            }
            val deferredHomeAvailabilities = async {
                homeRepository.fetchHomeAvailabilities(homeId)
            }
            val deferredIsCurrentUserCollectionOrEligible = async {
                fetchCurrentUserHomeDeferredIsCurrentUserCollectionOrEligible(this@HomeViewModel)
            }

            when(val response = deferredHome.await()){
                is Result.Error -> {
                    // When the home fails, the whole state becomes an error with an indefinite
                    // snackbar and a retry action. The user, availability and eligibility results
                    // are not used.
                    _homeEditUiState.emit(
                        HomeEditUiState(
                            commonProperties = HomeCommonUiProperties(
                                hasError = true,
                                event = HomeEvent.OnError(
                                    messageResId = R.string.error,
                                    actionLabel = R.string.error_retry,
                                    duration = SnackbarDuration.Indefinite,
                                    retryFetch = true
                                )
                            )
                        )
                    )
                }
                is Result.Success -> {
                    // Missing availabilities become an empty HomeAvailabilities in both the state
                    // and the calendar, so the screen always gets a calendar.
                    val availabilities = deferredHomeAvailabilities.await()
                    _homeEditUiState.emit(
                        HomeEditUiState(
                            commonProperties = HomeCommonUiProperties(
                                home = response.data,
                                availabilities = availabilities
                                    ?: HomeAvailabilities(),
                                isCurrentUserCollectionOrEligible = deferredIsCurrentUserCollectionOrEligible.await(),
                                country = country
                            ),
                            user = deferredUser.await()
                        )
                    )

                    // The owner's own calendar includes booked dates. fetchOtherUserHome passes
                    // false instead.
                    calendarState.updateCalendarUiState(
                        availabilities?.toCalendarUiState(includeBookedDates = true)
                            ?: HomeAvailabilities().toCalendarUiState(includeBookedDates = true)
                    )
                }
            }
        }
    }

    /**
     * Loads another member's home for the read-only screen. It also loads the comments, the
     * availabilities, the favourite flag, the owner's loyalty and achievement, the current user's
     * homes and any pending conversation with the owner.
     */
    fun fetchOtherUserHome(
        homeId: Int?,
        country: String,
        searchRequest: SearchRequest? = null,
        isAlreadyContacted: Boolean = false
    ) {
        viewModelScope.launch {
            _isHomeEditMode.emit(false)

            // Returns when this home is already shown, so reopening it keeps its state. A null id
            // also returns here when the shown state has no home id.
            if (homeViewUiState.value.commonProperties.home.homeId == homeId) return@launch

            if (homeId == null) return@launch

            _homeViewUiState.emit(
                HomeViewUiState(
                    commonProperties = HomeCommonUiProperties(
                        isLoading = true
                    )
                )
            )

            // These five requests start at once and keep running while the user is read below.
            val deferredHome = async { homeRepository.fetchHome(homeId) }
            val deferredHomeAvailabilities = async { homeRepository.fetchHomeAvailabilities(homeId) }
            val deferredHomeComments = async { homeRepository.fetchHomeComments(homeId) }
            val deferredIsFavorite = async { favoritesRepository.isFavorite(homeId) }
            val deferredCurrentUserHomes = async { homeRepository.fetchCurrentUserHomes() }

            // Read in sequence rather than with async, because the next step depends on the
            // result.
            val user = userRepository.getUserSuspending()
            val canContact = user?.canCollectionMemberContactOtherMembers
            // The verification lookup starts only when canCollectionMemberContactOtherMembers is
            // explicitly false. A null user or a true value leaves it null, and the state then
            // gets an empty list.
            val currentUserHomesVerification = if (canContact == false) {
                async { fetchOtherUserHomeCurrentUserHomesVerification(this@HomeViewModel) }
            } else null

            when (val result = deferredHome.await()) {
                is Result.Error -> {
                    // This is the same error state as the own-home fetch. None of the other
                    // started requests are read.
                    _homeViewUiState.emit(
                        HomeViewUiState(
                            commonProperties = HomeCommonUiProperties(
                                hasError = true,
                                event = HomeEvent.OnError(
                                    messageResId = R.string.error,
                                    actionLabel = R.string.error_retry,
                                    duration = SnackbarDuration.Indefinite,
                                    retryFetch = true
                                )
                            )
                        )
                    )
                }

                is Result.Success -> {
                    // The owner's id drives the loyalty, achievement and conversation lookups.
                    // Without an owner the first two are skipped.
                    val userId = result.data.user?.id

                    val deferredAchievements = userId?.let { async { fetchOtherUserHomeDeferredAchievements(this@HomeViewModel, it) } }
                    val deferredLoyalty = userId?.let { async { userRepository.getUserLoyalty(it) } }

                    val comments = deferredHomeComments.await()
                    val availabilities = deferredHomeAvailabilities.await()
                    // Without an owner or a loyalty answer, the level falls back to 0.
                    val loyaltyLevel = deferredLoyalty?.await()?.level ?: 0
                    // This achievement result is stored as isUserAmbassador below, while
                    // isAlreadyContacted comes from the method's parameter.
                    val alreadyContacted =
                        deferredAchievements?.await()?.isUnlocked() ?: false
                    val isFavorite = deferredIsFavorite.await()
                    // True only when computeEligibility returns ELIGIBLE for the current user's
                    // homes, and it fills isCurrentUserCollectionOrEligible. Awaiting the same
                    // deferred again below returns the same result without a second request.
                    val hasActiveOnlineHome = computeEligibility(deferredCurrentUserHomes.await()) == Eligibility.ELIGIBLE

                    _homeViewUiState.emit(
                        HomeViewUiState(
                            commonProperties = HomeCommonUiProperties(
                                home = result.data,
                                availabilities = availabilities
                                    ?: HomeAvailabilities(),
                                isCurrentUserCollectionOrEligible = hasActiveOnlineHome,
                                country = country
                            ),
                            currentUserHomes = deferredCurrentUserHomes.await() ?: emptyList(),
                            currentUser = user,
                            isAlreadyContacted = isAlreadyContacted,
                            isFavorite = isFavorite,
                            userLoyalty = loyaltyLevel,
                            isUserAmbassador = alreadyContacted,
                            searchRequest = searchRequest,
                            comments = comments.map { it.toHomeRatingUi() },
                            currentUserHomesVerification = currentUserHomesVerification?.await() ?: emptyList()
                        )
                    )

                    // Another member's calendar leaves booked dates out.
                    calendarState.updateCalendarUiState(
                        availabilities?.toCalendarUiState(includeBookedDates = false)
                            ?: HomeAvailabilities().toCalendarUiState(includeBookedDates = false)
                    )

                    // Pending Conversation
                    // Role 0 lists the current user's conversations in either role; the one with an
                    // exchange of the home's owner is a conversation with that owner.
                    val pendingConversation = conversationRepository.getPendingConversationWithUser(
                        userToCheck = userId,
                        roleCode = 0
                    )

                    // The conversation id is added only after the main state has been emitted, so
                    // the screen first shows without it.
                    _homeViewUiState.update { it.copy(
                        alreadyContactedConversationId = pendingConversation
                    ) }

                    // The observers start only after a successful load, never on the error path.
                    listenForHomeViewBlockerUpdates()
                }
            }
        }
    }

    /**
     * Keeps the view state in step with the repositories. Each non-null home the home repository
     * emits replaces the shown home, and null homes are skipped. Each user emission replaces
     * currentUser, which becomes null for any result that is not a Success. Every call launches
     * two new collectors that run until the view model's scope ends.
     */
    private fun listenForHomeViewBlockerUpdates() {
        viewModelScope.launch {
            homeRepository.observeHome().collectEach { home ->
                if (home != null) {
                    _homeViewUiState.update {
                        it.copy(commonProperties = it.commonProperties.copy(home = home))
                    }
                }
            }
        }
        viewModelScope.launch {
            userRepository.observeUser().collectEach { user ->
                _homeViewUiState.update { it.copy(currentUser = (user as? Result.Success)?.data) }
            }
        }
    }

    /**
     * Dispatches each screen action to the update it stands for.
     */
    fun handleAction(action: HomeAction) {
        viewModelScope.launch {
            // Most branches call methods that start their own coroutine, so this launch only
            // dispatches them. Edit actions read the edit state's home id, except PutHomeOffline
            // and PutHomeOnline, which use the id carried by the action.
            when (action) {
                is HomeAction.UpdateHomeType -> updateHomeType(action.isApartment, action.isPrivateRoom)
                is HomeAction.UpdateSurface -> updateSurface(action.surface, action.surfaceUnit)
                is HomeAction.UpdateRooms -> updateRooms(action.bedrooms, action.bathrooms)
                is HomeAction.UpdateBeds -> updateBeds(action.beds)
                is HomeAction.UpdateResidenceType -> updateHomeResidenceType(action.isPrimaryResidence)
                is HomeAction.UpdateDescription -> updateDescription(action.descriptions)
                is HomeAction.UpdateLocation -> updateLocation(action.location)
                is HomeAction.GetAutocompleteLocations -> fetchLocations(action.query)
                is HomeAction.UpdateAmenities -> updateAmenities(action.amenities, action.types)
                is HomeAction.UpdateLocationType -> updateLocationType(action.locationType)
                is HomeAction.UpdateContactPreferences ->
                    updateContactPreferences(action.verifiedMembersOnly, action.collectionMembersOnly)
                is HomeAction.UpdateFavorite -> toggleFavorite(action.isFavorite)
                is HomeAction.TranslateComment -> translateComment(action.rating)
                is HomeAction.AddImageForDeletion -> addImageForDeletion(action.position)
                is HomeAction.DeleteImages -> deleteImages()
                is HomeAction.ReorderImagesLocally ->
                    reorderImagesLocally(action.oldPosition, action.targetPosition)
                is HomeAction.UpdateHomeImagePosition -> if (isHomeEditMode.value) {
                    // Like resetEvent, the image selection goes to whichever state the current
                    // mode selects.
                    _homeEditUiState.update {
                        it.copy(commonProperties = it.commonProperties.copy(selectedImagePosition = action.position))
                    }
                } else {
                    _homeViewUiState.update {
                        it.copy(commonProperties = it.commonProperties.copy(selectedImagePosition = action.position))
                    }
                }
                is HomeAction.SaveImagesOrder -> saveImagesOrder()
                is HomeAction.PutHomeOffline -> updateCurrentUserHomeOnlineStatus(action.homeId, isOnline = false)
                is HomeAction.PutHomeOnline -> updateCurrentUserHomeOnlineStatus(action.homeId, isOnline = true)
                is HomeAction.DeleteHome -> deleteHome(homeEditUiState.value.homeId)
                is HomeAction.UpdateGuestPoints ->
                    updateGuestPoints(action.guestpoints, action.isReciprocalExchangeFree)
            }
        }
    }

    /**
     * Stores the reloaded home, ends saving and reports success. The profile counts as just
     * completed only on the step up to 100: a stored rate of 80, or null read as 0, with a new
     * rate of 100 gives true, while a stored 100 with a new 100 gives false.
     */
    internal fun onHomeUpdateSuccess(home: HomeResponse) {
        val currentCompletionRate = _homeEditUiState.value.commonProperties.home.completionRate ?: 0
        val hasJustCompletedHSEProfile = (home.completionRate == 100) && currentCompletionRate < 100

        _homeEditUiState.update {
            it.copy(
                isSaving = false,
                commonProperties = it.commonProperties.copy(
                    home = home,
                    event = HomeEvent.OnSaveSuccess(hasJustCompletedHSEProfile)
                )
            )
        }
    }

    fun uploadImages(
        imagesToUpload: List<InputStream>,
        storageDir: File
    ) {
        // An empty list returns before any coroutine is started or any state is changed.
        if (imagesToUpload.isEmpty()) return
        viewModelScope.launch {

            // With no loaded home this returns before isSaving is set.
            val homeId: Int = homeEditUiState.value.homeId ?: return@launch

            _homeEditUiState.update {
                it.copy(
                    isSaving = true
                )
            }

            val result = homeRepository.uploadImages(
                homeId = homeId,
                imagesToUpload = imagesToUpload,
                storageDir = storageDir
            )

            when (result) {
                is Result.Success -> {
                    // The home is fetched again so the new images appear. onHomeUpdateSuccess,
                    // which clears isSaving, runs only when that reload returns a home.
                    val fetchedHome = homeRepository.getHome(homeId)?.homeData
                    if (fetchedHome != null) {
                        onHomeUpdateSuccess(fetchedHome)
                    }
                }

                is Result.Error -> {
                    _homeEditUiState.update {
                        it.copy(
                            isSaving = false,
                            commonProperties = it.commonProperties.copy(
                                event = HomeEvent.OnError(
                                    messageResId = R.string.error
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Positions are indexes into the home's current images list. A copy of the marked positions is
     * passed to addOrRemove, and the result is stored as the new list.
     */
    private fun addImageForDeletion(position: Int) {
        viewModelScope.launch {
            val positionsToRemove = homeEditUiState.value.imagesPositionsToRemove.toMutableList()

            positionsToRemove.addOrRemove(
                element = position
            )

            _homeEditUiState.update {
                it.copy(
                    imagesPositionsToRemove = positionsToRemove
                )
            }
        }
    }

    private fun deleteImages() {
        viewModelScope.launch {
            val itemId = homeEditUiState.value.homeId

            val imagesPositionsToRemove = homeEditUiState.value.imagesPositionsToRemove

            // Turns marked positions into image ids. For example, images [a id 5, b id 7, c id
            // null] with positions [0, 2] give [5], because images without an id are dropped.
            val imagesIdsToRemove = homeEditUiState.value.commonProperties.home.images?.filterIndexed { index, _ ->
                imagesPositionsToRemove.contains(index)
            }?.mapNotNull { it.id }?.toCollection(ArrayList())

            // Nothing is sent without a home, an images list, or at least one id to delete.
            if (itemId == null || imagesIdsToRemove == null || imagesIdsToRemove.isEmpty()) return@launch

            _homeEditUiState.update {
                it.copy(
                    isSaving = true
                )
            }

            val result = homeRepository.deleteImages(
                homeId = itemId,
                request = HomeImagesDeleteRequest(imagesIdsToRemove)
            )

            when (result) {
                is Result.Success -> {
                    val fetchedHome = homeRepository.getHome(itemId)
                    if (fetchedHome != null) {
                        onHomeUpdateSuccess(fetchedHome.homeData)
                    }
                    // The marks are cleared only after a successful delete, because the old
                    // positions no longer match the reloaded list. On error they stay set.
                    _homeEditUiState.update {
                        it.copy(
                            imagesPositionsToRemove = emptyList()
                        )
                    }
                }
                is Result.Error -> {
                    _homeEditUiState.update {
                        it.copy(
                            isSaving = false,
                            commonProperties = it.commonProperties.copy(
                                event = HomeEvent.OnError(
                                    messageResId = result.exception.toErrorUi().content ?: R.string.error
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A null id does nothing. Success sets OnSaveSuccess with shouldCloseHome, and the edit state
     * itself is not reset here.
     */
    private fun deleteHome(homeId: Int?) {
        homeId?.let {
            viewModelScope.launch {

                when (val result = homeRepository.deleteHome(homeId)) {
                    is Result.Error -> {
                        val ui = result.exception.toErrorUi()
                        _homeEditUiState.update {
                            it.copy(
                                commonProperties = it.commonProperties.copy(
                                    event = HomeEvent.OnError(
                                        messageResId = ui.content ?: R.string.error
                                    )
                                )
                            )
                        }
                    }
                    is Result.Success -> {
                        _homeEditUiState.update {
                            it.copy(
                                commonProperties = it.commonProperties.copy(
                                    event = HomeEvent.OnSaveSuccess(
                                        shouldCloseHome = true
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves one image in the local list only, and saveImagesOrder sends the order later.
     * targetPosition applies to the list after removal: moving 0 to 2 in [A, B, C] gives [B, C]
     * and then [B, C, A]. Both positions must be valid indexes, or removeAt and add throw.
     */
    private fun reorderImagesLocally(oldPosition: Int, targetPosition: Int) {
        viewModelScope.launch {
            _homeEditUiState.update { state ->
                val mutableImages = state.commonProperties.home.images?.toMutableList()
                // The copy is made inside the update lambda, which MutableStateFlow.update may run
                // more than once. Each run therefore starts again from the stored list.
                mutableImages?.apply {
                    val movedItem = this.removeAt(oldPosition)
                    this.add(targetPosition, movedItem)
                }

                // Marked deletion positions are dropped, because moving images changes which image
                // each index points to.
                state.copy(
                    commonProperties = state.commonProperties.copy(
                        home = state.commonProperties.home.copy(
                            images = mutableImages
                        )
                    ),
                    imagesPositionsToRemove = emptyList()
                )
            }
        }
    }

    /**
     * Sends the current local order with 1-based orderDisplay values, so [B, C, A] sends B as 1, C
     * as 2 and A as 3. Success changes no state, and only a failure sets an event.
     */
    private fun saveImagesOrder() {
        viewModelScope.launch {
            val images = homeEditUiState.value.commonProperties.home.images

            // With no images, the list passed to ImagesOrder is null.
            val imagesOrder = images?.mapIndexed { index, entry ->
                ImageRequest(
                    id = entry.id,
                    orderDisplay = index + 1
                )
            }?.toCollection(ArrayList())

            val result = homeRepository.updateImagesOrder(
                imagesOrder = ImagesOrder(imagesOrder)
            )

            when (result) {
                is Result.Error -> {
                    val ui = result.exception.toErrorUi()
                    _homeEditUiState.update {
                        it.copy(
                            commonProperties = it.commonProperties.copy(
                                event = HomeEvent.OnError(
                                    messageResId = ui.content ?: R.string.error
                                )
                            )
                        )
                    }
                }
                is Result.Success -> {

                }
            }
        }
    }

    /**
     * The search of the last typed text; a new text cancels it, so an earlier answer that comes
     * last does not replace the newer suggestions.
     */
    private var fetchLocationsJob: Job? = null

    /**
     * The search itself is done by the two-argument fetchLocations that takes this view model,
     * while this method only manages the job.
     */
    private fun fetchLocations(query: String) {
        fetchLocationsJob?.cancel()
        fetchLocationsJob = viewModelScope.launch {
            fetchLocations(this@HomeViewModel, query)
        }
    }

    /**
     * Runs translateCommentBody in viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    private fun translateComment(comment: HomeRatingUi) {
        viewModelScope.launch {
            translateCommentBody(comment)
        }
    }
}

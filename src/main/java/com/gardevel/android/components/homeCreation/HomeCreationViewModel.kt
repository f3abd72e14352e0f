/*
 * Holds the state of a multi-step home listing wizard and sends each step's data to the home
 * repository. Each user choice lives in a private MutableStateFlow that is exposed read-only, and
 * the update functions emit new values inside viewModelScope. createHome comes first because it
 * returns the home id that the updateHomeWith functions, putHomeOnline and the summary fetch all
 * take, and a null id makes those calls send nothing. Every network outcome goes through
 * updateHomeCreationState into homeCreationUiState. Step navigation runs from 1 to MAX_STEP and
 * skips step 9 when no legal registration is required, while resetStep returns to step 1 and wipes
 * the entered data.
 */
package com.gardevel.android.components.homeCreation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import listing.model.Amenity
import listing.model.AmenityCategory
import listing.model.ContactRole
import listing.model.HomeStatus
import listing.model.HomeType
import repository2.HomeRepository
import app.home2.Availabilities
import app.home2.HomeDescriptionEntry
import app.home2.HomeDetail
import app.home2.HomeImagesDeleteRequest
import app.home2.HomeRequest
import app.home2.buildHomeFilter
import app.location.Location
import app.location2.LocationRepository
import app.result.Result
import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.extensions.move
import com.gardevel.android.components.extensions.updateSelection
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.ktextensions.addOrRemove
import dates.DateFormatter
import user.repository.UserRepository
import java.io.File
import java.io.InputStream
import java.time.LocalDate
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The location repository serves the address search, the home repository does every create,
 * update, image and availability call, and the user repository is refreshed once the home goes
 * online.
 */
class HomeCreationViewModel(
    internal val locationRepository: LocationRepository,
    internal val homeRepository: HomeRepository,
    internal val userRepository: UserRepository,
) : ViewModel() {
    /**
     * NONE stands for no type chosen. updateHomeType toggles between a chosen type and NONE.
     */
    private val _selectedHomeType = MutableStateFlow(HomeType.NONE)
    val selectedHomeType = _selectedHomeType.asStateFlow()

    /**
     * Starts as a whole unit. Its sharedParts value is sent as sharedPart by both createHome and
     * updateHomeWithLocation, and clear does not reset it.
     */
    private val _selectedHomeTypePlace = MutableStateFlow(HomeTypeOfPlace.WHOLE_UNIT)
    val selectedHomeTypePlace = _selectedHomeTypePlace.asStateFlow()

    /**
     * Picks the residenceType code sent with the location data: PRIMARY when true, SECONDARY when
     * false.
     */
    private val _isHomePrimary = MutableStateFlow(true)
    val isHomePrimary = _isHomePrimary.asStateFlow()

    /**
     * Always equals the current step divided by MAX_STEP, so step 3 gives 0.3. updateProgressStep
     * recomputes it after every step change.
     */
    private val _currentStepProgress = MutableStateFlow(0f)
    val currentStepProgress = _currentStepProgress.asStateFlow()

    // This progress is used to know on which step the user currently is
    private val _currentStep = MutableStateFlow(1)

    /**
     * Puts the step data back to its starting values in one coroutine. The type of place, the
     * primary flag, the legal registration flag, the step and the UI state are not touched here;
     * resetStep handles the step and the UI state itself.
     */
    private fun clear() {
        viewModelScope.launch {
            _selectedHomeType.emit(HomeType.NONE)
            _homeSurface.emit(0)
            _predictions.emit(emptyList())
            _homeSurfaceUnit.emit(SurfaceUnit.METRIC)
            _selectedLocation.emit(Location())
            _isUSASizeBeds.emit(false)
            _selectedLocationType.emit(null)
            _selectedAvailabilityType.emit(null)
            _selectedSurroundings.emit(emptyList())
            _selectedImages.emit(emptyList())
            _numberOfBathrooms.emit(1)
            _numberOfBedrooms.emit(1)
            _selectedAmenities.emit(emptyList())
            _homeCreationBeds.emit(HomeCreationBeds())
            _homeDescription.emit(HomeDescription())
            _homeSummary.emit(HomeSummary())
            // calendarState reads _calendarState on each access, so assigning a new CalendarState
            // here gives later readers the new instance.
            _calendarState = CalendarState()
        }
    }

    /**
     * Kept as a whole number in the UI and converted to Double only when sent as the surface.
     */
    private val _homeSurface = MutableStateFlow(0)
    val homeSurface = _homeSurface.asStateFlow()

    /**
     * The unit's apiLabel is what gets sent as sizeUnit alongside the surface.
     */
    private val _homeSurfaceUnit = MutableStateFlow(SurfaceUnit.METRIC)
    val homeSurfaceUnit = _homeSurfaceUnit.asStateFlow()

    // This list will keep our predictions when search a location
    internal val _predictions = MutableStateFlow(listOf(Location()))
    /**
     * Filled by fetchLocations. clear sets it to an empty list, unlike the single empty Location
     * it starts with.
     */
    val predictions = _predictions.asStateFlow()

    // This is the selected location
    private var _selectedLocation = MutableStateFlow(Location())
    /**
     * Its label and id become the request's address and locationId in both createHome and
     * updateHomeWithLocation.
     */
    val selectedLocation = _selectedLocation.asStateFlow()

    // Whether the beds use USA sizes
    private var _isUSASizeBeds = MutableStateFlow(false)
    val isUSASizeBeds = _isUSASizeBeds.asStateFlow()

    // This is the selected location type
    private var _selectedLocationType = MutableStateFlow<LocationType?>(null)
    /**
     * Null means no type was chosen. In that case the request's locationType is null as well.
     */
    val selectedLocationType = _selectedLocationType.asStateFlow()

    // This is the selected availability type
    private var _selectedAvailabilityType =
        MutableStateFlow<HomeAvailabilityTypeUi?>(null)
    val selectedAvailabilityType = _selectedAvailabilityType.asStateFlow()

    // This is the list of the user selected images in our image picker
    private var _selectedImages = MutableStateFlow<List<Uri>>(emptyList())
    /**
     * The list order is the order the user sets through reorderImages.
     */
    val selectedImages = _selectedImages.asStateFlow()

    // This is the home creation state that we will listen to when creating or updating an home
    private var _homeCreationUiState = MutableStateFlow<HomeCreationUiState>(HomeCreationUiState.None)
    /**
     * Starts at None and goes back to None on resetStep. Every other value reaches it through
     * updateHomeCreationState.
     */
    val homeCreationUiState = _homeCreationUiState.asStateFlow()

    // Home surface and beds values
    internal val _numberOfBedrooms = MutableStateFlow(1)
    /**
     * Both room counts start at 1 and can go down to 0 but no lower. Nothing caps them from above.
     */
    val numberOfBedrooms = _numberOfBedrooms.asStateFlow()

    internal val _numberOfBathrooms = MutableStateFlow(1)
    val numberOfBathrooms = _numberOfBathrooms.asStateFlow()

    private val _selectedAmenities = MutableStateFlow(emptyList<Amenity>())
    /**
     * Exposed under a different name from its backing field, but it is the same list that the
     * amenity step sends.
     */
    val selectedFavoriteAmenities = _selectedAmenities.asStateFlow()

    private val _selectedSurroundings = MutableStateFlow(emptyList<Amenity>())
    val selectedSurroundings = _selectedSurroundings.asStateFlow()

    internal val _homeCreationBeds = MutableStateFlow(HomeCreationBeds())
    /**
     * Each count in this object maps onto one bed field of HomeDetail in
     * updateHomeWithSurfaceAndBeds.
     */
    val homeCreationBeds = _homeCreationBeds.asStateFlow()

    // Home summary
    private val _homeDescription = MutableStateFlow(HomeDescription())
    val homeDescription = _homeDescription.asStateFlow()

    internal val _homeSummary = MutableStateFlow(HomeSummary())
    val homeSummary = _homeSummary.asStateFlow()
    /**
     * A getter that reads the summary held at the moment of access. It does not notify observers
     * when the summary changes.
     */
    val canShowSubscription get() = _homeSummary.value.shouldSubscribe

    // This StateFlow contains the current Step as Int
    val currentStep = _currentStep.asStateFlow()
    /**
     * Moves forward one step and, from step 8 with no legal registration, jumps straight to step
     * 10.
     */
    fun updateNextStep() {
        // When no legal registration is required, the legal registration step is skipped
        val updatedNextStep = if (!isLegalRegistrationRequired.value && _currentStep.value == 8) {
            _currentStep.value + 2
        } else {
            _currentStep.value + 1
        }

        viewModelScope.launch {
            _currentStep.emit(updatedNextStep)
        }

        // Recomputes the progress from the step value held at that moment, for example 10 / 10 =
        // 1.0 at the last step.
        updateProgressStep()
    }

    /**
     * Reads the current value directly, without observing the flow.
     */
    fun getCurrentStep(): Int = currentStep.value

    /**
     * Step 1 is the floor, so going back from step 1 does nothing and the progress is left as it
     * is.
     */
    fun updatePreviousStep() {
        if (_currentStep.value > 1) {
            // The skipped legal registration step is also skipped when going back
            val stepsBack = if (!isLegalRegistrationRequired.value && _currentStep.value == 10) 2 else 1
            viewModelScope.launch {
                _currentStep.emit(
                    _currentStep.value - stepsBack,
                )
            }
            updateProgressStep()
        }
    }

    /**
     * Sets the starting progress to 1 / 10 = 0.1 for step 1.
     */
    init {
        updateProgressStep()
    }

    /**
     * A plain property rather than a flow. clear swaps in a fresh instance, so callers should read
     * calendarState each time instead of keeping a reference.
     */
    private var _calendarState = CalendarState()
    val calendarState get() = _calendarState

    // For legal registration
    private var _isLegalRegistrationRequired = MutableStateFlow(false)
    /**
     * Defaults to false, which skips step 9 until createHome or updateHomeWithLocation stores a
     * value from the server's home data.
     */
    val isLegalRegistrationRequired = _isLegalRegistrationRequired.asStateFlow()

    /**
     * Goes back to the first step and clears all the entered home data
     */
    fun resetStep() {
        // Only the step goes back to 1 here; the UI state, the progress and the entered data are
        // reset by the calls below.
        viewModelScope.launch {
            _currentStep.emit(1)
        }

        updateHomeCreationState(HomeCreationUiState.None)
        updateProgressStep()
        clear()
    }

    private fun updateProgressStep() {
        viewModelScope.launch {
            // Example: step 7 gives 7 / 10 = 0.7. Dividing by the Float constant keeps the
            // fractional part.
            val newProgress = _currentStep.value.toFloat() / MAX_STEP
            _currentStepProgress.emit(newProgress)
        }
    }

    fun updateHomeSurface(surface: Int) {
        viewModelScope.launch {
            _homeSurface.emit(surface)
        }
    }

    fun updateHomeSurfaceUnit(surfaceUnit: SurfaceUnit) {
        viewModelScope.launch {
            _homeSurfaceUnit.emit(surfaceUnit)
        }
    }

    /**
     * Adds or removes one bedroom. A decrease at 0 emits nothing, so the count never goes
     * negative.
     */
    fun updateNumberOfBedRooms(increase: Boolean) {
        viewModelScope.launch {
            if (increase) {
                val currentBedrooms = _numberOfBedrooms.value
                _numberOfBedrooms.emit(currentBedrooms + 1)
            } else {
                val currentBedrooms = _numberOfBedrooms.value
                if (currentBedrooms > 0) {
                    _numberOfBedrooms.emit(currentBedrooms - 1)
                }
            }
        }
    }

    /**
     * Same rule as the bedrooms: it rises without limit and stops at 0 on the way down.
     */
    fun updateNumberOfBathRooms(increase: Boolean) {
        viewModelScope.launch {
            if (increase) {
                val currentBathrooms = _numberOfBathrooms.value
                _numberOfBathrooms.emit(currentBathrooms + 1)
            } else {
                val currentBathrooms = _numberOfBathrooms.value
                if (currentBathrooms > 0) {
                    _numberOfBathrooms.emit(currentBathrooms - 1)
                }
            }
        }
    }

    /**
     * The new count comes from the valueType carried by the bedType argument, not from the stored
     * beds. The result then replaces the one matching field of the stored beds.
     */
    fun updateBedTypeCount(increase: Boolean, bedType: BedType) {
        val count: Int = if (increase) {
            bedType.valueType + 1
        } else {
            // Example: a valueType of 0 decreased gives max(0, -1) = 0. A valueType of 3 increased
            // gives 4.
            max(0, bedType.valueType - 1)
        }
        viewModelScope.launch {
            // Each bed variant writes only its own field through copy. BedType.None leaves the
            // beds unchanged.
            when (bedType) {
                is BedType.Single -> {
                    _homeCreationBeds.emit(_homeCreationBeds.value.copy(single = count))
                }

                is BedType.SinglePutUpBed -> {
                    _homeCreationBeds.emit(_homeCreationBeds.value.copy(singlePutUpBed = count))
                }

                is BedType.DoubleBed -> {
                    _homeCreationBeds.emit(_homeCreationBeds.value.copy(double = count))
                }

                is BedType.BigDoubleBed -> {
                    _homeCreationBeds.emit(_homeCreationBeds.value.copy(bigDoubleBed = count))
                }

                is BedType.DoubleBedPutUpBed -> {
                    _homeCreationBeds.emit(_homeCreationBeds.value.copy(doublePutUpBed = count))
                }

                is BedType.ChildrenBed -> {
                    _homeCreationBeds.emit(_homeCreationBeds.value.copy(children = count))
                }

                is BedType.ChildrenPutUpBed -> {
                    _homeCreationBeds.emit(_homeCreationBeds.value.copy(childrenPutUpBed = count))
                }

                is BedType.Cribs -> {
                    _homeCreationBeds.emit(_homeCreationBeds.value.copy(cribs = count))
                }

                is BedType.BabyPutUpBed -> {
                    _homeCreationBeds.emit(_homeCreationBeds.value.copy(babyPutUpBed = count))
                }

                is BedType.None -> Unit
            }
        }
    }

    fun updateUSASizeBed(isUsaSizeBed: Boolean) {
        viewModelScope.launch {
            _isUSASizeBeds.emit(isUsaSizeBed)
        }
    }

    /**
     * Sends the surface and beds values to the home
     */
    fun updateHomeWithSurfaceAndBeds(homeId: Int?) {
        // With a null homeId nothing is sent and the UI state is not changed. Loading is set only
        // inside the coroutine, just before the request.
        if (homeId != null) {
            viewModelScope.launch {
                updateHomeCreationState(HomeCreationUiState.Loading)
                // Sends the surface, the unit, the room counts, every bed count and the US-size
                // flag in a single detail update.
                val result = homeRepository.updateHome(
                    homeId = homeId,
                    homeRequest = HomeRequest(
                        detail = HomeDetail(
                            surface = _homeSurface.value.toDouble(),
                            sizeUnit = _homeSurfaceUnit.value.apiLabel,
                            bedroomNb = _numberOfBedrooms.value,
                            bathroomNb = _numberOfBathrooms.value,
                            singleBed = _homeCreationBeds.value.single,
                            doubleBed = _homeCreationBeds.value.double,
                            bigDoubleBed = _homeCreationBeds.value.bigDoubleBed,
                            childrenBed = _homeCreationBeds.value.children,
                            babyBed = _homeCreationBeds.value.cribs,
                            babyBedUp = _homeCreationBeds.value.babyPutUpBed,
                            singleBedUp = _homeCreationBeds.value.singlePutUpBed,
                            doubleBedUp = _homeCreationBeds.value.doublePutUpBed,
                            childrenBedUp = _homeCreationBeds.value.childrenPutUpBed,
                            isUsBedType = _isUSASizeBeds.value,
                        ),
                    ),
                    true,
                )
                if (result is Result.Success) {
                    updateHomeCreationState(HomeCreationUiState.SuccessUpdate(homeId))
                } else if (result is Result.Error) {
                    updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
                }
            }
        }
    }

    fun updateHomePrimary(isPrimary: Boolean) {
        viewModelScope.launch {
            _isHomePrimary.emit(isPrimary)
        }
    }

    /**
     * Fetches the server's summary for the home and stores it, which also changes what
     * canShowSubscription returns. No Loading state is emitted, and a null homeId does nothing.
     */
    fun updateHomeSummary(homeId: Int?, context: Context) {
        viewModelScope.launch {
            if (homeId != null) {
                val result = homeRepository.getHomeSummary(homeId, context)
                if (result is Result.Success) {
                    _homeSummary.emit(result.data)
                } else if (result is Result.Error) {
                    updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
                }
            }
        }
    }

    /**
     * Reports SuccessUpdate or Error once the upload step ends. It is called only after any old
     * images have been deleted.
     */
    private suspend fun uploadImages(
        homeId: Int,
        imagesToUpload: List<InputStream>,
        storageDir: File,
    ) {
        // If there is no images to upload, send success directly
        if (imagesToUpload.isEmpty()) {
            // An empty list still counts as a successful update, without any network call.
            updateHomeCreationState(HomeCreationUiState.SuccessUpdate(homeId))
        } else {
            // Else we upload the images and see if there is an error or success response
            val result = homeRepository.uploadHomeImages(
                homeId,
                imagesToUpload,
                storageDir,
                true,
            )
            if (result is Result.Success) {
                updateHomeCreationState(HomeCreationUiState.SuccessUpdate(homeId))
            } else if (result is Result.Error) {
                updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
            }
        }
    }

    /**
     * Passes the tapped day to whatever CalendarState instance is current when the coroutine runs.
     */
    fun onDaySelected(daySelected: LocalDate) {
        viewModelScope.launch {
            calendarState.setSelectedDayForAvailability(
                selectedDay = daySelected,
            )
        }
    }

    /**
     * Sends a request that holds only the ONLINE status. On success the user is refreshed before
     * HomeCreationDone is emitted, so the refreshed user data is in place when observers see the
     * end state.
     */
    internal suspend fun putHomeOnline(homeId: Int?) {
        if (homeId == null) return
        val result = homeRepository.updateHome(
            homeId,
            HomeRequest(
                status = HomeStatus.ONLINE.code,
            ),
            true,
        )
        when (result) {
            is Result.Error -> updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
            is Result.Success -> {
                userRepository.refreshUser()
                updateHomeCreationState(HomeCreationUiState.HomeCreationDone(homeId = homeId))
            }
        }
    }

    /**
     * Searches at point level. Results replace the predictions only when the search returns a
     * non-null list.
     */
    fun fetchLocations(input: String, refresh: Boolean) {
        viewModelScope.launch {
            val result = locationRepository.searchLocations(input, LocationRepository.LocationLevel.POINT)
            // When the search fails, the previous predictions stay in place. Before the first
            // search the list holds one empty Location, not nothing.
            if (result != null) {
                _predictions.emit(
                    result,
                )
            }
        }
    }

    /*
        ===== DESCRIPTION STEP =====
     */

    fun updateHomeDescription(homeDescription: HomeDescription) {
        viewModelScope.launch {
            _homeDescription.emit(homeDescription)
        }
    }

    /**
     * Loading is set before the null check, so a null homeId leaves the state at Loading and sends
     * no request.
     */
    fun updateHomeWithDescription(homeId: Int?) {
        updateHomeCreationState(HomeCreationUiState.Loading)
        if (homeId != null) {
            viewModelScope.launch {
                // Sends the stored description as a single entry: the title, the neighborhood as
                // goodPlace, the description text as goodFeature, and the locale.
                val result = homeRepository.updateHome(
                    homeId = homeId,
                    homeRequest = HomeRequest(
                        descriptions = listOf(
                            HomeDescriptionEntry(
                                title = _homeDescription.value.title,
                                goodPlace = _homeDescription.value.neighborhood,
                                goodFeature = _homeDescription.value.description,
                                locale = _homeDescription.value.locale,
                            ),
                        ),
                    ),
                    true,
                )
                if (result is Result.Success) {
                    updateHomeCreationState(HomeCreationUiState.SuccessUpdate(homeId))
                } else if (result is Result.Error) {
                    updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
                }
            }
        }
    }

    /*
       ===== LOCATION STEP =====
    */

    fun updateSelectedLocation(location: Location) {
        viewModelScope.launch {
            _selectedLocation.emit(location)
        }
    }

    fun updateSelectedLocationType(type: LocationType?) {
        viewModelScope.launch {
            _selectedLocationType.emit(type)
        }
    }

    /**
     * Choosing the type that is already selected clears it back to NONE, so the same type tapped
     * twice ends at NONE.
     */
    fun updateHomeType(homeType: HomeType) {
        viewModelScope.launch {
            val previousSelectedHomeType = _selectedHomeType.value
            if (previousSelectedHomeType != homeType) {
                _selectedHomeType.emit(homeType)
            } else {
                // If the user has reclicked the same home type we remove it
                _selectedHomeType.emit(HomeType.NONE)
            }
        }
    }

    fun updateHomeTypePlace(homeTypeOfPlace: HomeTypeOfPlace) {
        viewModelScope.launch {
            _selectedHomeTypePlace.emit(homeTypeOfPlace)
        }
    }

    /**
     * Read on each access from the current type of place and not observable.
     */
    val isPrivateRoom get() = _selectedHomeTypePlace.value == HomeTypeOfPlace.PRIVATE_ROOM

    /**
     * Creates the home from the selected location and home type
     */
    fun createHome() {
        // The request is built from the selections held at call time, before Loading is emitted
        // and before the coroutine starts.
        val homeRequest = HomeRequest(
            detail = HomeDetail(
                locationType = _selectedLocationType.value?.type,
                residenceType = if (_isHomePrimary.value) ContactRole.PRIMARY.code else ContactRole.SECONDARY.code,
            ),
            type = _selectedHomeType.value.code,
            address = _selectedLocation.value.label,
            locationId = _selectedLocation.value.id,
            provider = "Jawg",
            sharedPart = _selectedHomeTypePlace.value.sharedParts,
        )
        updateHomeCreationState(HomeCreationUiState.Loading)
        viewModelScope.launch {
            val result = homeRepository.createHome(homeRequest)
            if (result is Result.Success) {
                // Success carries the id returned by creation, which later steps pass back in as
                // homeId.
                updateHomeCreationState(HomeCreationUiState.Success(result.data.id))
                // Set after the success state is emitted. The flag is derived from the created
                // home's data and decides whether step 9 is visited.
                _isLegalRegistrationRequired.value =
                    result.data.hasLegalRegistrationStarted()
            } else if (result is Result.Error) {
                updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
            }
        }
    }

    /**
     * Updates the location of an already created home
     */
    fun updateHomeWithLocation(homeId: Int?) {
        // Sends the same location and type fields as createHome, but as an update to an existing
        // home, and reports SuccessUpdate instead of Success.
        updateHomeCreationState(HomeCreationUiState.Loading)
        if (homeId != null) {
            viewModelScope.launch {
                val result = homeRepository.updateHome(
                    homeId = homeId,
                    homeRequest = HomeRequest(
                        detail = HomeDetail(
                            locationType = _selectedLocationType.value?.type,
                            residenceType = if (_isHomePrimary.value) ContactRole.PRIMARY.code else ContactRole.SECONDARY.code,
                        ),
                        type = _selectedHomeType.value.code,
                        address = _selectedLocation.value.label,
                        locationId = _selectedLocation.value.id,
                        provider = "Jawg",
                        sharedPart = _selectedHomeTypePlace.value.sharedParts,
                    ),
                    true,
                )
                when (result) {
                    is Result.Error -> updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
                    is Result.Success -> {
                        updateHomeCreationState(HomeCreationUiState.SuccessUpdate(homeId))
                        // Decides whether the legal registration step is shown
                        _isLegalRegistrationRequired.value =
                            result.data.hasLegalRegistrationStarted()
                    }
                }
            }
        }
    }

    /*
        ===== SURROUNDING STEP =====
     */

    fun updateSurrounding(surrounding: Amenity) {
        // Works on a copy of the current surroundings and lets updateSelection apply the item with
        // a maximum size of 2. The resulting list is then emitted.
        val newList = updateSelection(
            selection = _selectedSurroundings.value.toMutableList(),
            item = surrounding,
            maxSize = 2,
        )
        viewModelScope.launch {
            _selectedSurroundings.emit(newList)
        }
    }

    fun saveHasSeenSurroundings() {
        viewModelScope.launch {
            userRepository.saveHasSeenSurroundings()
        }
    }

    fun updateWithSurroundings(homeId: Int?) {
        updateHomeCreationState(HomeCreationUiState.Loading)
        // Captured before the coroutine starts, so later selection changes do not affect this
        // request.
        val viewModelSelectedSurrounding = _selectedSurroundings.value
        viewModelScope.launch {
            if (homeId != null) {
                // The stored home may be null. In that case a null existing feature is passed to
                // buildHomeFilter together with the surrounding categories.
                val home = homeRepository.getHome(homeId)
                val result = homeRepository.updateHome(
                    homeId = homeId,
                    homeRequest = HomeRequest(
                        feature = viewModelSelectedSurrounding.buildHomeFilter(
                            home?.homeData?.feature,
                            AmenityCategory.surroundingCategories,
                        ),
                    ),
                    true,
                )
                if (result is Result.Success) {
                    updateHomeCreationState(HomeCreationUiState.SuccessUpdate(homeId))
                } else if (result is Result.Error) {
                    updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
                }
            }
        }
    }
    /*
       ===== MANAGE YOUR AVAILABILITY STEP =====
     */

    fun updateSelectedAvailabilityType(homeAvailabilityType: HomeAvailabilityTypeUi?) {
        viewModelScope.launch {
            _selectedAvailabilityType.emit(homeAvailabilityType)
        }
    }

    /**
     * Sends each availability period one by one and then puts the home online. Periods without a
     * start date, end date or type send null for that field.
     */
    fun updateHomeWithAvailability(
        homeId: Int?,
        availabilityDates: List<AvailabilityDates>,
    ) {
        updateHomeCreationState(HomeCreationUiState.Loading)
        if (homeId != null) {
            viewModelScope.launch {
                // HomeRequest carries no calendar, so each period goes through the availability
                // call in turn; the first failure stops the rest.
                var result: Result<*, *> = Result.Success(Unit)
                // Each call overwrites result, so after the loop it holds either the first Error
                // or the last Success.
                for (dates in availabilityDates) {
                    result = homeRepository.updateAvailability(
                        homeId,
                        Availabilities(
                            startOn = dates.startDate?.let { DateFormatter.format(it) },
                            endOn = dates.endDate?.let { DateFormatter.format(it) },
                            type = dates.availabilityType?.typeRequest?.code,
                        ),
                        true,
                    )
                    if (result is Result.Error) break
                }
                // An empty availabilityDates list keeps the initial Success(Unit), so the home is
                // put online without any availability call.
                if (result is Result.Success) {
                    putHomeOnline(homeId)
                } else if (result is Result.Error) {
                    updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
                }
            }
        }
    }

    /*
       ===== AMENITIES STEP =====
     */

    fun updateSelectedAmenities(homeAmenity: Amenity) {
        // Works on a copy so the list held by the flow is not changed in place. The emitted list
        // is therefore a new value.
        val amenities = _selectedAmenities.value.toMutableList()
        amenities.addOrRemove(homeAmenity)
        viewModelScope.launch {
            _selectedAmenities.emit(amenities)
        }
    }

    fun updateHomeWithAmenities(homeId: Int?) {
        updateHomeCreationState(HomeCreationUiState.Loading)
        if (homeId != null) {
            viewModelScope.launch {
                // The current home's features are fetched first so that buildHomeFilter can
                // combine them with the selection for the common and animal categories.
                val home = homeRepository.getHome(homeId)
                val result = homeRepository.updateHome(
                    homeId = homeId,
                    homeRequest = HomeRequest(
                        feature = _selectedAmenities.value.buildHomeFilter(
                            home?.homeData?.feature,
                            AmenityCategory.commonCategories + AmenityCategory.animalCategories,
                        ),
                    ),
                    true,
                )
                if (result is Result.Success) {
                    updateHomeCreationState(HomeCreationUiState.SuccessUpdate(homeId))
                } else if (result is Result.Error) {
                    updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
                }
            }
        }
    }

    /*
       ===== SELECT YOUR PHOTOS STEP =====
    */
    fun updateSelectedImage(imageUri: List<Uri>) {
        // New URIs are appended only when none of the already selected URIs appear in the new
        // list. Example: with [a] selected, passing [b, c] gives [a, b, c], while passing [a, b]
        // leaves [a].
        val imagesSnapshot = _selectedImages.value.toMutableList()
        val isNotInMyImages = imagesSnapshot.none { imageUri.contains(it) }
        if (isNotInMyImages) {
            imageUri.forEach { uri ->
                imagesSnapshot.add(uri)
            }
        }
        viewModelScope.launch {
            _selectedImages.emit(imagesSnapshot)
        }
    }

    fun removeImage(image: Uri) {
        // Removes the first matching URI. An unknown URI leaves the list unchanged.
        val imagesSnapshot = _selectedImages.value.toMutableList()
        imagesSnapshot.remove(image)
        viewModelScope.launch {
            _selectedImages.emit(imagesSnapshot)
        }
    }

    fun updateHomeWithImages(
        homeId: Int?,
        imagesToUpload: List<InputStream>,
        storageDir: File,
    ) {
        updateHomeCreationState(HomeCreationUiState.Loading)
        if (homeId != null) {
            viewModelScope.launch {
                // Old images are looked up on the stored home. Images without an id are dropped
                // from the delete list.
                val home = homeRepository.getHome(homeId)
                val currentImageIds =
                    home?.homeData?.images?.mapNotNull { homeImage -> homeImage.id }
                // When the home has no image ids, the delete call is skipped and the upload starts
                // directly.
                if (!currentImageIds.isNullOrEmpty()) {
                    // Delete previous images first before uploading the new ones
                    val result = homeRepository.deleteHomeImages(
                        homeId = homeId,
                        homeImagesDeleteRequest = HomeImagesDeleteRequest(currentImageIds),
                        true,
                    )
                    // The upload runs only after a successful delete. A failed delete reports
                    // Error and uploads nothing.
                    if (result is Result.Success) {
                        uploadImages(
                            homeId,
                            imagesToUpload,
                            storageDir,
                        )
                    } else if (result is Result.Error) {
                        updateHomeCreationState(HomeCreationUiState.Error(result.exception.toErrorUi()))
                    }
                } else {
                    uploadImages(homeId, imagesToUpload, storageDir)
                }
            }
        }
    }

    // Allow the user to change the images order
    fun reorderImages(from: Int, to: Int) {
        // Changes the order through the move extension on a copy and then emits that copy.
        val imagesSnapshot = _selectedImages.value.toMutableList()
        imagesSnapshot.move(from, to)
        viewModelScope.launch {
            _selectedImages.emit(imagesSnapshot)
        }
    }

    /**
     * The single entry point for UI state changes. Each change is emitted from its own coroutine
     * in viewModelScope.
     */
    fun updateHomeCreationState(homeCreationUiState: HomeCreationUiState) {
        viewModelScope.launch {
            _homeCreationUiState.emit(homeCreationUiState)
        }
    }

    /**
     * Removes every selected amenity that IsPetAmenityPredicate matches, using a copy that is then
     * emitted.
     */
    fun removePetAmenities() {
        val amenities = _selectedAmenities.value.toMutableList()
        amenities.removeAll {
            // Every amenity of the ANIMAL category goes.
            IsPetAmenityPredicate(it)
        }
        viewModelScope.launch {
            _selectedAmenities.emit(amenities)
        }
    }

    companion object {
        /**
         * The number of steps in the wizard; the progress reaches 1.0 at step 10.
         */
        private const val MAX_STEP = 10F
    }
}

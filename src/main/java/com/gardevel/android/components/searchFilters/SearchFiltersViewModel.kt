/*
 * Holds the state of a home search filter screen as state flows and turns it into a search
 * request. Each update method copies the current selection, changes it, emits it, and then calls
 * enableReset so the reset flag follows the new state. submitFilter reads all flows at once and
 * converts them through the private getters into the home, guest point, filter, calendar, luxury
 * and destination parts of the stored SearchRequest. It then emits a FiltersSelectedEvent carrying
 * that request. restoreValueFromLastSearch works the other way and rebuilds the selections from
 * the stored request, while resetSearchAndPopBack clears everything and sends the filter-free
 * request.
 */
package com.gardevel.android.components.searchFilters

import com.gardevel.android.components.searchFilterModel.SearchFilterAmenitiesEnum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.exchangeType.exchangeTypeList
import com.gardevel.android.components.placeType.placeTypeList
import com.gardevel.android.components.propertyType.propertyTypeList
import com.gardevel.android.components.residence.residenceTypeList
import com.gardevel.android.ui.search.common.events.SearchEvent
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterAmenities
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterData
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterExchangeType
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterResidence
import com.gardevel.android.ui.ktextensions.addOrRemove
import kotlinx.coroutines.flow.collectLatest
import repository2.HomeRepository
import app.location2.LocationRepository
import app.location.Location
import app.result.Result
import app.search.BoundsConverter
import app.search.SearchCalendar as Calendar
import app.search.GuestPoints
import app.search.Period
import app.search.PreferredDestination
import app.search.SearchHomeRequest
import app.search.SearchHomeSize
import app.search.SearchRequest
import user.repository.UserRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The location repository is used only by getPredictions, the user repository only for the cached
 * launch flag, and the home repository only for observing homes.
 */
class SearchFiltersViewModel(
    private val locationRepository: LocationRepository,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
) : ViewModel() {
    /**
     * Starts with one default Location rather than an empty list. getPredictions replaces it with
     * up to four matches, and resetSearchAndPopBack clears it to empty.
     */
    private val _predictions =
        MutableStateFlow(
            listOf(
                Location(),
            ),
        )
    val predictions: StateFlow<List<Location>> = _predictions.asStateFlow()

    /**
     * Slider position for guest points. enableReset compares it with guestPointsRange, and
     * updateGuestPointRange derives _guestPoints from it.
     */
    private val _guestPointRange = MutableStateFlow<ClosedFloatingPointRange<Float>>(guestPointsRange)
    val guestPointRange = _guestPointRange.asStateFlow()
    /**
     * Guest point filter that submitFilter actually sends. Null means the slider spans the whole
     * scale, so no guest point bound applies.
     */
    private val _guestPoints = MutableStateFlow<GuestPoints?>(null)

    private val _selectedTypeOfPlace = MutableStateFlow<List<SearchFilterData>>(emptyList())
    val selectedTypeOfPlace = _selectedTypeOfPlace.asStateFlow()

    private val _selectedResidenceTypeList = MutableStateFlow<List<SearchFilterResidence>>(emptyList())
    val selectedResidenceType = _selectedResidenceTypeList.asStateFlow()

    private val _selectedPropertyTypeList = MutableStateFlow<List<SearchFilterData>>(emptyList())
    val selectedPropertyTypeList = _selectedPropertyTypeList.asStateFlow()

    private val _selectedExchangeTypeList = MutableStateFlow<List<SearchFilterExchangeType>>(emptyList())
    val selectedExchangeTypeList = _selectedExchangeTypeList.asStateFlow()

    private val _selectedAmenities = MutableStateFlow<List<SearchFilterAmenities>>(emptyList())
    val selectedAmenities = _selectedAmenities.asStateFlow()

    private val _selectedSurroundings = MutableStateFlow<List<SearchFilterAmenities>>(emptyList())
    val selectedSurroundings = _selectedSurroundings.asStateFlow()

    private val _selectedPetsAllergic = MutableStateFlow<List<SearchFilterAmenities>>(emptyList())
    val selectedPetsAllergic = _selectedPetsAllergic.asStateFlow()

    /**
     * Zero or below means no filter, both for getHomeSize and for enableReset.
     */
    internal val _numberOfBedrooms = MutableStateFlow(0)
    val numberOfBedrooms = _numberOfBedrooms.asStateFlow()

    internal val _numberOfBathrooms = MutableStateFlow(0)
    val numberOfBathrooms = _numberOfBathrooms.asStateFlow()

    private val _isExtraBedChecked = MutableStateFlow(false)
    val isExtraBedChecked = _isExtraBedChecked.asStateFlow()

    private val _isEcoFriendlyChecked = MutableStateFlow(false)
    val isEcoFriendlyChecked = _isEcoFriendlyChecked.asStateFlow()

    private val _isVerifiedHomesChecked = MutableStateFlow(false)
    val isVerifiedHomesChecked = _isVerifiedHomesChecked.asStateFlow()

    private val _isResponseRateChecked = MutableStateFlow(false)
    val isResponseRateChecked = _isResponseRateChecked.asStateFlow()

    /**
     * Slugs of SearchFilterAdditional options. The extra bed, verified homes and response rate
     * update methods keep this list in step with their flags, and it is sent as the query's
     * filters.
     */
    private val _additionalFilterList = MutableStateFlow<List<String>>(emptyList())

    private val _searchRequest = MutableStateFlow(
        SearchRequest(
        ),
    )
    val searchRequest = _searchRequest.asStateFlow()

    /**
     * Starts as None. submitFilter and resetSearchAndPopBack set a FiltersSelectedEvent, and
     * resetSearch sets None again.
     */
    private val _searchEvent = MutableStateFlow<SearchEvent>(SearchEvent.None)
    val searchEvent = _searchEvent.asStateFlow()

    /**
     * Destination picked by the user. When it is set, submitFilter turns it into a
     * PreferredDestination and enableReset counts it as a filter.
     */
    private var _reverseSearchPlace = MutableStateFlow<Location?>(null)
    val reverseSearchPlace = _reverseSearchPlace.asStateFlow()
    /**
     * Only enableReset writes this flag.
     */
    private var _shouldEnabledReset = MutableStateFlow(false)
    val shouldEnabledReset = _shouldEnabledReset.asStateFlow()
    private var _isMemberCollection = MutableStateFlow(false)
    val isMemberCollection = _isMemberCollection.asStateFlow()
    internal var _isElligibleCollection = MutableStateFlow(false)
    val isElligibleCollection = _isElligibleCollection.asStateFlow()
    internal var _shouldDisplayReverseSearch = MutableStateFlow(false)
    var shouldDisplayReverseSearch: StateFlow<Boolean> = _shouldDisplayReverseSearch.asStateFlow()
    private var _isLuxuryHomeChecked = MutableStateFlow(false)
    val isLuxuryHomeChecked = _isLuxuryHomeChecked.asStateFlow()
    /**
     * Pending prediction lookup. Each new getPredictions call cancels it, so only the latest text
     * reaches _predictions.
     */
    private var predictionsJob: Job? = null

    init {
        // Loads the membership state, then keeps observing the user's homes.
        viewModelScope.launch {
            _isMemberCollection.emit(userRepository.hasCachedLaunchFlag())
            homeRepository
                .observeHomes()
                .collectLatest {
                    // Eligibility comes from the homes' collection status, and reverse search
                    // from whether the user hosts a home (see collectEligibility).
                    (it as? Result.Success)?.data?.let { homes -> collectEligibility(homes) }
                }
        }
    }

    // Reset is enabled as soon as any filter differs from its default value.
    internal suspend fun enableReset() {
        // Each check tests for a default: a null place, empty lists, unchecked flags, counts at
        // zero or below, and a slider reaching at least both ends of guestPointsRange. For
        // example, one bedroom gives 1 <= 0 as false, so disable is false and reset is enabled.
        val disable =
            _reverseSearchPlace.value == null &&
                _additionalFilterList.value.isEmpty() &&
                !_isResponseRateChecked.value &&
                !_isLuxuryHomeChecked.value &&
                !_isVerifiedHomesChecked.value &&
                !_isEcoFriendlyChecked.value &&
                !_isExtraBedChecked.value &&
                _numberOfBedrooms.value <= 0 &&
                _numberOfBathrooms.value <= 0 &&
                _guestPointRange.value.start <= guestPointsRange.start &&
                _guestPointRange.value.endInclusive >= guestPointsRange.endInclusive &&
                _selectedTypeOfPlace.value.isEmpty() &&
                _selectedResidenceTypeList.value.isEmpty() &&
                _selectedPropertyTypeList.value.isEmpty() &&
                _selectedAmenities.value.isEmpty() &&
                _selectedPetsAllergic.value.isEmpty() &&
                _selectedExchangeTypeList.value.isEmpty() &&
                _selectedSurroundings.value.isEmpty()
        if (disable) {
            _shouldEnabledReset.emit(false)
        } else {
            _shouldEnabledReset.emit(true)
        }
    }

    /**
     * Returns null instead of an empty list, so an empty selection drops out of the request.
     * Exchange types, excluded animals and surroundings follow the same pattern.
     */
    private fun getAmenities(): List<String>? =
        _selectedAmenities.value.map {
            it.slug
        }.takeIf { it.isNotEmpty() }

    /**
     * Starts from the stored calendar, or a fresh one, and replaces the exchange types. dateRanges
     * is read back from that same stored calendar, so dates chosen elsewhere pass through
     * unchanged.
     */
    private fun getCalendar(): Calendar =
        (_searchRequest.value.searchQuery.calendar ?: Calendar()).copy(
            exchangeTypes = getExchangeTypes(),
            dateRanges = getDateRanges(),
        )

    private fun getDateRanges(): List<Period>? =
        _searchRequest.value.searchQuery.calendar
            ?.dateRanges

    /**
     * Sends 2 when the box is checked and null otherwise, so an unchecked box leaves ecoLevel out.
     * restoreValueFromLastSearch treats any non-null ecoLevel as checked.
     */
    private fun getEcoFriendly(): Int? = if (_isEcoFriendlyChecked.value) 2 else null

    private fun getExchangeTypes(): List<String>? =
        _selectedExchangeTypeList.value.map {
            it.slug
        }.takeIf { it.isNotEmpty() }

    private fun getExcludedAnimalLists(): List<String>? =
        _selectedPetsAllergic.value.map {
            it.slug
        }.takeIf { it.isNotEmpty() }

    /**
     * Copies the current slugs into a new list, and an empty list becomes null.
     */
    private fun getFilters(): List<String>? = _additionalFilterList.value.toList().takeIf { it.isNotEmpty() }

    /**
     * Zero counts become null, so 0 bedrooms and 2 bathrooms give bedrooms null and bathrooms 2.
     * The copy keeps any other fields of a stored size. The whole size is dropped when isEmptySize
     * reports it empty.
     */
    private fun getHomeSize(): SearchHomeSize? {
        val fullBathrooms = _numberOfBathrooms.value.takeIf { it > 0 }
        val fullBedRooms = _numberOfBedrooms.value.takeIf { it > 0 }
        val searchHomeSize = (_searchRequest.value.searchQuery.home?.size ?: SearchHomeSize()).copy(
            bedrooms = fullBedRooms,
            bathrooms = fullBathrooms,
        )
        return if (searchHomeSize.isEmptySize()) null else searchHomeSize
    }

    /**
     * singleOrNull yields a slug only when exactly one property type is selected. With none or two
     * selected, the type is null and the request does not restrict it.
     */
    private fun getPropertyType(): String? =
        _selectedPropertyTypeList.value
            .singleOrNull()
            ?.slug

    private fun getSurroundings(): List<String>? =
        _selectedSurroundings.value.map {
            it.slug
        }.takeIf { it.isNotEmpty() }

    private fun isLuxuryHome(): Boolean? = if (_isLuxuryHomeChecked.value) true else null

    /**
     * Decided only for a single selection. One residence with id 0 gives true, one with any other
     * id gives false, and zero or two selections give null.
     */
    private fun isPrimary(): Boolean? =
        _selectedResidenceTypeList.value
            .takeIf {
                it.size == 1
            }?.first()
            ?.let { residenceType ->
                residenceType.id == 0
            }

    /**
     * One selected place type with id 1 gives true, and a single other type gives false. None or
     * several give null, so the request leaves this open.
     */
    private fun isPrivateRoom(): Boolean? =
        _selectedTypeOfPlace.value
            .takeIf {
                it.size == 1
            }?.first()
            ?.let { typeOfPlace ->
                typeOfPlace.id == 1
            }

    /**
     * Converts the chosen location's bbox through BoundsConverter, and keeps its layer as admin
     * level and its label as address. A null place gives no destination.
     */
    private fun preferredDestination(): PreferredDestination? =
        _reverseSearchPlace.value?.let {
            PreferredDestination(
                bounds = BoundsConverter.boundsFromList(it.bbox),
                adminLevel = it.layer,
                address = it.label,
            )
        }

    /**
     * Collects every home-level value first, so a query with no home filters at all sends home as
     * null rather than an empty object.
     */
    private fun searchHomeRequest(): SearchHomeRequest? {
        val searchHomeRequestValues =
            listOf(
                getPropertyType(),
                isPrimary(),
                getAmenities(),
                getExcludedAnimalLists(),
                getSurroundings(),
                isPrivateRoom(),
                getEcoFriendly(),
                getHomeSize(),
            )
        if (searchHomeRequestValues.all { it == null }) {
            return null
        }
        // Otherwise it updates the stored home request, or a new one, through copyWith with
        // positional arguments, whose order must match copyWith's parameters. The getters run a
        // second time here and read the same state, so they give the same values unless a flow
        // changes in between.
        return (
            _searchRequest.value.searchQuery.home ?: SearchHomeRequest()
        ).copyWith(
            getAmenities(),
            getExcludedAnimalLists(),
            getEcoFriendly(),
            isPrivateRoom(),
            getHomeSize(),
            getPropertyType(),
            isPrimary(),
            getSurroundings(),
        )
    }

    /**
     * A StateFlow keeps its latest value, so setting None stops a collector that starts later from
     * seeing an old FiltersSelectedEvent again.
     */
    fun resetSearch() {
        viewModelScope.launch {
            _searchEvent.emit(SearchEvent.None)
        }
    }

    /**
     * Clears each selection to the default that enableReset checks, then strips the filters from
     * the stored request through toWithoutFilters.
     */
    fun resetSearchAndPopBack() {
        viewModelScope.launch {
            _reverseSearchPlace.emit(null)
            _additionalFilterList.emit(emptyList())
            _isResponseRateChecked.emit(false)
            _isLuxuryHomeChecked.emit(false)
            _isVerifiedHomesChecked.emit(false)
            _isEcoFriendlyChecked.emit(false)
            _isExtraBedChecked.emit(false)
            _numberOfBedrooms.emit(0)
            _numberOfBathrooms.emit(0)
            _guestPointRange.emit(guestPointsRange)
            _guestPoints.emit(null)
            _predictions.emit(emptyList())
            _selectedTypeOfPlace.emit(emptyList())
            _selectedResidenceTypeList.emit(emptyList())
            _selectedPropertyTypeList.emit(emptyList())
            _selectedAmenities.emit(emptyList())
            _selectedExchangeTypeList.emit(emptyList())
            _selectedPetsAllergic.emit(emptyList())
            _selectedSurroundings.emit(emptyList())
            _searchRequest.emit(_searchRequest.value.toWithoutFilters())
            // The request is emitted before this event, so the event reads the filter-free request
            // from _searchRequest.value.
            _searchEvent.emit(SearchEvent.FiltersSelectedEvent(_searchRequest.value))
        }
    }

    /**
     * Rebuilds each selection from the stored search query so the screen reopens with the last
     * submitted filters. It reads whatever request is stored when its coroutine runs.
     */
    fun restoreValueFromLastSearch() {
        viewModelScope.launch {
            val searchQuery = _searchRequest.value.searchQuery
            val filters = searchQuery.filters
            val guestPoints = searchQuery.guestpoints
            val home = searchQuery.home
            val exchangeTypes = searchQuery.calendar?.exchangeTypes.orEmpty()
            val luxury = searchQuery.showLuxuryHomesOnly

            val isExtraBed = filters?.contains(SearchFilterAdditional.NO_PUT_UP_BED.slug) == true
            val isVerifiedChecked = filters?.contains(SearchFilterAdditional.HOME_VERIFIED.slug) == true
            val isMinResponseRate = filters?.contains(SearchFilterAdditional.MIN_RESPONSE_RATE.slug) == true
            // Missing bounds fall back to the ends of the scale, 0 and 250, so a query without
            // guest points restores the full slider.
            val minGuestPoints = guestPoints?.from ?: 0
            val maxGuestPoints = guestPoints?.to ?: 250

            // Follows the order of exchangeTypeList, not the order of the stored slugs.
            val selectedExchangeTypes =
                exchangeTypeList.filter {
                    exchangeTypes.contains(it.slug)
                }
            // Reverses isPrimary: true maps to the first residence type, false to the last, and no
            // value selects nothing.
            val selectedResidenceType =
                when (home?.isPrimary) {
                    true -> listOf(residenceTypeList.first())
                    false -> listOf(residenceTypeList.last())
                    else -> emptyList()
                }
            // Reverses isPrivateRoom: true picks the last place type and false picks the first.
            val selectedTypeOfPlace =
                when (home?.isPrivateRoom) {
                    true -> listOf(placeTypeList.last())
                    false -> listOf(placeTypeList.first())
                    else -> emptyList()
                }
            // Only the house and apartment slugs are recognised. Any other stored type leaves the
            // selection empty.
            val selectedPropertyType =
                when (home?.type) {
                    SearchFilterPropertyType.HOUSE.slug -> listOf(propertyTypeList.first())
                    SearchFilterPropertyType.APARTMENT.slug -> listOf(propertyTypeList.last())
                    else -> emptyList()
                }

            // Walks every SearchFilterAmenitiesEnum entry and keeps those whose slug is in the
            // stored list, rebuilding each item with its ordinal as id. Slugs unknown to the enum
            // are dropped, and the result follows enum order.
            val selectedAmenities =
                SearchFilterAmenitiesEnum.entries.mapNotNull { amenity ->
                    home?.amenities?.takeIf { it.contains(amenity.slug) }?.let {
                        SearchFilterAmenities(
                            id = amenity.ordinal,
                            slug = amenity.slug,
                            icon = amenity.image,
                            title = amenity.displayName,
                            type = amenity.type,
                        )
                    }
                }.toMutableList()
            // Same rebuild as for amenities, this time from the excluded animals list.
            val selectedPetAllergyAmenities =
                SearchFilterAmenitiesEnum.entries.mapNotNull { amenity ->
                    home?.excludeAnimals?.takeIf { it.contains(amenity.slug) }?.let {
                        SearchFilterAmenities(
                            id = amenity.ordinal,
                            slug = amenity.slug,
                            icon = amenity.image,
                            title = amenity.displayName,
                            type = amenity.type,
                        )
                    }
                }.toMutableList()
            // Same rebuild again, from the surroundings list.
            val selectedSurroundings =
                SearchFilterAmenitiesEnum.entries.mapNotNull { amenity ->
                    home?.surroundings?.takeIf { it.contains(amenity.slug) }?.let {
                        SearchFilterAmenities(
                            id = amenity.ordinal,
                            slug = amenity.slug,
                            icon = amenity.image,
                            title = amenity.displayName,
                            type = amenity.type,
                        )
                    }
                }.toMutableList()

            _isExtraBedChecked.emit(isExtraBed)
            _isVerifiedHomesChecked.emit(isVerifiedChecked)
            _isResponseRateChecked.emit(isMinResponseRate)
            _additionalFilterList.emit(filters ?: emptyList())
            _guestPointRange.emit(minGuestPoints.toFloat()..maxGuestPoints.toFloat())
            // 0..250 covers the whole scale, so no guest point filter is applied.
            if (minGuestPoints <= 0 && maxGuestPoints >= 250) {
                _guestPoints.emit(null)
            } else {
                // A bound equal to its scale end is sent as null. Restoring 0..120 gives from null
                // and to 120.
                _guestPoints.emit(
                    GuestPoints(
                        from = minGuestPoints.takeIf { it != 0 },
                        to = maxGuestPoints.takeIf { it != 250 },
                    ),
                )
            }
            _numberOfBathrooms.emit(home?.size?.bathrooms ?: 0)
            _numberOfBedrooms.emit(home?.size?.bedrooms ?: 0)
            // Any ecoLevel counts as checked, and submitFilter sends it back as 2 through
            // getEcoFriendly.
            _isEcoFriendlyChecked.emit(home?.ecoLevel != null)
            _isLuxuryHomeChecked.emit(luxury == true)

            _selectedExchangeTypeList.emit(selectedExchangeTypes)
            _selectedResidenceTypeList.emit(selectedResidenceType)
            _selectedTypeOfPlace.emit(selectedTypeOfPlace)
            _selectedPropertyTypeList.emit(selectedPropertyType)
            _selectedAmenities.emit(selectedAmenities)
            _selectedPetsAllergic.emit(selectedPetAllergyAmenities)
            _selectedSurroundings.emit(selectedSurroundings)
        }
    }

    /**
     * All values are read here, before the coroutine starts, so the submitted request reflects the
     * state at the moment of the call.
     */
    fun submitFilter() {
        val searchRequest = _searchRequest.value
        val searchQuery = searchRequest.searchQuery
        val updatedSearchRequest =
            searchRequest.copy(
                searchQuery =
                    searchQuery.copy(
                        home = searchHomeRequest(),
                        guestpoints = _guestPoints.value,
                        filters = getFilters(),
                        calendar = getCalendar(),
                        showLuxuryHomesOnly = isLuxuryHome(),
                        preferredDestination = preferredDestination(),
                    ),
            )
        viewModelScope.launch {
            _searchRequest.emit(updatedSearchRequest)
            // Reads the value just emitted, so collectors of searchEvent receive the updated
            // request.
            _searchEvent.emit(SearchEvent.FiltersSelectedEvent(_searchRequest.value))
        }
    }

    fun updateEcoFriendly(isChecked: Boolean) {
        viewModelScope.launch {
            _isEcoFriendlyChecked.emit(isChecked)
            enableReset()
        }
    }

    fun updateExchangeType(selectedExchangeType: SearchFilterDataAll) {
        // Works on a copy and emits it as a new value. Mutating the flow's own list would compare
        // equal, and a StateFlow would not report the change. An item of another
        // SearchFilterDataAll subtype is ignored, and nothing is emitted.
        val currentList = _selectedExchangeTypeList.value.toMutableList()
        if (selectedExchangeType is SearchFilterExchangeType) {
            currentList.addOrRemove(selectedExchangeType)
            viewModelScope.launch {
                _selectedExchangeTypeList.emit(currentList)
                enableReset()
            }
        }
    }

    /**
     * Truncates the slider to Int to derive _guestPoints. A slider at 12.7..250.0 gives from 12
     * and to null. A slider covering 0..250 or more removes the filter.
     */
    fun updateGuestPointRange(closedFloatingPointRange: ClosedFloatingPointRange<Float>) {
        viewModelScope.launch {
            _guestPointRange.emit(closedFloatingPointRange)
            val min = _guestPointRange.value.start.toInt()
            val max = _guestPointRange.value.endInclusive.toInt()
            if (min <= 0 && max >= 250) {
                _guestPoints.emit(null)
            } else {
                _guestPoints.emit(
                    GuestPoints(
                        from = min.takeIf { it > 0 },
                        to = max.takeIf { it < 250 },
                    ),
                )
            }
            enableReset()
        }
    }

    /**
     * isLuxuryHome sends true when checked and null otherwise, so unchecking removes
     * showLuxuryHomesOnly instead of sending false.
     */
    fun updateLuxuryHome(isChecked: Boolean) {
        viewModelScope.launch {
            _isLuxuryHomeChecked.emit(isChecked)
            enableReset()
        }
    }

    /**
     * Changes the flag and the slug list together so enableReset and getFilters agree. The list is
     * built from its state at call time, before the coroutine launches.
     */
    fun updateNoExtraBed(isChecked: Boolean) {
        val optionToAdd = SearchFilterAdditional.NO_PUT_UP_BED.slug
        val currentList = _additionalFilterList.value.toMutableList()
        if (isChecked) {
            currentList.add(optionToAdd)
        } else {
            currentList.remove(optionToAdd)
        }
        viewModelScope.launch {
            _isExtraBedChecked.emit(isChecked)
            _additionalFilterList.emit(currentList)
            enableReset()
        }
    }

    /**
     * Adds or removes one per call, so 2 with isChecked false becomes 1. The count is read inside
     * the coroutine, so each step applies to the latest value.
     */
    fun updateNumberOfBathRooms(isChecked: Boolean) {
        viewModelScope.launch {
            _numberOfBathrooms.emit(_numberOfBathrooms.value + if (isChecked) 1 else -1)
            enableReset()
        }
    }

    /**
     * Same one-step change for bedrooms. getHomeSize treats a count at zero or below as no filter.
     */
    fun updateNumberOfBedRooms(isChecked: Boolean) {
        viewModelScope.launch {
            _numberOfBedrooms.emit(_numberOfBedrooms.value + if (isChecked) 1 else -1)
            enableReset()
        }
    }

    fun updatePropertyType(propertyType: SearchFilterDataAll) {
        val currentList = _selectedPropertyTypeList.value.toMutableList()
        if (propertyType is SearchFilterData) {
            currentList.addOrRemove(propertyType)
            viewModelScope.launch {
                _selectedPropertyTypeList.emit(currentList)
                enableReset()
            }
        }
    }

    /**
     * Same pairing of flag and slug as updateNoExtraBed, for the minimum response rate option.
     */
    fun updateResponseRate(isChecked: Boolean) {
        val optionToAdd = SearchFilterAdditional.MIN_RESPONSE_RATE.slug
        val currentList = _additionalFilterList.value.toMutableList()
        if (isChecked) {
            currentList.add(optionToAdd)
        } else {
            currentList.remove(optionToAdd)
        }
        viewModelScope.launch {
            _isResponseRateChecked.emit(isChecked)
            _additionalFilterList.emit(currentList)
            enableReset()
        }
    }

    /**
     * Replaces the stored request without touching any selection flow. restoreValueFromLastSearch
     * copies it into the selections.
     */
    fun updateSearchRequest(searchRequest: SearchRequest) {
        viewModelScope.launch {
            _searchRequest.emit(searchRequest)
        }
    }

    fun updateSelectedAmenities(selectedAmenity: SearchFilterDataAll) {
        val list = _selectedAmenities.value.toMutableList()
        if (selectedAmenity is SearchFilterAmenities) {
            list.addOrRemove(selectedAmenity)
            viewModelScope.launch {
                _selectedAmenities.emit(list)
                enableReset()
            }
        }
    }

    /**
     * A null location clears the destination, which enableReset then counts as the default.
     */
    fun updateSelectedLocation(selectedLocation: Location?) {
        viewModelScope.launch {
            _reverseSearchPlace.emit(selectedLocation)
            enableReset()
        }
    }

    fun updateSelectedPetsAllergic(selectedPetAllergic: SearchFilterDataAll) {
        val list = _selectedPetsAllergic.value.toMutableList()
        if (selectedPetAllergic is SearchFilterAmenities) {
            list.addOrRemove(selectedPetAllergic)
            viewModelScope.launch {
                _selectedPetsAllergic.emit(list)
                enableReset()
            }
        }
    }

    /**
     * Same copy-and-emit pattern. isPrivateRoom sends a value only when this list ends up with
     * exactly one entry.
     */
    fun updateSelectedPlaceType(selectedTypePlace: SearchFilterDataAll) {
        val list = _selectedTypeOfPlace.value.toMutableList()
        if (selectedTypePlace is SearchFilterData) {
            list.addOrRemove(selectedTypePlace)
            viewModelScope.launch {
                _selectedTypeOfPlace.emit(list)
                enableReset()
            }
        }
    }

    /**
     * Same pattern. isPrimary reads this list only when it holds exactly one residence.
     */
    fun updateSelectedResidence(selectedResidence: SearchFilterDataAll) {
        val list = _selectedResidenceTypeList.value.toMutableList()
        if (selectedResidence is SearchFilterResidence) {
            list.addOrRemove(selectedResidence)
            viewModelScope.launch {
                _selectedResidenceTypeList.emit(list)
                enableReset()
            }
        }
    }

    fun updateSelectedSurroundings(selectedSurrounding: SearchFilterDataAll) {
        val list = _selectedSurroundings.value.toMutableList()
        if (selectedSurrounding is SearchFilterAmenities) {
            list.addOrRemove(selectedSurrounding)
            viewModelScope.launch {
                _selectedSurroundings.emit(list)
                enableReset()
            }
        }
    }

    /**
     * Same pairing of flag and slug, for the verified homes option.
     */
    fun updateVerifiedHomes(isChecked: Boolean) {
        val optionToAdd = SearchFilterAdditional.HOME_VERIFIED.slug
        val currentList = _additionalFilterList.value.toMutableList()
        if (isChecked) {
            currentList.add(optionToAdd)
        } else {
            currentList.remove(optionToAdd)
        }

        viewModelScope.launch {
            _isVerifiedHomesChecked.emit(isChecked)
            _additionalFilterList.emit(currentList)
            enableReset()
        }
    }

    /**
     * Cancelling the previous job restarts the 300 ms wait, so only text left unchanged that long
     * is looked up.
     */
    fun getPredictions(constraint: String) {
        predictionsJob?.cancel()
        predictionsJob =
            viewModelScope.launch {
                // Debounces typing before querying the repository.
                delay(300)
                locationRepository
                    .searchLocations(constraint, LocationRepository.LocationLevel.POLYGON)
                    ?.filter {
                        it.label?.lowercase()?.contains(constraint.lowercase()) ?: false
                    }?.take(4)
                    ?.let {
                        _predictions.emit(it)
                    }
            }
    }
}

/*
 * Holds the state of a home-search filter screen as one StateFlow per control and turns it into a
 * SearchRequest. The screen calls the update methods, and each one changes its flow and then calls
 * enableReset to refresh whether the reset button is active. submitFilter reads every flow and
 * folds the selections into a copy of the current request's lastSearchDetails. It then reports the
 * result through searchEvent. restoreValueFromLastSearch goes the other way and rebuilds the
 * controls from the request held in _searchRequest, so updateSearchRequest has to run before it
 * for the restored values to come from the intended search.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.exchangeType.exchangeTypeList
import com.gardevel.android.components.searchFilterModel.SearchFilterAdditional
import com.gardevel.android.components.searchFilterModel.SearchFilterAmenitiesEnum
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterAmenities
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterData
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterExchangeType
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll.SearchFilterResidence
import com.gardevel.android.components.searchFilterModel.SearchFilterResidenceEnum
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.addOrRemove
import com.gardevel.android.ui.search.common.events.SearchEvent
import app.search.SearchCalendar
import app.search.GuestPointRange
import app.search.HomeSearchFilter
import app.search.HomeSize
import app.search.PreferredDestination
import app.search.PreferredDestinationHelper
import app.search.SearchRequest
import java.util.Locale
import user.repository.UserRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tracking.TrackingManager
import repository2.HomeRepository
import places.PlacePrediction
import app.location2.LocationRepository

class SearchFiltersViewModel(
        trackingManager: TrackingManager,
        private val locationRepository: LocationRepository,
        private val userRepository: UserRepository,
        private val homeRepository: HomeRepository,
) : BaseViewModel(trackingManager) {
  /**
   * Starts as Loading and becomes Success once the init coroutine has fetched homes and the user
   * profile; until then shouldDisplayReverseSearch reports false.
   */
  private val _stateFilter =
          MutableStateFlow<Resource<SearchFilterState>>(Resource.Loading())

  /**
   * Holds the pending prediction lookup so that getPredictions can cancel it when a newer query
   * arrives.
   */
  private var predictionsJob: Job? = null

  /**
   * Starts with one default PlacePrediction rather than an empty list; resetSearchAndPopBack
   * replaces it with an empty list.
   */
  private val _predictions = MutableStateFlow(listOf(PlacePrediction()))
  val predictions = _predictions.asStateFlow()

  private val _guestPointRange = MutableStateFlow(guestPointsRange)
  val guestPointRange = _guestPointRange.asStateFlow()

  /**
   * Null means no guest-point limit; updateGuestPointRange derives it from _guestPointRange, and
   * submitFilter copies it into the request.
   */
  private val _guestPoints = MutableStateFlow<GuestPointRange?>(null)

  private val _selectedTypeOfPlace =
          MutableStateFlow<List<SearchFilterData>>(listOf())
  val selectedTypeOfPlace = _selectedTypeOfPlace.asStateFlow()

  private val _selectedResidenceTypeList =
          MutableStateFlow<List<SearchFilterResidence>>(listOf())
  val selectedResidenceType = _selectedResidenceTypeList.asStateFlow()

  private val _selectedPropertyTypeList =
          MutableStateFlow<List<SearchFilterData>>(listOf())
  val selectedPropertyTypeList = _selectedPropertyTypeList.asStateFlow()

  private val _selectedExchangeTypeList =
          MutableStateFlow<List<SearchFilterExchangeType>>(listOf())
  val selectedExchangeTypeList = _selectedExchangeTypeList.asStateFlow()

  private val _selectedAmenities =
          MutableStateFlow<List<SearchFilterAmenities>>(listOf())
  val selectedAmenities = _selectedAmenities.asStateFlow()

  private val _selectedPetsAllergic =
          MutableStateFlow<List<SearchFilterAmenities>>(listOf())
  val selectedPetsAllergic = _selectedPetsAllergic.asStateFlow()

  private val _numberOfBedrooms = MutableStateFlow(0)
  val numberOfBedrooms = _numberOfBedrooms.asStateFlow()

  private val _numberOfBathrooms = MutableStateFlow(0)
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
   * Slugs from SearchFilterAdditional that are kept in step with the extra-bed, verified-homes and
   * response-rate flags; submitFilter sends this list as the request's filters.
   */
  private val _additionalFilterList = MutableStateFlow<List<String>>(listOf())

  private val _searchRequest = MutableStateFlow(SearchRequest())
  val searchRequest = _searchRequest.asStateFlow()

  /**
   * This is LiveData, not a StateFlow, so the last event is delivered again to each new observer
   * until resetSearch replaces it with None.
   */
  private val _searchEvent = MutableLiveData<SearchEvent>(SearchEvent.None)
  val searchEvent: LiveData<SearchEvent> = _searchEvent

  private val _reverseSearchPlace = MutableStateFlow<PlacePrediction?>(null)
  val reverseSearchPlace = _reverseSearchPlace.asStateFlow()

  private val _shouldEnabledReset = MutableStateFlow(false)
  val shouldEnabledReset = _shouldEnabledReset.asStateFlow()

  private val _isMemberCollection = MutableStateFlow(false)
  val isMemberCollection = _isMemberCollection.asStateFlow()

  private val _isLuxuryHomeChecked = MutableStateFlow(false)
  val isLuxuryHomeChecked = _isLuxuryHomeChecked.asStateFlow()

  init {
    // Both lookups run one after the other in the same coroutine, so the state stays Loading until
    // both repositories have answered. A null homes list or a null profile counts as false.
    viewModelScope.launch {
      // True when any of the homes has type id 5
      val shouldDisplayLuxuryHome =
              homeRepository.getHomes()?.any { it.details.typeId == 5 } ?: false
      val shouldDisplayReverseSearch =
              userRepository.getUserProfile()?.isReverseSearchAllowed ?: false
      _stateFilter.emit(
              Resource.Success(
                      SearchFilterState(
                              shouldDisplayLuxuryHome = shouldDisplayLuxuryHome,
                              shouldDisplayReverseSearch =
                                      shouldDisplayReverseSearch
                      )
              )
      )
      // Emitted after the filter state, so isMemberCollection can still be false briefly after the
      // state turns Success.
      _isMemberCollection.emit(userRepository.isMember())
    }
  }

  /**
   * Reset stays disabled only while every control is at its default: no place, no additional
   * filters, all flags off, zero rooms, the guest range still covering all of guestPointsRange,
   * and every selection list empty. For example, a range narrowed to start above
   * guestPointsRange.start is enough to enable it. _predictions and _guestPoints are not checked.
   */
  private suspend fun enableReset() {
    if (_reverseSearchPlace.value == null &&
                    _additionalFilterList.value.isEmpty() &&
                    !_isResponseRateChecked.value &&
                    !_isLuxuryHomeChecked.value &&
                    !_isVerifiedHomesChecked.value &&
                    !_isEcoFriendlyChecked.value &&
                    !_isExtraBedChecked.value &&
                    _numberOfBedrooms.value <= 0 &&
                    _numberOfBathrooms.value <= 0 &&
                    _guestPointRange.value.start <= guestPointsRange.start &&
                    _guestPointRange.value.endInclusive >=
                    guestPointsRange.endInclusive &&
                    _selectedTypeOfPlace.value.isEmpty() &&
                    _selectedResidenceTypeList.value.isEmpty() &&
                    _selectedPropertyTypeList.value.isEmpty() &&
                    _selectedAmenities.value.isEmpty() &&
                    _selectedPetsAllergic.value.isEmpty() &&
                    _selectedExchangeTypeList.value.isEmpty()
    ) {
      _shouldEnabledReset.emit(false)
    } else {
      _shouldEnabledReset.emit(true)
    }
  }

  val shouldDisplayReverseSearch: Boolean
    get() = when (val filter = _stateFilter.value) {
      is Resource.Success -> filter.data.shouldDisplayReverseSearch
      else -> false
    }

  /**
   * Sends amenity slugs, or null when none are picked, so an empty selection is left out of the
   * request instead of being sent as an empty list.
   */
  private fun getAmenities() =
          _selectedAmenities.value.map { it.slug }.ifEmpty { null }

  private fun getCalendar() =
          SearchCalendar(
                  exchangeTypes = getExchangeTypes(), dateRanges = getDateRanges()
          )

  /**
   * Date ranges are not edited on this screen; they are carried over unchanged from the last
   * search.
   */
  private fun getDateRanges() =
          _searchRequest.value.lastSearchDetails.calendar?.dateRanges

  private fun getExchangeTypes() =
          _selectedExchangeTypeList.value.ifEmpty { null }
                  ?.map { it.slug }

  private fun getExcludedAnimalLists() =
          _selectedPetsAllergic.value.map { it.slug }.ifEmpty { null }

  private fun getFilters() =
          _additionalFilterList.value.toList().ifEmpty { null }

  /**
   * Only an exact single selection becomes a property type. Zero selections, or two or more, yield
   * null, which means no property-type filter.
   */
  private fun getPropertyType() =
          if (_selectedPropertyTypeList.value.isNotEmpty() &&
                  _selectedPropertyTypeList.value.size == 1
          ) {
            _selectedPropertyTypeList.value.single().slug
          } else {
            null
          }

  /**
   * Returns null unless exactly one place type is selected; with one selection it is true only
   * when that item's id is 1, so selecting a different single type sends false.
   */
  private fun isPrivateRoom() =
          if (_selectedTypeOfPlace.value.isEmpty() ||
                  _selectedTypeOfPlace.value.size != 1
          ) {
            null
          } else {
            _selectedTypeOfPlace.value.single().id == 1
          }

  /**
   * Same rule as isPrivateRoom: null unless exactly one residence is selected, then true only for
   * id 0.
   */
  private fun isPrimary() =
          if (_selectedResidenceTypeList.value.isEmpty() ||
                  _selectedResidenceTypeList.value.size != 1
          ) {
            null
          } else {
            _selectedResidenceTypeList.value.single().id == 0
          }

  /**
   * Sends null rather than false when unchecked, so the filter is left out of the request.
   */
  private fun isLuxuryHome() =
          if (_isLuxuryHomeChecked.value) true else null

  /**
   * A checked box is sent as the number 2; an unchecked box sends null.
   */
  private fun getEcoFriendly() = if (_isEcoFriendlyChecked.value) 2 else null

  /**
   * Counts of zero or below become null so that they do not restrict the search. The other fields
   * of the previous HomeSize are kept through copy. If the result is empty, the method returns
   * null; for example, 0 bedrooms and 2 bathrooms give HomeSize(bedrooms = null, bathrooms = 2),
   * which is returned.
   */
  private fun getHomeSize(): HomeSize? {
    val bathrooms = _numberOfBathrooms.value.let { if (it <= 0) null else it }
    val bedrooms = _numberOfBedrooms.value.let { if (it <= 0) null else it }

    val oldHome = _searchRequest.value.lastSearchDetails.home

    val homeSize =
            (oldHome?.homeSize ?: HomeSize())
                    .copy(bedrooms = bedrooms, bathrooms = bathrooms)

    return if (homeSize.isEmpty) {
      null
    } else {
      homeSize
    }
  }

  /**
   * Returns null when no place was chosen; otherwise the coordinate is built from the prediction's
   * placeId and its name and address are copied.
   */
  private fun preferredDestination(): PreferredDestination? {
    return _reverseSearchPlace.value?.let {
      PreferredDestination(
              coordinate = PreferredDestinationHelper.create(it.placeId),
              address = it.address,
              name = it.name
      )
    }
  }

  /**
   * Collects every home-level value; if all of them are null, the whole home filter is dropped,
   * and any previous home filter is discarded too. Otherwise the previous filter is copied so that
   * fields this screen does not set survive, and each getter is called again to fill in the fields
   * it does set.
   */
  private fun searchHomeRequest(): HomeSearchFilter? {
    val isHomeDetails = listOf(
            getPropertyType(),
            isPrimary(),
            getAmenities(),
            getExcludedAnimalLists(),
            isPrivateRoom(),
            getEcoFriendly(),
            getHomeSize()
    )
    val shouldSearchHome = isHomeDetails.any { it != null }

    return if (shouldSearchHome) {
      (_searchRequest.value.lastSearchDetails.home ?: HomeSearchFilter()).copy(
              amenities = getAmenities(),
              ecoFriendly = getEcoFriendly(),
              excludedAnimalLists = getExcludedAnimalLists(),
              primary = isPrimary(),
              privateRoom = isPrivateRoom(),
              homeSize = getHomeSize(),
              propertyType = getPropertyType()
      )
    } else {
      null
    }
  }

  /**
   * Clears the last event so that observers do not act on a FiltersSelectedEvent a second time.
   */
  fun resetSearch() {
    viewModelScope.launch {
      _searchEvent.value = SearchEvent.None
    }
  }

  /**
   * Clears every control back to its default. enableReset runs after all the clears so that it
   * sees the defaults and disables reset. Only then is the request reset and sent as a
   * FiltersSelectedEvent, so the receiver gets the already reset request.
   */
  fun resetSearchAndPopBack() {
    viewModelScope.launch {
      _reverseSearchPlace.emit(null)
      _additionalFilterList.emit(listOf())
      _isResponseRateChecked.emit(false)
      _isVerifiedHomesChecked.emit(false)
      _isLuxuryHomeChecked.emit(false)
      _isEcoFriendlyChecked.emit(false)
      _isExtraBedChecked.emit(false)
      _numberOfBedrooms.emit(0)
      _numberOfBathrooms.emit(0)
      _guestPointRange.emit(guestPointsRange)
      _guestPoints.emit(null)
      _predictions.emit(listOf())
      _selectedTypeOfPlace.emit(listOf())
      _selectedResidenceTypeList.emit(listOf())
      _selectedPropertyTypeList.emit(listOf())
      _selectedAmenities.emit(listOf())
      _selectedExchangeTypeList.emit(listOf())
      _selectedPetsAllergic.emit(listOf())
      enableReset()
      _searchRequest.emit(_searchRequest.value.reset())

      _searchEvent.value =
              SearchEvent.FiltersSelectedEvent(_searchRequest.value)
    }
  }

  /**
   * All values are read from the current request before any coroutine starts, so every launch
   * below works on the same snapshot. Selections that the last search does not set are left as
   * they are, not cleared, and enableReset is not called here.
   */
  fun restoreValueFromLastSearch() {
    val filters = _searchRequest.value.lastSearchDetails.filters

    val guestPoints = _searchRequest.value.lastSearchDetails.guestPoints

    val home = _searchRequest.value.lastSearchDetails.home

    val calendar = _searchRequest.value.lastSearchDetails.calendar

    val exchangeTypes = calendar?.exchangeTypes ?: emptyList()

    val showLuxuryHome =
            _searchRequest.value.lastSearchDetails.showLuxuryHome

    // The three checkbox flags are derived from the same slug list that is restored into
    // _additionalFilterList, so later updateNoExtraBed and related calls add to or remove from a
    // list that agrees with the flags.
    val emitExtraBed =
            filters?.contains(SearchFilterAdditional.NO_PUT_UP_BED.slug)
                    ?: false
    val emitVerifiedHomes =
            filters?.contains(SearchFilterAdditional.HOME_VERIFIED.slug)
                    ?: false
    val emitResponseRate = filters?.contains(SearchFilterAdditional.MIN_RESPONSE_RATE.slug) ?: false

    viewModelScope.launch {
      _isExtraBedChecked.emit(emitExtraBed)
      _isVerifiedHomesChecked.emit(emitVerifiedHomes)
      _isResponseRateChecked.emit(emitResponseRate)
      _additionalFilterList.emit(filters ?: listOf())
    }

    viewModelScope.launch {
      _guestPoints.emit(guestPoints)
    }

    viewModelScope.launch {
      _numberOfBathrooms.emit(home?.homeSize?.bathrooms ?: 0)
    }

    viewModelScope.launch {
      _numberOfBedrooms.emit(home?.homeSize?.bedrooms ?: 0)
    }

    viewModelScope.launch {
      // Any non-null ecoFriendly value counts as checked, which matches getEcoFriendly emitting a
      // value only when checked.
      _isEcoFriendlyChecked.emit(home?.ecoFriendly != null)
    }

    viewModelScope.launch {
      // Compared with true because showLuxuryHome may be null, as isLuxuryHome sends it.
      _isLuxuryHomeChecked.emit(showLuxuryHome == true)
    }

    viewModelScope.launch {
      // Rebuilds the exchange-type selection from the fixed exchangeTypeList, keeping each entry
      // whose slug appears in the saved calendar; an absent calendar gives an empty selection.
      _selectedExchangeTypeList.emit(
              exchangeTypeList.filter { exchangeTypes.contains(it.slug) })
    }

    viewModelScope.launch {
      // The slug is looked up in SearchFilterDataList first and in RealSearchFilterData only when
      // nothing matches. When the last search has no property type, the current selection is left
      // untouched.
      home?.propertyType?.let { propertyType ->
        _selectedPropertyTypeList.value =
                SearchFilterDataList.filter { it.slug == propertyType }.ifEmpty {
                  RealSearchFilterData.filter { it.slug == propertyType }
                }
      }
    }

    viewModelScope.launch {
      // Only true restores the place-type selection; false or null leaves the current selection
      // unchanged.
      if (home?.privateRoom == true) {
        _selectedTypeOfPlace.emit(
                SearchFilterDataList.filter { it.id == 1 }.ifEmpty {
                  RealSearchFilterData.filter { it.id == 1 }
                })
      }
    }

    viewModelScope.launch {
      if (home?.primary == true) {
        // A primary residence is the one with id 0
        _selectedResidenceTypeList.emit(
                SearchFilterResidenceEnum.values().filter { it.ordinal == 0 }
                        .map {
                          // The enum ordinal becomes the item id, so the restored entry reads back
                          // as primary in isPrimary.
                          SearchFilterResidence(
                                  it.ordinal,
                                  it.slug,
                                  it.image,
                                  it.displayName
                          )
                        })
      }
    }

    viewModelScope.launch {
      // Every SearchFilterAmenitiesEnum entry whose slug is in the saved amenities becomes a
      // selected item, with its ordinal as id; slugs that match no enum entry are dropped.
      _selectedAmenities.emit(
              SearchFilterAmenitiesEnum.values().map {
                if (home?.amenities?.contains(it.slug) == true) {
                  SearchFilterAmenities(
                          id = it.ordinal,
                          slug = it.slug,
                          image = it.image,
                          displayName = it.displayName,
                          parent = it.type
                  )
                } else {
                  null
                }
              }.filterNotNull().toList()
      )
    }

    viewModelScope.launch {
      // Pet allergies are rebuilt from the same SearchFilterAmenitiesEnum, matched against
      // excludedAnimalLists instead of amenities.
      _selectedPetsAllergic.emit(
              SearchFilterAmenitiesEnum.values().map {
                if (home?.excludedAnimalLists?.contains(it.slug) == true) {
                  SearchFilterAmenities(
                          id = it.ordinal,
                          slug = it.slug,
                          image = it.image,
                          displayName = it.displayName,
                          parent = it.type
                  )
                } else {
                  null
                }
              }.filterNotNull().toList()
      )
    }
  }

  /**
   * The new request is built synchronously from the current flow values before the coroutine
   * starts. Only the home, guest points, filters, calendar, luxury flag and preferred destination
   * of lastSearchDetails are replaced; all its other fields come from the existing request.
   */
  fun submitFilter() {
    val currentSearchRequest = _searchRequest.value
    val lastSearchDetails = _searchRequest.value.lastSearchDetails

    val metaSearchDetails = lastSearchDetails.copy(
            home = searchHomeRequest(),
            guestPoints = _guestPoints.value,
            filters = getFilters()?.takeIf { it.isNotEmpty() },
            calendar = getCalendar(),
            showLuxuryHome = isLuxuryHome(),
            preferredDestination = preferredDestination()
    )

    val searchRequest =
            currentSearchRequest.copy(lastSearchDetails = metaSearchDetails)

    viewModelScope.launch {
      _searchRequest.emit(
              searchRequest
      )

      // Reads _searchRequest after the emit, so the event carries the request that was just
      // stored.
      _searchEvent.value =
              SearchEvent.FiltersSelectedEvent(_searchRequest.value)
    }
  }

  fun updateEcoFriendly(isChecked: Boolean) {
    viewModelScope.launch {
      _isEcoFriendlyChecked.emit(isChecked)
      enableReset()
    }
  }

  /**
   * Works on a copy of the list so that the emitted value is a new list and the StateFlow sees a
   * change. An argument that is not a SearchFilterExchangeType is ignored and nothing is emitted.
   */
  fun updateExchangeType(selectedExchangeType: SearchFilterDataAll) {
    val exchangeTypeList = _selectedExchangeTypeList.value.toMutableList()
    if (selectedExchangeType is SearchFilterExchangeType) {
      exchangeTypeList.addOrRemove(selectedExchangeType)
      viewModelScope.launch {
        _selectedExchangeTypeList.emit(exchangeTypeList)
        enableReset()
      }
    }
  }

  /**
   * The floats are truncated by toInt, so a range of 10.7..300.0 gives rangeMin 10 and rangeMax
   * 300, which emits GuestPointRange(min 10, max null). An open end at either bound becomes null
   * on that side only.
   */
  fun updateGuestPointRange(
          closedFloatingPointRange: ClosedFloatingPointRange<Float>
  ) {
    viewModelScope.launch {
      _guestPointRange.emit(closedFloatingPointRange)
      val rangeMin = _guestPointRange.value.start.toInt()
      val rangeMax = _guestPointRange.value.endInclusive.toInt()

      // The full 0..250 range means no guest point filter
      if (rangeMin <= 0 && rangeMax >= 250) {
        _guestPoints.emit(null)
      } else {
        _guestPoints.emit(
                GuestPointRange(
                        guestPointMin = if (rangeMin > 0) rangeMin else null,
                        guestPointMax = if (rangeMax < 250) rangeMax else null
                )
        )
      }

      enableReset()
    }
  }

  fun updateLuxuryHome(isChecked: Boolean) {
    viewModelScope.launch {
      _isLuxuryHomeChecked.emit(isChecked)
      enableReset()
    }
  }

  /**
   * The list is copied and edited before the coroutine runs; the flag and the list are then
   * emitted together so that they stay in step before enableReset checks them.
   */
  fun updateNoExtraBed(isChecked: Boolean) {
    val newAdditionalFilterList = _additionalFilterList.value.toMutableList()
    if (isChecked) {
      newAdditionalFilterList.add(SearchFilterAdditional.NO_PUT_UP_BED.slug)
    } else {
      newAdditionalFilterList.remove(SearchFilterAdditional.NO_PUT_UP_BED.slug)
    }

    viewModelScope.launch {
      _isExtraBedChecked.emit(isChecked)
      _additionalFilterList.emit(newAdditionalFilterList)
      enableReset()
    }
  }

  /**
   * The value is read inside the coroutine, and a decrement never goes below 0, so repeated taps
   * on minus at 0 keep it at 0.
   */
  fun updateNumberOfBathRooms(isIncrement: Boolean) {
    viewModelScope.launch {
      val currentBathRoom = _numberOfBathrooms.value

      if (isIncrement) {
        _numberOfBathrooms.emit(currentBathRoom + 1)
      } else {
        _numberOfBathrooms.emit(
                maxOf(currentBathRoom - 1, 0)
        )
      }

      enableReset()
    }
  }

  fun updateNumberOfBedRooms(isIncrement: Boolean) {
    viewModelScope.launch {
      val currentBedRoom = _numberOfBedrooms.value

      if (isIncrement) {
        _numberOfBedrooms.emit(currentBedRoom + 1)
      } else {
        _numberOfBedrooms.emit(
                maxOf(currentBedRoom - 1, 0)
        )
      }

      enableReset()
    }
  }

  /**
   * Follows the same copy, addOrRemove and emit pattern as updateExchangeType; a selection only
   * affects the request when exactly one property type remains, as getPropertyType requires.
   */
  fun updatePropertyType(propertyType: SearchFilterDataAll) {
    val propertyList = _selectedPropertyTypeList.value.toMutableList()
    if (propertyType is SearchFilterData) {
      propertyList.addOrRemove(propertyType)
      viewModelScope.launch {
        _selectedPropertyTypeList.emit(propertyList)
        enableReset()
      }
    }
  }

  fun updateResponseRate(isChecked: Boolean) {
    val newAdditionalFilterList = _additionalFilterList.value.toMutableList()
    if (isChecked) {
      newAdditionalFilterList.add(SearchFilterAdditional.MIN_RESPONSE_RATE.slug)
    } else {
      newAdditionalFilterList.remove(SearchFilterAdditional.MIN_RESPONSE_RATE.slug)
    }

    viewModelScope.launch {
      _isResponseRateChecked.emit(isChecked)
      _additionalFilterList.emit(newAdditionalFilterList)
      enableReset()
    }
  }

  /**
   * Replaces the whole request without touching the controls; restoreValueFromLastSearch has to be
   * called afterwards to show its values.
   */
  fun updateSearchRequest(searchRequest: SearchRequest) {
    viewModelScope.launch {
      _searchRequest.emit(searchRequest)
    }
  }

  fun updateSelectedAmenities(selectedAmenity: SearchFilterDataAll) {
    val amenities = _selectedAmenities.value.toMutableList()
    if (selectedAmenity is SearchFilterAmenities) {
      amenities.addOrRemove(selectedAmenity)
      viewModelScope.launch {
        _selectedAmenities.emit(amenities)
        enableReset()
      }
    }
  }

  /**
   * A null location clears the preferred destination that submitFilter sends.
   */
  fun updateSelectedLocation(selectedLocation: PlacePrediction?) {
    viewModelScope.launch {
      _reverseSearchPlace.emit(selectedLocation)
      enableReset()
    }
  }

  /**
   * Pet allergies use SearchFilterAmenities items, like amenities, but are kept in their own list
   * and sent as excluded animals.
   */
  fun updateSelectedPetsAllergic(selectedPetAllergic: SearchFilterDataAll) {
    val petAllergic = _selectedPetsAllergic.value.toMutableList()
    if (selectedPetAllergic is SearchFilterAmenities) {
      petAllergic.addOrRemove(selectedPetAllergic)
      viewModelScope.launch {
        _selectedPetsAllergic.emit(petAllergic)
        enableReset()
      }
    }
  }

  /**
   * The selection only affects the request when exactly one place type remains, as isPrivateRoom
   * requires.
   */
  fun updateSelectedPlaceType(selectedTypePlace: SearchFilterDataAll) {
    val placeTypeList = _selectedTypeOfPlace.value.toMutableList()
    if (selectedTypePlace is SearchFilterData) {
      placeTypeList.addOrRemove(selectedTypePlace)
      viewModelScope.launch {
        _selectedTypeOfPlace.emit(placeTypeList)
        enableReset()
      }
    }
  }

  /**
   * The selection only affects the request when exactly one residence remains, as isPrimary
   * requires.
   */
  fun updateSelectedResidence(selectedResidence: SearchFilterDataAll) {
    val residenceList = _selectedResidenceTypeList.value.toMutableList()
    if (selectedResidence is SearchFilterResidence) {
      residenceList.addOrRemove(selectedResidence)
      viewModelScope.launch {
        _selectedResidenceTypeList.emit(residenceList)
        enableReset()
      }
    }
  }

  fun updateVerifiedHomes(isChecked: Boolean) {
    val newAdditionalFilterList = _additionalFilterList.value.toMutableList()
    if (isChecked) {
      newAdditionalFilterList.add(SearchFilterAdditional.HOME_VERIFIED.slug)
    } else {
      newAdditionalFilterList.remove(SearchFilterAdditional.HOME_VERIFIED.slug)
    }

    viewModelScope.launch {
      _isVerifiedHomesChecked.emit(isChecked)
      _additionalFilterList.emit(newAdditionalFilterList)
      enableReset()
    }
  }

  /**
   * Debounces typing: each call cancels the previous job, and the lookup starts only after 300 ms
   * without a newer call. Results are kept only when their name contains the query, compared in
   * lower case with Locale.ROOT, and at most the first 4 are emitted. A null result leaves the
   * earlier predictions in place.
   */
  fun getPredictions(constraint: String) {
    predictionsJob?.cancel()

    predictionsJob = viewModelScope.launch {
      delay(300)
      val predictions =
              locationRepository.getPlacePredictions(
                      constraint,
                      LocationRepository.PredictionType.POLYGON
              )?.filter {
                it.name?.lowercase(Locale.ROOT)?.contains(constraint.lowercase(
                        Locale.ROOT
                )) ?: false
              }
      predictions?.let {
        _predictions.emit(it.take(4))
      }
    }
  }
}

package com.gardevel.android.components.search

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.date.DateFormatter
import app.location.Location2
import app.search.BoundsConverter
import app.search.Calendar2
import app.search.Duration
import app.search.LastSearchQuery
import app.search.LocationPolygon
import app.search.LocationReq
import app.search.Period
import app.search.PeriodType
import app.search.SearchAvailability
import app.search.SearchHomeRequest
import app.search.SearchHomeSize
import app.search.SearchHomeSizeBeds
import app.search.SearchQuery
import com.gardevel.android.components.calendar.model.CalendarUiState
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.components.searchDestination.model.Guests
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The state is exposed only through state flows, so the mutable collection warning is suppressed
 * for this class.
 */
@SuppressLint("MutableCollectionMutableState")
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val userRepository: UserRepository,
    private val systemLocationUtil: SystemLocationUtil,
    private val locationProvider: LocationProvider,
    private val networkMonitor: NetworkMonitor,
    private val searchNavigationState: SearchNavigationState,
    private val appConfigProvider: AppConfigProvider,
    authRepository: AuthRepository
) : ViewModel() {

   private val _searchDestinationType = MutableStateFlow<SearchDestinationType>(SearchDestinationType.None)
   val searchDestinationType = _searchDestinationType.asStateFlow()

   private var _selectedLocation = MutableStateFlow<Location2?>(null)
   val selectedLocation = _selectedLocation.asStateFlow()

   private val _selectedSortType = MutableStateFlow<SortType?>(null)
   val selectedSortType = _selectedSortType.asStateFlow()


   /**
    * Resets results, the pending request, selections and the calendar; more pages is set to true
    * so that the next search can page again.
    */
   fun clearState() {
       // Clear Search results
       _searchResultsState.value = _searchResultsState.value.copy(
           morePagesAvailable = true,
           loading = false,
           error = null,
           result = null,
           bounds = null,
           polygon = null,
           pageId = 0,
           hasClusters = false
       )

       // Reset current search
       _searchRequest.value = _searchRequest.value.copy(
           searchQuery =  SearchQuery(
               home = SearchHomeRequest(size = SearchHomeSize(beds = SearchHomeSizeBeds())),
           ),
           lastSearch = null
       )

       // Reset selections
       _searchDestinationType.value = SearchDestinationType.None
       _selectedLocation.value = null
       _selectedSortType.value = null

       // Reset Calendar
       calendarState.resetCalendar()
   }

   fun submitSearch(
       searchDestinationType: SearchDestinationType,
       guests: Guests,
       searchAllProperties: Boolean
   ) {
       // The emit runs in a coroutine, so the request below is built without waiting for it.
       viewModelScope.launch {
           _searchDestinationType.emit(searchDestinationType)
       }

       // Built from the results state, not from the current request, so location, availability and
       // calendar are replaced below and not merged with the previous search.
       var searchRequest = _searchResultsState.searchRequest()

       // Exchange types are carried over from the current request so that each branch below keeps
       // them in the new calendar.
       val exchangeTypes = this.searchRequest.searchQuery.calendar?.exchangeTypes
       var location: LocationReq? = null
       var calendar: Calendar2? = null
       var lastSearchQuery: LastSearchQuery? = null
       var availability: SearchAvailability? = null

       when (searchDestinationType) {
           is SearchDestinationType.FixedDate -> {
               val start = searchDestinationType.calendarState.calendarUiState
                   .value.selectedDays.firstOrNull()?.startDate
               val end = searchDestinationType.calendarState.calendarUiState
                   .value.selectedDays.firstOrNull()?.endDate

               val destination = searchDestinationType.destination

               // Only the day-based flexibility types count here; any other type sends no
               // flexibility.
               val flexibilityDays: Int? = when (searchDestinationType.flexibility) {
                   is CalendarFlexibility.FlexibilityType.OneDay -> searchDestinationType.flexibility.value.toInt()
                   is CalendarFlexibility.FlexibilityType.ThreeDays -> searchDestinationType.flexibility.value.toInt()
                   is CalendarFlexibility.FlexibilityType.SevenDays -> searchDestinationType.flexibility.value.toInt()
                   else -> null
               }

               // A single period is sent as soon as either bound is known
               calendar = Calendar2(
                   exchangeTypes = exchangeTypes,
                   dateRanges = if (start == null && end == null) null else listOf(
                       Period(
                           from = start?.let { DateFormatter.LocalDateFormatter.format(it) },
                           to = end?.let { DateFormatter.LocalDateFormatter.format(it) }
                       )
                   ),
                   flexibility = flexibilityDays
               )

               // Availability needs both bounds, unlike the calendar period above, which is sent
               // with a single bound and a null on the other side.
               if (start != null && end != null)
                   availability = SearchAvailability(
                       period = Period(
                           from = DateFormatter.LocalDateFormatter.format(start),
                           to = DateFormatter.LocalDateFormatter.format(end)
                       )
                   )

               // Only one of polygon and bounds is set: when the destination has an id it is sent
               // as a polygon reference and the bbox is dropped, so bounds are used only for
               // destinations without an id.
               destination?.let {
                   location = LocationReq(
                       polygon = it.id?.let { id -> LocationPolygon(locationId = id) },
                       bounds = it.bbox
                           ?.let { bbox -> BoundsConverter.boundsFromList(bbox) }
                           ?.takeIf { _ -> it.id == null }
                   )
                   // For fixed dates the last search is set only when a destination is chosen; the
                   // other branches always set it.
                   lastSearchQuery = LastSearchQuery(place = it.label)
               }
           }

           is SearchDestinationType.FlexibleDates -> {
               // Only the period-based flexibility types give a duration kind; any other type
               // leaves the kind null.
               val flexibilityType: PeriodType? = when (val flexibility = searchDestinationType.flexibility) {
                   is CalendarFlexibility.FlexibilityType.WeekEnd -> flexibility.value
                   is CalendarFlexibility.FlexibilityType.OneWeek -> flexibility.value
                   is CalendarFlexibility.FlexibilityType.TwoWeeks -> flexibility.value
                   is CalendarFlexibility.FlexibilityType.OneMonth -> flexibility.value
                   else -> null
               }

               val destination = searchDestinationType.destination
               destination?.let {
                   location = LocationReq(
                       polygon = it.id?.let { id -> LocationPolygon(locationId = id) },
                       bounds = it.bbox?.let { bbox -> BoundsConverter.boundsFromList(bbox) }?.takeIf { _ -> it.id == null }
                   )
               }

               // An empty period list is sent as null, not as an empty list.
               val flexibilityPeriods = searchDestinationType.flexibleDatesPeriods.takeIf { it.isNotEmpty() }

               calendar = Calendar2(
                   exchangeTypes = exchangeTypes,
                   dateRanges = flexibilityPeriods,
                   duration = Duration(kind = flexibilityType?.label)
               )

               // The place label is recorded even when no location is sent, and it is null when
               // there is no destination.
               lastSearchQuery = LastSearchQuery(place = searchDestinationType.destination?.label)
           }

           is SearchDestinationType.LastMinute -> {
               val start = searchDestinationType.from
               val end = searchDestinationType.to
               val destination = searchDestinationType.destination

               destination?.let {
                   location = LocationReq(
                       polygon = it.id?.let { id -> LocationPolygon(locationId = id) },
                       bounds = it.bbox?.let { bbox -> BoundsConverter.boundsFromList(bbox) }?.takeIf { _ -> it.id == null }
                   )
               }

               // Last minute always sends exactly one period from the given dates and a one-night
               // duration.
               calendar = Calendar2(
                   exchangeTypes = exchangeTypes,
                   dateRanges = listOf(
                       Period(
                           from = DateFormatter.LocalDateFormatter.format(start),
                           to = DateFormatter.LocalDateFormatter.format(end)
                       )
                   ),
                   duration = Duration(numberOfNights = 1)
               )

               lastSearchQuery = LastSearchQuery(place = searchDestinationType.destination?.label)
           }

           else -> {}
       }

       val adultsNum = guests.adults
       val childrenNum = guests.children
       val babiesNum = guests.babies

       // Other home size fields from the current request are kept; only the beds are replaced with
       // the chosen guest counts.
       val searchHomeRequest = this.searchRequest.searchQuery.home?.size ?: SearchHomeSize()
       searchRequest = searchRequest.copy(
           searchQuery =
               searchRequest.searchQuery.copy(
                   home = (this.searchRequest.searchQuery.home ?: SearchHomeRequest()).copy(
                       size = searchHomeRequest.copy(
                           beds = SearchHomeSizeBeds(
                               adults = adultsNum,
                               children = childrenNum,
                               babies = babiesNum
                           )
                       )
                   ),
                   location = location,
                   availability = availability,
                   calendar = calendar,
               ),
           lastSearch = lastSearchQuery
       )
       // Starts again from the first page with the request built above.
       fetchHomeWithRequest(
           searchRequest = searchRequest,
           fromScratch = true,
           searchAllProperties = searchAllProperties)
   }


   fun updateCalendarStateUi(calendarUiState: CalendarUiState) {
       viewModelScope.launch {
           calendarState.updateCalendarUiState(calendarUiState)
       }
   }

   fun updateFlexibilityType(flexibilityType: CalendarFlexibility.FlexibilityType) {
       // The scope is passed on so that any work the calendar state starts ends when the view
       // model is cleared.
       viewModelScope.launch {
           calendarState.updateFlexibility(
               flexibilityType,
               viewModelScope
           )
       }
   }

   fun updateHomeAlreadyContacted(homeId: Int?) {
       viewModelScope.launch {
           // Builds a new list so that collectors see a change; homes whose userMeta is null stay
           // as they are. A null homeId matches only items whose homeId is also null.
           _searchResultsState.update { state ->
               // create a new list with the updated item
               val updated = state.result?.map { item ->
                   if (item.homeId == homeId) {
                       item.copy(
                           // mark the home as already contacted
                           userMeta = item.userMeta?.withAlreadyContacted(true)
                       )
                   } else item
               }

               // return new UI state with the updated result
               state.copy(result = updated)
           }
       }
   }

   /**
    * The calendar state gets the view model scope so that its own work is cancelled with the view
    * model.
    */
   fun updateNumberOfAdults(increment: Boolean) {
       viewModelScope.launch {
           calendarState.updateNumberOfAdults(increment, viewModelScope)
       }
   }

   fun updateNumberOfBabies(increment: Boolean) {
       viewModelScope.launch {
           calendarState.updateNumberOfBabies(increment, viewModelScope)
       }
   }

   fun updateNumberOfChildren(increment: Boolean) {
       viewModelScope.launch {
           calendarState.updateNumberOfChildren(increment, viewModelScope)
       }
   }

   fun updateSearchDestinationType(searchDestinationType: SearchDestinationType) {
       viewModelScope.launch {
           _searchDestinationType.emit(searchDestinationType)
       }
   }

   fun updateSelectedLocation(location: Location2?) {
       viewModelScope.launch {
           _selectedLocation.emit(location)
       }
   }

   fun updateSelectedSortType(sortType: SortType) {
       viewModelScope.launch {
           _selectedSortType.emit(sortType)
       }
   }
}

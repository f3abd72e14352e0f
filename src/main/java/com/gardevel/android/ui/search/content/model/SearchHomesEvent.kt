/*
 * Defines the closed set of events that can start or change a home search, each subtype carrying
 * only the data its case needs, so a `when` over SearchHomesEvent can cover every case without an
 * else branch.
 */
package com.gardevel.android.ui.search.content.model

import search2.LastSearch
import app.search.SearchRequest
import app.location.Location
import com.gardevel.android.components.search.SortType
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import com.google.android.gms.maps.model.LatLngBounds
import java.util.Date

sealed class SearchHomesEvent {
    /**
     * Data-free cases are objects, so one shared instance serves every use and can be matched by
     * identity.
     */
    object None : SearchHomesEvent()
    object LoadMoreHomes : SearchHomesEvent()
    data class ToggleDualSearch(val isShown: Boolean) : SearchHomesEvent()
    data class WithTextLocation(val place: String) : SearchHomesEvent()

    data class WithRequest(val searchRequest: SearchRequest) : SearchHomesEvent()
    data class FromMap(val bounds: LatLngBounds) : SearchHomesEvent()
    data class FromLastSearch(val lastSearch: LastSearch) : SearchHomesEvent()

    /**
     * Each traveller count is nullable, so any one of them can be left unset on its own.
     */
    data class WithTravellers(val adults: Int?, val children: Int?, val babies: Int?) : SearchHomesEvent()
    data class WithAutocompleteLocation(val place: Location) : SearchHomesEvent()

    /**
     * Both dates may be null, and updateQueryWithNewLocation is false unless the caller passes it.
     */
    data class WithDates(
        val startDate: Date?,
        val endDate: Date?,
        val searchDestinationType: SearchDestinationType,
        val updateQueryWithNewLocation: Boolean = false,
    ) : SearchHomesEvent()

    data class WithSort(val sortType: SortType, val isFromMap: Boolean) : SearchHomesEvent()

    data class FromAlert(val alert: AlertsModel) : SearchHomesEvent()
}

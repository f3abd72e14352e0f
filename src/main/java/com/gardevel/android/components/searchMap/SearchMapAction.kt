/*
 * Defines the closed set of events the search map reports to an action handler, so a when over
 * them can cover every case without an else branch.
 */
package com.gardevel.android.components.searchMap

import app.home2.HomeResponse
import com.google.android.gms.maps.model.LatLngBounds
import com.gardevel.android.components.search.SortType

sealed class SearchMapAction {
	/**
	 * The home is nullable here, unlike in HomeClicked.
	 */
	data class MarkerClicked(val home: HomeResponse?) : SearchMapAction()

	data object FilterClicked : SearchMapAction()

	data class HomeClicked(val home: HomeResponse) : SearchMapAction()

	data object GuestsClick : SearchMapAction()

	data object DateClick : SearchMapAction()

	data object MapLegendClicked : SearchMapAction()

	data object MapLegendLearnMore : SearchMapAction()

	/**
	 * Carries the map bounds along with the refresh request.
	 */
	data class RefreshResult(val bounds: LatLngBounds) : SearchMapAction()

	data class SortUpdate(val sortType: SortType) : SearchMapAction()
}

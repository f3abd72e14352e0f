/*
 * Binds one home to a marker click and reports that home as the selected home.
 */
package com.gardevel.android.components.searchMap

import app.home2.HomeResponse
import com.google.android.gms.maps.model.Marker

internal class SearchMapMarkerClick(
    private val onSelectedHomeUpdate: (HomeResponse) -> Unit,
    private val home: HomeResponse,
) : (Marker) -> Boolean {

    override fun invoke(marker: Marker): Boolean {
        onSelectedHomeUpdate(home)
        // False leaves the click unconsumed, so the map's default marker handling still runs.
        return false
    }
}

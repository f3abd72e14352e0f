/*
 * Derives map bounds and two result lists from a search UI state. The two lists split result at
 * totalMainSearch. With 5 results and a total of 3, the visible list holds the first 3 and the
 * dual list the last 2. A negative total puts all 5 in the visible list and leaves the dual list
 * empty.
 */
package com.gardevel.android.components.extensions

import app.home2.HomeResponse
import com.gardevel.android.components.search.SearchUiState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The bounds holding every result that has coordinates; null when none has.
 */
fun SearchUiState.getLatLngBounds(): LatLngBounds? {
    val points = result.orEmpty().mapNotNull { home ->
        val latitude = home.homeLocation?.latitude
        val longitude = home.homeLocation?.longitude
        // A home missing either coordinate is skipped rather than placed at a default point.
        if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
    }
    // LatLngBounds.Builder.build throws when no point was included, so an empty list returns null
    // before the builder is touched.
    if (points.isEmpty()) return null
    return LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
}

/**
 * The main results, listed before the dual results; all of them while the main total is unknown.
 */
fun SearchUiState.getVisibleResults(): List<HomeResponse> =
    if (totalMainSearch < 0) result.orEmpty() else result.orEmpty().take(totalMainSearch)

/**
 * The dual (extended) results, appended after the main ones.
 */
fun SearchUiState.getDualSearchResults(): List<HomeResponse> =
    if (totalMainSearch < 0) emptyList() else result.orEmpty().drop(totalMainSearch)

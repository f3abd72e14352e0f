/*
 * Works out map drawing sizes from the visible region.
 */
package com.gardevel.android.ui.map

import android.location.Location
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLngBounds

class MapFullScreenViewModel : ViewModel() {

    /**
     * Radius in metres of the circle drawn around the home: a quarter of the shorter side of the
     * visible region, so the circle keeps the same size on screen at every zoom. Without bounds it
     * is 0.0.
     */
    fun getCircleRadius(mapLatLngBounds: LatLngBounds?): Double {
        val bounds = mapLatLngBounds ?: return 0.0
        // distanceBetween writes its result into the first slot of the array.
        val width = FloatArray(1)
        val height = FloatArray(1)
        // Width is measured along the southern edge and height along the western edge, both in
        // metres.
        Location.distanceBetween(
            bounds.southwest.latitude, bounds.southwest.longitude,
            bounds.southwest.latitude, bounds.northeast.longitude, width
        )
        Location.distanceBetween(
            bounds.southwest.latitude, bounds.southwest.longitude,
            bounds.northeast.latitude, bounds.southwest.longitude, height
        )
        // Example: a region 2,000 m wide and 4,000 m high gives 500.0.
        return minOf(width[0], height[0]) / 4.0
    }
}

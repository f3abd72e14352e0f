/*
 * Holds an optional geo point and an address; position turns the point into a Maps LatLng on each
 * read.
 */
package com.gardevel.android.components.home.models

import com.google.android.gms.maps.model.LatLng
import app.search.GeoPoint

data class HomeLocationInfoUi(
    val value: GeoPoint? = null,
    val address: String = ""
) {
    val position: LatLng
        get() {
            // A null value gives LatLng(0.0, 0.0) instead of null.
            val latitude = value?.latitude ?: 0.0
            val longitude = value?.longitude ?: 0.0
            return LatLng(latitude, longitude)
        }
}

/*
 * Pairs a home with approximate map coordinates, as a Parcelable generated by the parcelize
 * plugin.
 */
package com.gardevel.android.ui.search.map.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.home2.HomeResponse

@Parcelize
data class SearchMapApproximateHome(
    val home: HomeResponse,
    val approximateLat: Double,
    val approximateLng: Double
) : Parcelable

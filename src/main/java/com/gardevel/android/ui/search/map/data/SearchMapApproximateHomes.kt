/*
 * Homes to show on the map, plus whether to animate the camera and an optional bounding box.
 */
package com.gardevel.android.ui.search.map.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchMapApproximateHomes(
    val homes: List<SearchMapApproximateHome>,
    val animateCamera: Boolean = false,
    val bbox: List<Double>? = null
) : Parcelable

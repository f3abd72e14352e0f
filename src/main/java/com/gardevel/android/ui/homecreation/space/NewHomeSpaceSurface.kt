/*
 * Holds an optional surface value with its unit; both fields default to null.
 */
package com.gardevel.android.ui.homecreation.space

import android.os.Parcelable
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewHomeSpaceSurface(
    val value: Int? = null,
    val unit: SurfaceUnit? = null
) : Parcelable

/*
 * An immutable, parcelable period of time with an optional availability type.
 */
package com.gardevel.android.ui.homecreation.availabilities

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import app.home2.AvailabilityType

@Parcelize
data class NewHomeAvailabilityRange(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val type: AvailabilityType?
) : Parcelable

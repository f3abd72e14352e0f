/*
 * Immutable screen state for a home's availability ranges, its loading and completion-rate flags,
 * and a pending navigation event or error.
 */
package com.gardevel.android.ui.homecreation.availabilities

import android.os.Parcel
import android.os.Parcelable

import com.gardevel.android.ui.calendar.refactored.CalendarDatesRange
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewHomeAvailabilitiesUiState(
    val availabilities: List<CalendarDatesRange> = emptyList(),
    val isAvailabilitiesLoading: Boolean = false,
    val isHomeCompletionRateLoading: Boolean = false,
    val isHomeCompletionRateUpToDate: Boolean = false,
    val navigationUiEvent: NewHomeNavigationUiEvent? = null,
    val errorUi: ErrorUi? = null,
) : Parcelable

/*
 * LiveData extensions for the availabilities screen state. They read the current date ranges with
 * a fallback and map availability types to calendar range types. They also merge partial updates
 * by copying the current value, so nothing changes until the LiveData holds a state.
 */
@file:JvmName("NewHomeAvailabilitiesUiStateKt")

package com.gardevel.android.ui.homecreation.availabilities

import androidx.lifecycle.MutableLiveData

import com.gardevel.android.ui.calendar.refactored.CalendarDatesRange
import com.gardevel.android.ui.calendar.refactored.CalendarDatesRangeType
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent

import app.home2.AvailabilityType

/**
 * Returns an empty list while the LiveData has no value yet.
 */
fun MutableLiveData<NewHomeAvailabilitiesUiState>.availabilities(): List<CalendarDatesRange> =
    value?.availabilities ?: emptyList()

// Up to date when flagged so, or when there are no availabilities yet.
val MutableLiveData<NewHomeAvailabilitiesUiState>.isCompletionRateUpToDate
    get() = value?.isHomeCompletionRateUpToDate == true || value?.availabilities.isNullOrEmpty()

/**
 * There is no else branch, so an AvailabilityType value that is not mapped here fails to compile.
 */
fun AvailabilityType.toCalendarDatesRangeType(): CalendarDatesRangeType = when (this) {
    AvailabilityType.ANY -> CalendarDatesRangeType.AVAILABLE_ALL_EXCHANGES_TYPE
    AvailabilityType.RECIPROCAL -> CalendarDatesRangeType.AVAILABILITY_RECIPROCAL_EXCHANGE
    AvailabilityType.GUESTPOINTS -> CalendarDatesRangeType.AVAILABLE_GUESTPOINTS_EXCHANGE
    AvailabilityType.BOOKED -> CalendarDatesRangeType.BOOKED
    // Days the owner closed are not open to any exchange: the calendar shows them as taken.
    AvailabilityType.UNAVAILABLE -> CalendarDatesRangeType.BOOKED
}

/**
 * A null argument keeps that field as it is, so a flag, event or error can't be reset to null
 * here. Assigning value must happen on the main thread. For example,
 * updateState(isAvailabilitiesLoading = true) on a state with three ranges keeps all three ranges.
 */
internal fun MutableLiveData<NewHomeAvailabilitiesUiState>.updateState(
    availabilities: List<CalendarDatesRange>? = null,
    isAvailabilitiesLoading: Boolean? = null,
    isHomeCompletionRateLoading: Boolean? = null,
    isHomeCompletionRateUpToDate: Boolean? = null,
    errorUi: ErrorUi? = null,
    event: NewHomeNavigationUiEvent? = null,
) {
    // Does nothing when no state has been set, so the caller must seed the LiveData first.
    value?.let { state ->
        value = state.copy(
            availabilities = availabilities ?: state.availabilities,
            isAvailabilitiesLoading = isAvailabilitiesLoading ?: state.isAvailabilitiesLoading,
            isHomeCompletionRateLoading = isHomeCompletionRateLoading
                ?: state.isHomeCompletionRateLoading,
            isHomeCompletionRateUpToDate = isHomeCompletionRateUpToDate
                ?: state.isHomeCompletionRateUpToDate,
            navigationUiEvent = event ?: state.navigationUiEvent,
            errorUi = errorUi ?: state.errorUi,
        )
    }
}

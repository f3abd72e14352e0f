/*
 * Immutable snapshot that CalendarState replaces on every change and that the calendar composables
 * read.
 */
package com.gardevel.android.components.calendar.model

import androidx.compose.ui.graphics.Color
import java.time.LocalDate

/**
 * What the calendar draws: the periods shown ([selectedDays], e.g. a home's availabilities), the
 * range the user is picking ([currentSelection], also listed in selectedDays while picked) and
 * how taps behave.
 */
data class CalendarUiState(
    val selectedDays: List<AvailabilityDates> = emptyList(),
    val currentSelection: AvailabilityDates? = null,
    val isCurrentSelectionLoading: Boolean = false,
    val allowClickBookedDates: Boolean = false,
    val isContactAllowed: Boolean = true,
    val pillColor: Color = Color.Unspecified,
) {
    /** The booked period holding [date], if any. */
    fun getBookedAvailabilityDates(date: LocalDate): AvailabilityDates? =
        selectedDays.firstOrNull {
            // Periods without booking details are skipped; where several cover the date, the first
            // in list order wins.
            it.bookedAvailabilityDetails != null && it.isDateInSelectedPeriod(date)
        }
}

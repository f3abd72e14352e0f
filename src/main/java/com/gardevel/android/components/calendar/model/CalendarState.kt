/*
 * All calendar changes go through calendarUiState, which is replaced with a new copy each time so
 * the composables reading it recompose. select turns taps into the range being picked and keeps
 * that range both as currentSelection and as the last entry of selectedDays. The helpers below
 * find it in that list by identity, so both must stay the same object. The month list is fixed at
 * construction from firstDashDate.
 */
package com.gardevel.android.components.calendar.model

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holder of a Compose calendar: the months shown from [firstDashDate] on, and the observable
 * [calendarUiState] that day taps change.
 */
class CalendarState(
    val selectionMode: CalendarSelectionMode = CalendarSelectionMode.RANGE,
    val firstDashDate: LocalDate = LocalDate.now(),
) {
    val calendarUiState = mutableStateOf(CalendarUiState())

    /**
     * Counted from the month of firstDashDate, so a date in May gives that May and the following
     * 35 months.
     */
    val listYearsMonth: List<YearMonth> =
        (0 until NUMBER_OF_MONTHS).map { YearMonth.from(firstDashDate).plusMonths(it.toLong()) }

    val listMonths: List<Month> = listYearsMonth.map { Month.of(it) }

    val flexibilityType = mutableStateOf<CalendarFlexibility.FlexibilityType?>(null)

    /**
     * Kept inside the UI state, which lets resetCalendar carry it over.
     */
    var pillColor: Color
        get() = calendarUiState.value.pillColor
        set(value) {
            calendarUiState.value = calendarUiState.value.copy(pillColor = value)
        }

    /**
     * Setting a day moves the selection: the picked range replaces the periods shown (one range
     * at a time), except in [CalendarSelectionMode.MULTIPLE_DATES] where it is added to them.
     */
    var selectedDay: LocalDate? = null
        set(value) {
            field = value
            if (value != null) {
                select(value, keepCurrentRange = false, keepOtherPeriods = selectionMode == CalendarSelectionMode.MULTIPLE_DATES)
            }
        }

    /**
     * A tap while picking availabilities: the periods shown stay, the picked range is added to
     * them. With [keepCurrentRange] a tap on a complete range widens it instead of starting anew.
     */
    fun setSelectedDayForAvailability(selectedDay: LocalDate, keepCurrentRange: Boolean = false) {
        select(selectedDay, keepCurrentRange, keepOtherPeriods = true)
    }

    /**
     * A first tap sets only the start. A second tap sets the end, or moves the start if the day is
     * earlier. A tap on a complete range starts a new one unless keepCurrentRange widens it. E.g.
     * taps on the 10th, 14th and 8th give an open range from the 10th, then the 10th to the 14th,
     * then a new range at the 8th.
     */
    private fun select(day: LocalDate, keepCurrentRange: Boolean, keepOtherPeriods: Boolean) {
        val state = calendarUiState.value
        val current = state.currentSelection
        val start = current?.startDate
        val end = current?.endDate
        val selection = when {
            selectionMode == CalendarSelectionMode.SINGLE_DATE ->
                AvailabilityDates(startDate = day, endDate = day)
            start == null -> AvailabilityDates(startDate = day)
            end == null ->
                if (day.isBefore(start)) current.copy(startDate = day)
                else current.copy(endDate = day)
            // Widening never shrinks the range: an earlier day moves the start, a later day moves
            // the end, and a day inside leaves the range as it was.
            keepCurrentRange ->
                if (day.isBefore(start)) current.copy(startDate = day)
                else current.copy(endDate = maxOf(end, day))
            else -> AvailabilityDates(startDate = day)
        }
        // The old range is removed by identity before the new one is appended, so an equal period
        // that is a different object stays listed.
        val others = if (keepOtherPeriods) state.selectedDays.filterNot { it === current } else emptyList()
        // Each new selection clears the loading flag, so the pulsing colour does not carry over to
        // it.
        calendarUiState.value = state.copy(
            currentSelection = selection,
            selectedDays = others + selection,
            isCurrentSelectionLoading = false,
        )
    }

    fun updateCalendarUiState(calendarUiState: CalendarUiState) {
        this.calendarUiState.value = calendarUiState
    }

    /** Drops the range being picked, from the selection and from the periods shown. */
    fun removeCurrentSelection() {
        val state = calendarUiState.value
        val current = state.currentSelection ?: return
        calendarUiState.value = state.copy(
            currentSelection = null,
            selectedDays = state.selectedDays.filterNot { it === current },
            isCurrentSelectionLoading = false,
        )
    }

    fun updateCurrentSelectionLoading(isLoading: Boolean) {
        calendarUiState.value = calendarUiState.value.copy(isCurrentSelectionLoading = isLoading)
    }

    /**
     * Gives the picked range its type and keeps it among the periods shown; the next tap starts
     * a new range.
     */
    fun updateCurrentSelectionAvailabilityType(availabilityType: HomeAvailabilityTypeUi) {
        val state = calendarUiState.value
        // The typed copy takes the old range's place by identity. With currentSelection cleared,
        // the next select finds no start and begins a new range.
        val current = state.currentSelection ?: return
        val typed = current.copy(availabilityType = availabilityType)
        calendarUiState.value = state.copy(
            currentSelection = null,
            selectedDays = state.selectedDays.map { if (it === current) typed else it },
        )
    }

    fun updateAllowClickBookedDates(allowClickBookedDates: Boolean) {
        calendarUiState.value = calendarUiState.value.copy(allowClickBookedDates = allowClickBookedDates)
    }

    fun updateIsContactAllowed(isContactAllowed: Boolean) {
        calendarUiState.value = calendarUiState.value.copy(isContactAllowed = isContactAllowed)
    }

    fun isNotEmpty(): Boolean = calendarUiState.value.selectedDays.isNotEmpty()

    fun resetCalendar() {
        // For null, selectedDay's setter only clears the field; the UI state is then rebuilt from
        // defaults, keeping only pillColor.
        selectedDay = null
        calendarUiState.value = CalendarUiState(pillColor = calendarUiState.value.pillColor)
        flexibilityType.value = null
    }

    fun updateFlexibility(flexibilityType: CalendarFlexibility.FlexibilityType, scope: CoroutineScope) {
        // The value is set inside a coroutine launched in scope, so when it lands depends on that
        // scope's dispatcher.
        scope.launch { this@CalendarState.flexibilityType.value = flexibilityType }
    }

    companion object {
        /** Three years of months, as the older calendar showed. */
        const val NUMBER_OF_MONTHS = 36
    }
}

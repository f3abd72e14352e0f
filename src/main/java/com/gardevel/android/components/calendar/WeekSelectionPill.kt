/*
 * Selection layer of the calendar grid: each AvailabilityDates is clipped to the visible days of
 * one Week row. Its day offsets from weekDate then become pixel offsets of fixed square cells.
 */
package com.gardevel.android.components.calendar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import com.gardevel.android.components.calendar.model.CalendarUiState
import com.gardevel.android.components.calendar.model.Week
import com.gardevel.android.ui.theme.calendarSelection
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Draws, behind the day cells of one week row, a rounded pill over each period of the state that
 * falls in the row (days of the row's own month only). Typed periods take their type's colour;
 * the range being picked takes the state's pill colour, grows with [selectedPercentageProvider]
 * and pulses with [selectedLoadingColorAnimation] while it is saved.
 */
@Composable
fun WeekSelectionPill(
    modifier: Modifier,
    week: Week,
    weekDate: LocalDate,
    state: CalendarUiState,
    cellSize: Dp,
    selectedPercentageProvider: () -> Float,
    selectedLoadingColorAnimation: () -> Color,
) {
    // An unspecified state colour falls back to the theme's calendarSelection, which also serves
    // typed periods whose type has no colour.
    val pillColor = state.pillColor.takeOrElse { calendarSelection }
    // With weekDate as the row's first day, the span runs six days on from it, clipped to the
    // row's month. Days of the neighbouring months in the first or last row therefore get no pill.
    val firstVisible = maxOf(weekDate, week.yearMonth.atDay(1))
    val lastVisible = minOf(weekDate.plusDays(6), week.yearMonth.atEndOfMonth())
    Canvas(modifier = modifier.fillMaxWidth().height(cellSize)) {
        val cellPx = cellSize.toPx()
        // The seven cells are centred in the row, as in Week.
        val rowStart = (size.width - cellPx * 7) / 2f
        state.selectedDays.forEach { period ->
            val start = period.startDate ?: return@forEach
            val end = period.endDate ?: start
            if (end.isBefore(firstVisible) || start.isAfter(lastVisible)) return@forEach
            val from = maxOf(start, firstVisible)
            val to = minOf(end, lastVisible)
            // firstIndex is the column of the first painted day and dayCount the number of painted
            // cells. E.g. a period from the 3rd to the 20th, in a row starting Monday the 14th,
            // paints columns 0 to 6.
            val firstIndex = ChronoUnit.DAYS.between(weekDate, from)
            val dayCount = ChronoUnit.DAYS.between(from, to) + 1
            val isCurrentSelection = period == state.currentSelection
            val color = when {
                isCurrentSelection && state.isCurrentSelectionLoading -> selectedLoadingColorAnimation()
                isCurrentSelection -> pillColor
                else -> period.availabilityType?.color?.takeOrElse { pillColor } ?: pillColor
            }
            // The fraction shortens the pill from its right end only; at 0.5 a seven-day pill
            // spans three and a half cells.
            val fraction = if (isCurrentSelection) selectedPercentageProvider() else 1f
            // A corner radius of half the cell height rounds the ends fully, so a full one-day
            // pill is a circle.
            drawRoundRect(
                color = color,
                topLeft = Offset(rowStart + firstIndex * cellPx, 0f),
                size = Size(dayCount * cellPx * fraction, cellPx),
                cornerRadius = CornerRadius(cellPx / 2f),
            )
        }
    }
}

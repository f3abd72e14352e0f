/*
 * Renders a scrollable calendar as one LazyColumn with a caller-supplied header, then a header
 * row, a days-of-week row and one item per week for each month, then a bottom spacer. Calendar
 * reads the current selection from CalendarState and runs two animations, a fill percentage and a
 * pulsing loading color, which reach each week's selection pill as lambdas. On first composition
 * it can scroll to the month of the first selected range. The offset for that scroll is computed
 * from the exact item order that itemsCalendarMonth emits, so the two must change together.
 */
package com.gardevel.android.components.calendar

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.calendar.model.CalendarUiState
import com.gardevel.android.components.calendar.model.Month
import com.gardevel.android.components.extensions.getMonthNameToUpperCase
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.calendarLoading
import com.gardevel.android.ui.theme.calendarSelection
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

/**
 * ISO week definition from java.time, where weeks begin on Monday.
 */
val CALENDAR_STARTS_ON = WeekFields.ISO

@Composable
fun Calendar(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    shouldScrollToNextAvailability: Boolean = true,
    header: @Composable (() -> Unit) = {},
    onBookedDayClicked: (Int) -> Unit = {},
    onDayClicked: (LocalDate) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val uiState = calendarState.calendarUiState.value
    val currentSelection = uiState.currentSelection
    val numSelectedDays = currentSelection?.numberOfSelectedDays?.toInt()
    val isLoading = uiState.isCurrentSelectionLoading

    // Keyed on the selected-day count, so any change to the count creates a fresh Animatable at 0,
    // and the effect below animates it back to 1, replaying the fill from empty.
    val selectedAnimationPercentage = remember(numSelectedDays) { Animatable(0f) }
    val defaultSelectionColor = calendarSelection
    // Keyed on isLoading, so when loading ends the color starts again from calendarSelection
    // instead of keeping the last pulsing value.
    val selectedLoadingColorAnimation = remember(isLoading) {
        Animatable(defaultSelectionColor)
    }

    LaunchedEffect(numSelectedDays) {
        if (currentSelection != null && currentSelection.hasSelectedStartDate) {
            // The duration grows 150 ms per selected day and is capped at 1000 ms. For example, 4
            // days give 600 ms, 10 days give 1000 ms, and a negative count gives 0.
            val duration : Int = (
                (currentSelection.numberOfSelectedDays.toInt().coerceAtLeast(0) * 150)
                    .coerceAtMost(1_000)
                )
            selectedAnimationPercentage.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = duration,
                    delayMillis = 0,
                    easing = LinearOutSlowInEasing
                )
            )
        }
    }

    val loadingDefaultAnimatedColor = calendarLoading
    LaunchedEffect(isLoading) {
        if (isLoading) {
            // An infiniteRepeatable animation never completes, so this call stays suspended until
            // isLoading changes and the effect is cancelled. Reverse mode swings the color back
            // and forth every 500 ms.
            selectedLoadingColorAnimation.animateTo(
                targetValue = loadingDefaultAnimatedColor,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 500,
                        delayMillis = 0,
                        easing = FastOutSlowInEasing
                    ),
                    repeatMode = RepeatMode.Reverse,
                )
            )
        }
    }

    if (shouldScrollToNextAvailability) {
        // Keyed on Unit, so the scroll runs once when Calendar enters composition, using the
        // uiState read at that moment. Later selection changes do not scroll again.
        LaunchedEffect(Unit) {
            // Scroll to next available
            val firstSelectedDay = uiState.selectedDays.firstOrNull()
            val firstDay = firstSelectedDay?.startDate
            // lastDay is not used further; it only makes the effect return early when the first
            // selected range has no end date.
            val lastDay = uiState.selectedDays.firstOrNull()?.endDate ?: return@LaunchedEffect
            if (firstDay != null) {
                val firstAvailabilityMonth = calendarState.listMonths.firstOrNull { month ->
                    month.yearMonth == YearMonth.of(firstDay.year, firstDay.month)
                }
                val firstAvailabilityMonthDate = firstAvailabilityMonth?.yearMonth?.month
                if (firstAvailabilityMonthDate != LocalDate.now().month) {
                    val monthIndex = calendarState.listMonths.indexOf(firstAvailabilityMonth)
                    val offset = if (monthIndex >= 0) {
                        // The list header plus, for each earlier month, its header, days-of-week
                        // row and week rows. For example, month index 2 with 5 weeks in each month
                        // gives 1 + 2 * (2 + 5) = 15.
                        1 + calendarState.listMonths.take(monthIndex).sumOf { month ->
                            2 + month.weeks.size
                        }
                    } else {
                        monthIndex
                    }

                    // A month that is missing from listMonths gives index -1, and in that case no
                    // scroll happens.
                    if (monthIndex != -1) {
                        lazyListState.animateScrollToItem(index = offset)
                    }
                }
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        state = lazyListState,
    ) {
        // This item is always index 0, which is why the scroll offset starts at 1.
        item(key = "header") {
            header()
        }
        for (month in calendarState.listMonths) {
            itemsCalendarMonth(
                uiState,
                onDayClicked,
                onBookedDayClicked,
                selectedPercentageProvider = selectedAnimationPercentage::value,
                selectedLoadingColorAnimation = selectedLoadingColorAnimation::value,
                month
            )
        }
        // This 80 dp spacer comes after every month, so it never affects the scroll offset.
        item(key = "bottomSpacer") {
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}

@Composable
fun CalendarPreview() {
    HomeExchangeTheme {
    }
}

private fun LazyListScope.itemsCalendarMonth(
    state: CalendarUiState,
    onDayClicked: (LocalDate) -> Unit,
    onBookedDayClicked: (Int) -> Unit = {},
    selectedPercentageProvider: () -> Float,
    selectedLoadingColorAnimation: () -> Color,
    month: Month
) {
    // The key joins the month name and year so it stays unique when the list spans several years.
    // This row and the days-of-week row are the fixed 2 items per month counted in the scroll
    // offset.
    item(key = "${month.yearMonth.month.name}${month.yearMonth.year}header") {
        MonthHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            month = month.yearMonth.getMonthNameToUpperCase(),
            year = month.yearMonth.year.toString()
        )
    }
    val contentModifier = Modifier
        .fillMaxWidth()
        .wrapContentWidth(Alignment.CenterHorizontally)

    item(key = "${month.yearMonth.month.name}${month.yearMonth.year}daysOfWeek") {
        DaysOfWeek(contentModifier)
    }
    itemsIndexed(
        items = month.weeks,
        key = { index, _ ->
            "${month.yearMonth.year}/${month.yearMonth.month.value}/${index + 1}"
        }
    ) { _, week ->
        val weekDate = week.yearMonth.atDay(1)
            .plusWeeks(week.number)
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

        WeekSelectionPill(Modifier, week, weekDate, state, CELL_SIZE, selectedPercentageProvider, selectedLoadingColorAnimation)
        Week(
            contentModifier,
            week = week,
            calendarUiState = state,
            onDayClicked = onDayClicked,
            onBookedDayClicked = onBookedDayClicked,
        )
        // Adds 8 dp of vertical space after each week row.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

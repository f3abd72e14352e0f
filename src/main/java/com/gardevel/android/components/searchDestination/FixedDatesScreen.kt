/*
 * Lays out the fixed-dates step of a search calendar as a column with a full-width row of
 * single-selection flexibility chips above a calendar. The screen keeps no state of its own: the
 * caller supplies calendarState and the selected type, and receives day taps and chip taps through
 * the two callbacks.
 */
package com.gardevel.android.components.searchDestination

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.calendar.CalendarScreen
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.ChipsSingleSelection
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import java.time.LocalDate

/**
 * Built once as a shared read-only list, ordered from exact date up to seven days, and it is the
 * only option list this screen hands to the chips.
 */
public val fixedDatesTypeList: List<CalendarFlexibility.FlexibilityType> = listOf(
  CalendarFlexibility.FlexibilityType.ExactDate(),
  CalendarFlexibility.FlexibilityType.OneDay(),
  CalendarFlexibility.FlexibilityType.ThreeDays(),
  CalendarFlexibility.FlexibilityType.SevenDays(),
)

@Composable
public fun FixedDatesScreen(
  calendarState: CalendarState,
  selectedFixedDatesType: CalendarFlexibility.FlexibilityType,
  onDayClicked: Function1<LocalDate, Unit>,
  onFixedDatesClicked: Function1<CalendarFlexibility.FlexibilityType, Unit>,
) {
  // The 16dp vertical padding wraps both children, and the chips are emitted first so they sit
  // above the calendar.
  Column(modifier = Modifier.padding(vertical = 16.dp)) {
    ChipsSingleSelection(modifier = Modifier.fillMaxWidth(), flexibilityTypeList = fixedDatesTypeList,
        selectedFlexibilityType = selectedFixedDatesType, onFlexibilityTypeClicked = onFixedDatesClicked)
    CalendarScreen(calendarState = calendarState, onDayClicked = onDayClicked)
  }
}

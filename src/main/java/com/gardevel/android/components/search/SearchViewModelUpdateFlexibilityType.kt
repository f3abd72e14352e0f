/*
 * Sorts a chosen calendar flexibility into two groups and hands it to the matching view model
 * handler, or does nothing for None.
 */
package com.gardevel.android.components.search

import com.gardevel.android.components.searchDestination.model.CalendarFlexibility

suspend fun SearchViewModel.updateFlexibilityType(
    type: CalendarFlexibility.FlexibilityType
) {
    when (type) {
        is CalendarFlexibility.FlexibilityType.ExactDate,
        is CalendarFlexibility.FlexibilityType.OneDay,
        is CalendarFlexibility.FlexibilityType.ThreeDays,
        is CalendarFlexibility.FlexibilityType.SevenDays -> {
            // Exact date and the one-, three- and seven-day margins go to the fixed-date handler.
            onFixedDatedSelected(type)
        }

        is CalendarFlexibility.FlexibilityType.WeekEnd,
        is CalendarFlexibility.FlexibilityType.OneWeek,
        is CalendarFlexibility.FlexibilityType.TwoWeeks,
        is CalendarFlexibility.FlexibilityType.OneMonth -> {
            // Weekend and week-or-month spans go to the flexible-dates handler.
            onFlexibleDatesTypeSelected(type)
        }

        // No flexibility chosen: nothing to update
        CalendarFlexibility.FlexibilityType.None -> {}
    }
}

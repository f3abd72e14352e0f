/*
 * Models the date choices of a destination search as sealed types, each with a default string
 * resource id for its label. CalendarFlexibility names the calendar mode, while the nested
 * FlexibilityType lists finer choices that carry a day count, a PeriodType, or no data.
 */
package com.gardevel.android.components.searchDestination.model

import androidx.annotation.StringRes
import com.gardevel.android.R as AppResources
import app.search.PeriodType

/**
 * Because the class is sealed, a when over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class CalendarFlexibility {

    data class FixedDates(
        @StringRes val title: Int = AppResources.string.search_destination_fixed_dates,
    ) : CalendarFlexibility()

    data class FlexibleDate(
        @StringRes val title: Int = AppResources.string.search_destination_flexible_dates,
    ) : CalendarFlexibility()

    data class LastMinute(
        @StringRes val title: Int = AppResources.string.search_destination_last_minute,
    ) : CalendarFlexibility()

    /**
     * Nested but not a subclass, so a FlexibilityType cannot stand where a CalendarFlexibility is
     * expected.
     */
    sealed class FlexibilityType {

        /**
         * This is the only variant with no title or value, and it is a single shared instance.
         */
        data object None : FlexibilityType()

        data class ExactDate(
            @StringRes val title: Int = AppResources.string.search_destination_exact_dates,
        ) : FlexibilityType()

        /**
         * The day variants keep a plain Int offset (1, 3 or 7), while the period variants below
         * use PeriodType.
         */
        data class OneDay(
            @StringRes val title: Int = AppResources.string.search_destination_plus_one_day,
            val value: Int = 1,
        ) : FlexibilityType()

        data class ThreeDays(
            @StringRes val title: Int = AppResources.string.search_destination_plus_three_day,
            val value: Int = 3,
        ) : FlexibilityType()

        data class SevenDays(
            @StringRes val title: Int = AppResources.string.search_destination_plus_seven_day,
            val value: Int = 7,
        ) : FlexibilityType()

        data class WeekEnd(
            @StringRes val title: Int = AppResources.string.search_destination_week_end,
            val value: PeriodType = PeriodType.WEEK_END,
        ) : FlexibilityType()

        data class OneWeek(
            @StringRes val title: Int = AppResources.string.search_destination_one_week,
            val value: PeriodType = PeriodType.ONE_WEEK,
        ) : FlexibilityType()

        data class TwoWeeks(
            @StringRes val title: Int = AppResources.string.search_destination_two_weeks,
            val value: PeriodType = PeriodType.TWO_WEEKS,
        ) : FlexibilityType()

        data class OneMonth(
            @StringRes val title: Int = AppResources.string.search_destination_one_months,
            val value: PeriodType = PeriodType.ONE_MONTH,
        ) : FlexibilityType()
    }
}

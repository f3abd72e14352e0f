/*
 * The tag each CalendarDatesRange carries; CalendarDayView also stores the tags of ranges on the
 * neighbouring days.
 */
package com.gardevel.android.ui.calendar.refactored

/**
 * What a dates range stands for; each kind has its own calendar colour.
 */
enum class CalendarDatesRangeType {
    AVAILABLE_ALL_EXCHANGES_TYPE,
    AVAILABILITY_RECIPROCAL_EXCHANGE,
    AVAILABLE_GUESTPOINTS_EXCHANGE,
    BOOKED,
    SELECTION
}

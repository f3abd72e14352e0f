/*
 * CalendarState reads it on each tap; under SINGLE_DATE, each tap selects that day alone.
 */
package com.gardevel.android.components.calendar.model

/**
 * How a day tap changes the selection: one day, one range replacing the others, or a range added
 * beside the periods already shown.
 */
enum class CalendarSelectionMode {
    SINGLE_DATE,
    RANGE,
    MULTIPLE_DATES,
}

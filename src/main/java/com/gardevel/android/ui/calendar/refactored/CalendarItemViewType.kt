/*
 * The cell kinds of a month grid; each CalendarDayView subclass reports one fixed kind.
 */
package com.gardevel.android.ui.calendar.refactored

/**
 * The kinds of cells of a month grid; the ordinal is the RecyclerView view type.
 */
enum class CalendarItemViewType {
    DAY_OF_WEEK,
    DAY_OF_MONTH
}

/*
 * Formats nullable dates as display ranges and counts whole days between millisecond timestamps.
 */
package com.gardevel.android.ui.ktextensions.models

import dates.DateFormatter
import java.util.Date

fun Date?.concatWith(end: Date?): String {
    val sb = StringBuilder()
    if (this != null) {
        sb.append(DateFormatter.formatDayMonth(this))
    }

    // The separator needs both ends, so a single date prints alone and two nulls give an empty
    // string.
    if (end != null && this != null) {
        sb.append(" - ")
    }

    if (end != null) {
        sb.append(DateFormatter.formatDayMonth(end))
    }

    return sb.toString()
}

fun Date?.computeDates(endDate: Date?): String? {
    var result: String? = null
    // Unlike concatWith, this returns null unless both dates are present.
    if (this != null && endDate != null) {
        result = "${DateFormatter.formatDate(this)} - ${DateFormatter.formatDate(endDate)}"
    }
    return result
}

fun Long.gapInDaysTo(nextDateMillis: Long): Int {
    val diff: Long = nextDateMillis - this
    // Integer division truncates toward zero, so a 36-hour difference gives 1 and a negative
    // 36-hour difference gives -1.
    val days: Long = diff / (1000 * 60 * 60 * 24)
    return days.toInt()
}

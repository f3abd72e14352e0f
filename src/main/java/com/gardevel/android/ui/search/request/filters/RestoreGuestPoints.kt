package com.gardevel.android.ui.search.request.filters

import app.search.GuestPointRange

suspend fun restoreGuestPoints(
    guestPoints: GuestPointRange<Int>?,
    model: SearchFiltersViewModel
) {

    val min = guestPoints?.min ?: 0
    val max = guestPoints?.max ?: 250

    // The slider range is filled in even with no saved points, defaulting to the full 0..250 span.
    model._guestPointRange.emit(min.toFloat()..max.toFloat())

    // A bound at the edge of the full range is sent as null (no limit)
    if (min > 0 || max < 250) {
        val guestRequest = GuestPointRange<Int>(
            min = if (min == 0) null else min,
            max = if (max == 250) null else max,
        )

        model._guestPoints.emit(guestRequest)
    } else {
        model._guestPoints.emit(null)
    }
}

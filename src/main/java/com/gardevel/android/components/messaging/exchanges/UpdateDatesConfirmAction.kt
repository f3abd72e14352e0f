/*
 * Holds a chosen start and end date and, when invoked, passes both unchanged to the confirm
 * callback, start first.
 */
package com.gardevel.android.components.messaging.exchanges

import java.util.Date

@Suppress("ktlint:standard:no-unit-return")
private class UpdateDatesConfirmAction(
    private val onConfirmDates: (startDate: Date, endDate: Date) -> Unit,
    private val selectedStartDate: Date,
    private val selectedEndDate: Date,
) : () -> Unit {
    override fun invoke() {
        onConfirmDates(selectedStartDate, selectedEndDate)
    }
}

/*
 * Opens the date editing flow for one exchange. It toggles the bottom sheet, resets the view model
 * action to None and publishes an UpdateDatesEvent with the parsed start and end dates. It then
 * loads the exchange's period into the shared calendar state.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.runtime.MutableState
import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.calendar.model.CalendarUiState
import dates.DateConverter
import dates.DateFormatter
import exchange.ExchangeResponse

internal class UpdateDatesAction(
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeResponse: ExchangeResponse,
    private val calendarState: CalendarState,
    private val exchangeDetailsUpdateEvent: MutableState<ExchangeDetailsUpdateEvent>
) : () -> Unit {

    override fun invoke() {
        onCloseOrShowBottomSheet()
        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)
        val dateFormatter = DateFormatter
        // The event carries the values from DateFormatter.parse, while the calendar below gets
        // DateConverter.convert of the formatted strings.
        exchangeDetailsUpdateEvent.value =
            ExchangeDetailsUpdateEvent.UpdateDatesEvent(
                exchangeResponse.exchangeId,
                dateFormatter.parse(exchangeResponse.startDate),
                dateFormatter.parse(exchangeResponse.endDate)
            )

        // Preselect the current exchange period in the calendar
        val exchangeDates = AvailabilityDates(
            DateConverter.convert(dateFormatter.format(exchangeResponse.startDate)),
            DateConverter.convert(dateFormatter.format(exchangeResponse.endDate))
        )
        // Replaces the calendar UI state with a single range, running from the exchange's start to
        // its end.
        val calendarUiState = CalendarUiState(listOf(exchangeDates))
        calendarState.updateCalendarUiState(calendarUiState)
    }
}

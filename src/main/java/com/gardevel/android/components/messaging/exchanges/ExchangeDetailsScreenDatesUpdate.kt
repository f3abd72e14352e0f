/*
 * Handles a request to edit an exchange's dates. It closes or toggles the bottom sheet and resets
 * the view model's action to None. Next it publishes an UpdateDatesEvent through the shared
 * MutableState. Last, it preloads the calendar with the exchange's current range. The event and
 * the calendar both format the same start and end dates, so they always describe the same range.
 */
package com.gardevel.android.components.messaging.exchanges

import exchange.ExchangeResponse
import androidx.compose.runtime.MutableState
import dates.DateFormatter
import dates.DateConverter
import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.ui.home.ui.calendar.CalendarUiState

private class ExchangeDetailsScreenDatesUpdate(
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeResponse: ExchangeResponse,
    private val calendarState: CalendarState,
    private val exchangeDetailsUpdateEventState: MutableState<ExchangeDetailsUpdateEvent>
) : () -> Unit {
    override fun invoke() {
        onCloseOrShowBottomSheet()
        exchangeDetailsViewModel.updateExchangeDetailsAction(ExchangeDetailsAction.None)

        exchangeDetailsUpdateEventState.value =
            ExchangeDetailsUpdateEvent.UpdateDatesEvent(
                exchangeId = exchangeResponse.exchangeId,
                startDate = DateFormatter.format(exchangeResponse.startDate),
                endDate = DateFormatter.format(exchangeResponse.endDate)
            )

        // A single AvailabilityDates entry spans the current start to end date, each first
        // formatted by DateFormatter and then converted by DateConverter for the calendar.
        val availabilityDates = listOf(
            AvailabilityDates(
                DateConverter.convert(
                    DateFormatter.format(exchangeResponse.startDate)
                ),
                DateConverter.convert(
                    DateFormatter.format(exchangeResponse.endDate)
                )
            )
        )
        // Every other CalendarUiState field keeps its constructor default, so only the
        // availability dates come from this exchange.
        calendarState.updateCalendarUiState(
            CalendarUiState(
                availabilityDates = availabilityDates
            )
        )
    }
}

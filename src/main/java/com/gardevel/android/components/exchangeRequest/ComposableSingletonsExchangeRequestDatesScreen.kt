/*
 * Holds one composable lambda that draws the dates content without a view model, so it has no live
 * data behind it.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.runtime.Composable
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.home.common.models.HomeViewUiState

/**
 * Shared composable lambdas for the exchange request dates screen.
 */
internal object ComposableSingletonsExchangeRequestDatesScreenKt {
    /**
     * The arguments are positional: a CalendarState and a HomeViewUiState built with no arguments,
     * then true, false and two empty callbacks, so no user action changes anything.
     */
    internal val datesContentPreview: @Composable () -> Unit = {
        ExchangeRequestDatesContent(
            CalendarState(),
            HomeViewUiState(),
            true,
            false,
            {},
            {}
        )
    }
}

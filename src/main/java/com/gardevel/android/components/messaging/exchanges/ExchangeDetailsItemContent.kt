package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.profile.ProfileState
import exchange.ExchangeResponse

// Content of one exchange row in the exchange details list.
internal class ExchangeDetailsItemContent(
    private val items: List<ExchangeResponse>,
    private val profileState: ProfileState,
    private val exchangeDetailsState: ExchangeDetailsState,
    private val exchangeDetailsContactAction: (ExchangeDetailsContactAction) -> Unit,
    private val showProfileFragment: (userId: Int) -> Unit,
    private val onHomeClicked: (exchangeId: Int, triggerBottomSheet: Boolean) -> Unit,
    private val exchangeDetailsHomesState: State<ExchangeDetailsHomesState>,
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeDetailsUpdateEvent: MutableState<Any?>,
    private val calendarState: CalendarState
) {

    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        val exchange = items[index]
        ExchangeDetailsContent(
            exchange,
            exchangeDetailsHomesState.value,
            profileState,
            exchangeDetailsState,
            exchangeDetailsContactAction,
            {
                exchangeDetailsUpdateEvent.value = exchangeDetailsViewModel.acceptExchange(exchange)
                onCloseOrShowBottomSheet()
            },
            {
                exchangeDetailsUpdateEvent.value = exchangeDetailsViewModel.declineExchange(exchange)
                onCloseOrShowBottomSheet()
            },
            {
                exchangeDetailsUpdateEvent.value = exchangeDetailsViewModel.changeExchangeDates(exchange, calendarState)
                onCloseOrShowBottomSheet()
            },
            // Remembered so the callback is only recreated when showProfileFragment changes
            remember(showProfileFragment) { { userId: Int -> showProfileFragment(userId) } },
            onHomeClicked,
            {
                exchangeDetailsUpdateEvent.value = exchangeDetailsViewModel.cancelExchangeUpdate()
                onCloseOrShowBottomSheet()
            }
        )
    }
}

/*
 * Builds the exchange details list item from the first exchange in the list. On each composition
 * it reads the homes state and wraps the shared bottom-sheet toggle, view model, update-event
 * state and calendar state into action objects tied to that exchange. It passes these, along with
 * the profile, details and contact inputs, to ExchangeDetailsContent. Each action, when triggered,
 * toggles the bottom sheet, resets the view model action to None and writes an event into
 * exchangeDetailsUpdateEvent.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.profile.ProfileState
import exchange.ExchangeResponse

internal class ExchangeDetailsItem(
    private val exchangeList: List<ExchangeResponse>,
    private val profileState: ProfileState,
    private val exchangeDetailsState: ExchangeDetailsState,
    private val exchangeDetailsContactAction: (ExchangeDetailsContactAction) -> Unit,
    private val showProfileFragment: (Int?) -> Unit,
    private val onHomeClicked: (Int?, Boolean) -> Unit,
    private val exchangeDetailsHomesState: State<ExchangeDetailsHomesState>,
    private val onCloseOrShowBottomSheet: () -> Unit,
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel,
    private val exchangeDetailsUpdateEvent: MutableState<ExchangeDetailsUpdateEvent>,
    private val calendarState: CalendarState,
) {

    // Shows nothing while the exchange list is empty
    @Composable
    operator fun invoke(lazyListScope: LazyItemScope) {
        // Only the first exchange is shown; any further entries in the list are ignored.
        val exchangeResponse = exchangeList.firstOrNull() ?: return
        // Reading .value here subscribes this composition to homes state changes.
        val state = exchangeDetailsHomesState.value

        // These actions are built anew on every composition, so each captures the exchangeResponse
        // of that pass.
        val guestPointsAction = UpdateGuestPointsAction(
            onCloseOrShowBottomSheet,
            exchangeDetailsViewModel,
            exchangeResponse,
            exchangeDetailsUpdateEvent,
        )

        val guestsAction = UpdateGuestsAction(
            onCloseOrShowBottomSheet,
            exchangeDetailsViewModel,
            exchangeResponse,
            exchangeDetailsUpdateEvent,
        )

        val datesAction = UpdateDatesAction(
            onCloseOrShowBottomSheet,
            exchangeDetailsViewModel,
            exchangeResponse,
            calendarState,
            exchangeDetailsUpdateEvent,
        )

        // Unlike the other actions, this wrapper is remembered, keyed on showProfileFragment.
        val showProfileFragmentAction = remember (showProfileFragment) {
            ProfileFragmentCallback(showProfileFragment)
        }
        val updateHomeAction = UpdateHomeAction(
            onCloseOrShowBottomSheet,
            exchangeDetailsViewModel,
            exchangeDetailsUpdateEvent
        )
        ExchangeDetailsContent(
            exchangeResponse,
            state,
            profileState,
            exchangeDetailsState,
            exchangeDetailsContactAction,
            guestPointsAction,
            guestsAction,
            datesAction,
            showProfileFragmentAction,
            onHomeClicked,
            updateHomeAction,
        )
    }
}

/*
 * Saves the calendar's selected days as the home's availability, or treats an empty selection as a
 * skip.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState
import com.gardevel.android.components.calendar.model.CalendarState

class SaveAvailabilityLambda(private val calendarState: CalendarState, private val onSkipClicked: () -> Unit, private val homeCreationFragment: HomeCreationFragment, private val uiState: androidx.compose.runtime.State<HomeCreationUiState>, private val homeIdState: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        val days = calendarState.calendarUiState.value.selectedDays
        // With no days selected, only onSkipClicked runs.
        if (days.isEmpty()) {
            onSkipClicked.invoke()
        } else if (HomeCreationLambdas.homeCreationUiState(uiState) is HomeCreationUiState.AlreadyCreated) {
            homeCreationFragment.viewModel.updateHomeWithAvailability(HomeCreationLambdas.homeId(homeIdState), days)
        }
    }
}

package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.calendar.model.CalendarUiState

class SaveAvailabilityLambda(private val calendarState: CalendarState, private val onSkipClicked: () -> Unit, private val homeCreationFragment: HomeCreationFragment, private val uiState: androidx.compose.runtime.State<HomeCreationUiState>, private val homeIdState: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        // The cast assumes the calendar state holds a CalendarUiState; any other value throws.
        val days = (calendarState.calendarUiState.value as CalendarUiState).selectedDays
        // No selected days means skip the step instead of saving empty availability.
        if (days.isEmpty()) {
            onSkipClicked.invoke()
        } else if (HomeCreationLambdas.homeCreationUiState(uiState) is HomeCreationUiState.AlreadyCreated) {
            homeCreationFragment.viewModel.updateHomeWithAvailability(HomeCreationLambdas.homeId(homeIdState), days)
        }
    }
}

/*
 * Holds the state of the screen where a new home's availability periods are chosen, and survives
 * recreation by keeping that state in a SavedStateHandle. A chosen range is added to the list at
 * once and sent to the HomeRepository. The list is then replaced by the ranges the server returns,
 * or the added range is removed again if the call fails. The completion rate is refreshed before
 * moving forward only after the availabilities have changed. Errors and navigation events ride
 * inside the state and stay there until consumeEvents clears them.
 */
package com.gardevel.android.ui.homecreation.availabilities

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.calendar.refactored.CalendarDatesRange
import com.gardevel.android.ui.calendar.refactored.CalendarDatesRangeType
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import app.result.Result
import dates.DateFormatter
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.home2.AvailabilityType
import app.home2.HomeAvailabilityOption
import app.home2.HomeAvailabilityRequest
import tracking.TrackingManager
import repository2.HomeRepository

class NewHomeAvailabilitiesViewModel(
    trackingManager: TrackingManager,
    savedStateHandle: SavedStateHandle,
    internal val homeRepository: HomeRepository
) : BaseViewModel(trackingManager) {

    /**
     * Only the most recently launched coroutine is kept, so cancelSaveStep can cancel only that
     * one.
     */
    private var job: Job? = null

    @VisibleForTesting
    internal val _state: MutableLiveData<NewHomeAvailabilitiesUiState> = savedStateHandle.getLiveData(KEY_STATE)

    init {
        // A state restored from the SavedStateHandle is kept; a default is created only on first
        // launch.
        if (state.value == null) {
            _state.value = NewHomeAvailabilitiesUiState()
        }
    }

    val state: LiveData<NewHomeAvailabilitiesUiState>
        get() = _state

    fun availabilities() = _state.availabilities()

    fun consumeEvents() {
        _state.value?.run {
            // The state is written only when an event is actually pending, which avoids an extra
            // emission to observers.
            if (errorUi != null || navigationUiEvent != null) {
                _state.value = copy(errorUi = null, navigationUiEvent = null)
            }
        }
    }

    fun isSelectionOverlappingOtherPeriods(datesRange: CalendarDatesRange): Boolean {
        return availabilities().any {
            // Both ends are inclusive, so shared edge days count as overlap: an existing range
            // from day 1 to day 5 and a selection from day 5 to day 8 overlap.
            !(datesRange.startDate.isAfter(it.endDate) || datesRange.endDate.isBefore(it.startDate))
        }
    }

    fun cancelSaveStep() {
        viewModelScope.launch {
            // Stops an availability save or completion update that is still running, so it cannot
            // overwrite the state after navigating back.
            job?.cancel()
            _state.updateState(
                availabilities = availabilities().filter {
                    // Ranges still of type SELECTION are dropped, and saved ranges stay.
                    it.type != CalendarDatesRangeType.SELECTION
                },
                isAvailabilitiesLoading = false,
                isHomeCompletionRateLoading = false,
                event = NewHomeNavigationUiEvent.NavigateToPreviousScreen
            )
        }
    }

    fun updateHome(
        calendarDatesRange: CalendarDatesRange,
        availabilityOption: HomeAvailabilityOption?,
        homeId: Int?
    ) {
        // Nothing happens without a home id.
        if (homeId != null) {
            job = viewModelScope.launch {
                if (availabilityOption == null) {
                    _state.updateState()
                } else {
                    // The range is shown right away, before the server answers.
                    _state.updateState(
                        availabilities = availabilities() + calendarDatesRange,
                        isAvailabilitiesLoading = true
                    )
                    when (val result = homeRepository.updateAvailability(
                        id = homeId,
                        request = HomeAvailabilityRequest(
                            startDate = DateFormatter.formatApiDate(calendarDatesRange.startDate),
                            endDate = DateFormatter.formatApiDate(calendarDatesRange.endDate),
                            availabilityTypeId = availabilityOption.id
                        ),
                        false
                    )) {
                        is Result.Success -> _state.postValue(state.value?.copy(
                            availabilities = result.data.requests?.mapNotNull {
                                // Server entries whose type id does not map to a calendar range
                                // type are skipped. A null request list becomes an empty list.
                                AvailabilityType.fromId(it.availabilityTypeId)?.toCalendarDatesRangeType()?.let { type ->
                                    CalendarDatesRange(
                                        startDate = LocalDate.parse(it.startDate),
                                        endDate = LocalDate.parse(it.endDate),
                                        type = type
                                    )
                                }
                            } ?: emptyList(),
                            isAvailabilitiesLoading = false,
                            isHomeCompletionRateUpToDate = false
                        ))
                        is Result.Error -> _state.updateState(
                            availabilities = availabilities() - calendarDatesRange,
                            isAvailabilitiesLoading = false,
                            errorUi = retrieveError(result.exception)
                        )
                    }
                }
            }
        }
    }

    fun updateHomeCompletion(homeId: Int?) {
        if (homeId != null) {
            job = viewModelScope.launch {
                // After a successful availability save the rate is marked stale, so the server is
                // called only then.
                if (_state.isCompletionRateUpToDate) {
                    _state.updateState(event = NewHomeNavigationUiEvent.NavigateToNextScreen)
                } else {
                    _state.updateState(isHomeCompletionRateLoading = true)
                    homeRepository.updateCompletionRate(homeId, true)
                    _state.updateState(
                        isHomeCompletionRateLoading = false,
                        isHomeCompletionRateUpToDate = true,
                        event = NewHomeNavigationUiEvent.NavigateToNextScreen
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The key under which the state is stored in the SavedStateHandle.
         */
        private const val KEY_STATE = "com.gardevel.android.presentation.homecreation.refacto.availabilities.State"
    }

}

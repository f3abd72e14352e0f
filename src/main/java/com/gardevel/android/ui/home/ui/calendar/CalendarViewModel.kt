/*
 * Keeps the calendar screen's state for one home (periods, contact flag, loading flag, error) and
 * exposes it as read-only LiveData. Each public method starts a coroutine in viewModelScope,
 * raises the loading flag, calls HomeRepository, then writes the result or a mapped error back
 * through update. Periods given to init or returned by fetchAvailabilities are first split so that
 * free periods never overlap booked ones, while periods returned by updateCalendar are stored as
 * they come. updateContactAllowed needs a homeId already in the state, which init or
 * fetchAvailabilities sets.
 */
package com.gardevel.android.ui.home.ui.calendar

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import errors.ThrowableUtils
import app.result.Result
import dates.DateFormatter
import app.home2.Availabilities
import app.home2.HomeAvailabilityRequest
import app.home2.HomeUpdateRequest
import tracking.TrackingManager
import repository2.HomeRepository
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class CalendarViewModel(
    trackingManager: TrackingManager,
    private val homeRepository: HomeRepository
) : BaseViewModel(trackingManager) {

    /**
     * Starts from a default CalendarUiState; only this class writes it, and observers read it
     * through uiState.
     */
    private val _uiState = MutableLiveData(CalendarUiState())
    val uiState: LiveData<CalendarUiState> = _uiState

    fun updateContactAllowed(isContactAllowed: Boolean) {
        viewModelScope.launch {
            val currentState = _uiState.value ?: return@launch
            // With no homeId yet the call returns quietly, before the loading flag is raised.
            val homeId = currentState.homeId ?: return@launch
            _uiState.update(isLoading = true)

            // The request carries the flag as 1 or 0, not as a Boolean.
            val homeUpdateHosts = HomeUpdateRequest(contactAllowed = if (isContactAllowed) 1 else 0)
            when (val resultHome =
                homeRepository.updateHome(homeId, homeUpdateHosts)) {
                is Result.Success -> _uiState.update(isLoading = false,
                    isContactAllowed = isContactAllowed)

                is Result.Error<*> -> {
                    // On failure the contact flag keeps its old value and only the error is set.
                    _uiState.update(isLoading = false,
                        error = retrieveError(resultHome.error))
                }
            }
        }
    }

    // Cuts the non-booked periods around the booked periods they overlap.
    private fun removeOverlappingWithBookedPeriods(periods: List<HomeAvailabilityRequest>): List<HomeAvailabilityRequest> {
        val filteredPeriods = arrayListOf<HomeAvailabilityRequest>()
        if (periods.isNotEmpty()) {
            // Each booked period is parsed once into a [start, end] pair of Dates, reused for
            // every free period.
            val bookedPeriods = periods
                .filter { it.type == "BOOKED" }
                .map {
                    arrayOf(
                        DateFormatter.parse(it.startDate),
                        DateFormatter.parse(it.endDate)
                    )
                }

            periods.forEach { period ->
                if (period.type == "BOOKED") {
                    filteredPeriods.add(period)
                } else {
                    val startDate = DateFormatter.parse(period.startDate)
                    val endDate = DateFormatter.parse(period.endDate)

                    // Strict comparisons: a free period from 1 to 3 and a booking from 3 to 5 only
                    // touch, so the free period is kept whole.
                    val overlappingBookedPeriods = bookedPeriods
                        .filter { startDate.before(it[1]) && endDate.after(it[0]) }

                    if (overlappingBookedPeriods.isEmpty()) {
                        filteredPeriods.add(period)
                    } else {
                        // The booked periods are taken in date order, each one cutting the free
                        // piece left after the previous cut (freePeriodAfter); that piece is added
                        // once all cuts are done. A booked period that covers the rest entirely
                        // drops it.
                        var freePeriodBefore: HomeAvailabilityRequest = period
                        var freePeriodAfter: HomeAvailabilityRequest? = period

                        // Sorting by booking start lets the cuts move left to right through the
                        // free period.
                        overlappingBookedPeriods.sortedBy { it[0] }.forEach { bookedPeriod ->
                            val freePeriodLeft = freePeriodAfter ?: return@forEach
                            val freeStartDate = DateFormatter.parse(freePeriodLeft.startDate)
                            // Booking strictly inside the remaining piece: for free 1–10 with
                            // bookings 3–5 and 7–8, this emits 1–3 and keeps 5–10, then emits 5–7
                            // and keeps 8–10.
                            if (freeStartDate.before(bookedPeriod[0]) && endDate.after(bookedPeriod[1])) {
                                freePeriodBefore =
                                    freePeriodLeft.copy(endDate = DateFormatter.format(bookedPeriod[0]))
                                freePeriodAfter =
                                    freePeriodLeft.copy(startDate = DateFormatter.format(bookedPeriod[1]))

                                filteredPeriods.add(freePeriodBefore)
                            } else if (freeStartDate.before(bookedPeriod[0])) {
                                freePeriodBefore =
                                    freePeriodLeft.copy(endDate = DateFormatter.format(bookedPeriod[0]))
                                freePeriodAfter = null
                                filteredPeriods.add(freePeriodBefore)
                            } else if (endDate.after(bookedPeriod[1])) {
                                freePeriodAfter =
                                    freePeriodLeft.copy(startDate = DateFormatter.format(bookedPeriod[1]))
                            } else {
                                // The booking covers the whole remainder, so nothing of it is
                                // kept.
                                freePeriodAfter = null
                            }
                        }
                        freePeriodAfter?.let { filteredPeriods.add(it) }
                    }
                }
            }
        } else {
            // Reached only for an empty list, which is returned empty.
            filteredPeriods.addAll(periods)
        }

        return filteredPeriods
    }

    fun consumeError() {
        viewModelScope.launch {
            // Sets error to null on a copy of the current state; nothing changes if the state is
            // null.
            _uiState.value = _uiState.value?.copy(error = null)
        }
    }

    fun init(availabilities: Availabilities?, homeId: Int?, isContactAllowed: Boolean?) {
        viewModelScope.launch {
            // A missing availabilities object or null periods list gives an empty calendar.
            val periods = removeOverlappingWithBookedPeriods(availabilities?.periods ?: emptyList())
            _uiState.update(
                homeId = homeId,
                isContactAllowed = isContactAllowed,
                availabilities = periods
            )
        }
    }

    fun fetchAvailabilities(homeId: Int) {
        viewModelScope.launch {
            _uiState.update(homeId = homeId, isLoading = true)

            // Both requests run at the same time inside one supervisorScope, and the block returns
            // only after both have been awaited.
            val responseResult = supervisorScope {
                val availabilitiesRequest = async { homeRepository.getAvailabilities(homeId) }
                val homeRequest = async { homeRepository.getHome(homeId) }
                Pair(availabilitiesRequest.await(), homeRequest.await())
            }

            // Success or failure is decided by the availabilities result alone; the home result
            // only feeds the contact flag.
            when (val availabilitiesResult = responseResult.first) {
                is Result.Success -> {
                    val periods = removeOverlappingWithBookedPeriods(
                        availabilitiesResult.value.periods ?: emptyList()
                    )

                    // Contact is allowed unless the home explicitly says otherwise
                    val contactAllowed = responseResult.second?.details?.contactAllowed
                    val isContactAllowed = contactAllowed == null || contactAllowed == 1

                    _uiState.update(
                        isLoading = false,
                        isContactAllowed = isContactAllowed,
                        availabilities = periods
                    )
                }

                is Result.Error<*> -> {
                    Log.e(CalendarViewModel::class.java.name, ThrowableUtils.toLogString(availabilitiesResult.error))
                    _uiState.update(isLoading = false, error = retrieveError(availabilitiesResult.error))
                }
            }
        }
    }

    /**
     * typeReq goes into the request unchanged, and the dates are sent as DateFormatter strings.
     */
    fun updateCalendar(homeId: Int, startDate: Date, endDate: Date, typeReq: String) {
        viewModelScope.launch {
            val updateRequest = HomeAvailabilityRequest(
                startDate = DateFormatter.format(startDate),
                endDate = DateFormatter.format(endDate),
                type = typeReq
            )

            _uiState.update(isLoading = true)
            when (val result = homeRepository.updateAvailabilities(homeId, updateRequest)) {
                is Result.Success -> {
                    // The periods returned by the server replace the state directly, without the
                    // booked-period split.
                    _uiState.update(isLoading = false, availabilities = result.data.periods ?: emptyList())
                    // Tracking events are sent only after a successful update.
                    sendEvents(homeId)
                }

                is Result.Error<*> -> {
                    Log.e(CalendarViewModel::class.java.name, ThrowableUtils.toLogString(result.exception))
                    _uiState.update(isLoading = false, error = retrieveError(result.exception))
                }
            }
        }
    }

    private fun sendEvents(homeId: Int) {
        // Sends a business event carrying homeId and a UX event for each successful calendar
        // update.
        trackBusinessEvent("UpdateCalendar") {
            put("homeId", homeId)
        }
        trackUxEvent("home_update_calendar")
    }
}

/*
 * Immutable snapshot of a calendar screen's state, covering the home, contact permission, loading
 * flag, error and availability requests, with every field defaulted.
 */
package com.gardevel.android.ui.home.ui.calendar

import app.home2.HomeAvailabilityRequest
import com.gardevel.android.ui.errors.utils.ErrorUi

data class CalendarUiState(
    val homeId: Int? = null,
    val isContactAllowed: Boolean = true,
    val isLoading: Boolean = false,
    val error: ErrorUi? = null,
    val availabilities: List<HomeAvailabilityRequest> = emptyList()
)

package com.gardevel.android.components.homeCreation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.gardevel.android.components.calendar.model.CalendarState

/**
 * Availability content with a fresh calendar, a default sheet state and no-op callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val homeCreationAvailabilitySample: @Composable () -> Unit = {
    HomeCreationAvailabilityContent(
        CalendarState(),
        rememberModalBottomSheetState(),
        false,
        {},
        {},
        {}
    )
}

/*
 * Builds the sheet content from the calendar's current selection. Its existing availability type
 * preselects a card, each tap on a card or on the removal row is reported at once, and the
 * selection's day count is checked against the minimum. Closing is left to the caller through
 * onCloseBottomSheet, and tapping a type does not close the sheet here.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.SingleSelectionCard
import com.gardevel.android.components.exchangeType.ExchangeTypeItem
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi
import com.gardevel.android.ui.theme.orange100
import com.gardevel.android.ui.theme.orange300

/**
 * The sheet that gives the selected calendar range a type: one card per availability type, then a
 * plain row that removes the availability, and a warning when the range is shorter than the
 * home's minimum number of nights.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvailabilityBottomSheet(
    sheetState: SheetState,
    calendarState: CalendarState,
    minNumberOfNights: Int = 0,
    onCloseBottomSheet: () -> Unit,
    onSelectedAvailabilityType: (HomeAvailabilityTypeUi) -> Unit,
) {
    // BOOKED is left out, so it can never be chosen here; DELETION comes last so the removal row
    // follows the type cards.
    val listOfAvailabilityType = listOf(
        HomeAvailabilityTypeUi.ANY,
        HomeAvailabilityTypeUi.RECIPROCAL,
        HomeAvailabilityTypeUi.GUESTPOINTS,
        HomeAvailabilityTypeUi.DELETION,
    )
    // Read on each composition; the value seeds the remembered selection below and drives the
    // warning check.
    val currentSelection = calendarState.calendarUiState.value.currentSelection
    // Remembered without a key, so the highlight starts from the type present at first composition
    // and then follows taps, not later changes of the calendar selection; with no selection or no
    // type, no card starts selected.
    val selectedAvailabilityType = remember { mutableStateOf(currentSelection?.availabilityType) }
    HomeExchangeModalBottomSheet(sheetState, onCloseBottomSheet) {
        listOfAvailabilityType.forEach { availabilityType ->
            Spacer(modifier = Modifier.height(16.dp))
            // The removal row reports its tap but never updates selectedAvailabilityType, so the
            // last chosen card stays highlighted.
            if (availabilityType == HomeAvailabilityTypeUi.DELETION) {
                // Deletion is a plain title row, never a selected card.
                Text(
                    text = stringResource(availabilityType.title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelectedAvailabilityType(availabilityType) },
                    style = MaterialTheme.typography.bodyLarge,
                )
            } else {
                // The card highlights at once from the local state, before the caller reacts to
                // the reported type.
                SingleSelectionCard(
                    isSelected = selectedAvailabilityType.value == availabilityType,
                    onClick = {
                        selectedAvailabilityType.value = availabilityType
                        onSelectedAvailabilityType(availabilityType)
                    },
                ) {
                    ExchangeTypeItem(
                        color = availabilityType.color,
                        title = stringResource(availabilityType.title),
                        message = availabilityType.content?.let { stringResource(it) } ?: "",
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // With a minimum of 3 nights a 2-day selection shows the warning; no selection shows nothing.
        currentSelection?.let {
            // Compared as an Int; the message is formatted with the minimum itself, e.g. 3, not
            // with the number of missing nights.
            if (it.numberOfSelectedDays.toInt() < minNumberOfNights) {
                BasicCard(
                    modifier = Modifier.padding(bottom = 8.dp),
                    shape = RoundedCornerShape(4.dp),
                    containerColor = orange100,
                    border = BorderStroke(1.dp, orange300),
                ) {
                    Text(
                        text = stringResource(R.string.calendar_min_number_night_indication_title, minNumberOfNights),
                        modifier = Modifier.padding(12.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

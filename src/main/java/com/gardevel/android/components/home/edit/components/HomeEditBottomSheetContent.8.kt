package com.gardevel.android.components.home.edit.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.isDigitsOnly

import analytics.AnalyticsEvent
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.CustomOutlineTextField
import com.gardevel.android.components.common.SwitchComponents
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.gray

/**
 * Bottom sheet body for editing guest points per night and the reciprocal opt-in. Edits stay local
 * until onSave.
 */
@Composable
fun HomeGuestPointsBottomSheetContent(
    guestPoints: Int,
    estimatedGuestPoints: Int,
    maxGuestPoints: Int,
    isReciprocalExchangeFree: Boolean,
    isLoading: Boolean,
    onSave: (guestPoints: Int, isReciprocalExchangeFree: Boolean) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Seeded once from guestPoints. Later changes to the parameter do not reset the edit while
    // this stays in composition. The value is not held against maxGuestPoints here.
    var guestPointsSelection by remember { mutableIntStateOf(guestPoints) }
    // A local copy of the switch. Nothing leaves this sheet until save, so closing drops the
    // change.
    var isReciprocalExchangeFreeSelection by remember { mutableStateOf(isReciprocalExchangeFree) }
    // Tracks one screen view for this sheet under a fixed screen name.
    SendScreenAnalytics(onSendScreenView = {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditGuestpointsScreen"))
    })
    // Save hands over the current selections, including -1 when the field is empty. The caller has
    // to handle that value.
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.common_guest_points),
        isLoading = isLoading,
        onSave = { onSave(guestPointsSelection, isReciprocalExchangeFreeSelection) },
        onClose = onCloseBottomSheet
    ) {
        // estimatedGuestPoints fills the subtitle's format argument, for example 2 in the preview.
        Text(
            text = stringResource(R.string.home_guestpoints_edit_subtitle, estimatedGuestPoints),
            color = MaterialTheme.colorScheme.C(),
            style = MaterialTheme.typography.k()
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.i()
        ) {
            CustomOutlineTextField(
                modifier = Modifier
                    .width(100.dp)
                    .padding(end = 16.dp),
                // A negative value stands for an empty field.
                value = if (guestPointsSelection < 0) "" else guestPointsSelection.toString(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.d()),
                isNumber = true,
                onValueChanged = { value ->
                    if (value.isDigitsOnly()) {
                        // Clearing the field stores -1, the empty marker. Digits only, so a minus
                        // sign or letters leave the value as it was. A digit string too long for
                        // Int makes toInt throw, since isDigitsOnly puts no bound on length.
                        guestPointsSelection = value.ifEmpty { "-1" }.toInt()
                    }
                }
            )
            Text(
                text = stringResource(R.string.gp_per_night),
                color = MaterialTheme.colorScheme.C(),
                style = MaterialTheme.typography.o(),
            )
        }
        // maxGuestPoints is shown only as an info text argument and is never enforced on input.
        Text(
            text = stringResource(R.string.home_guespoints_edit_info, maxGuestPoints),
            color = gray,
            style = MaterialTheme.typography.k()
        )

        HorizontalDivider(
            modifier = Modifier.padding(vertical = 24.dp),
            color = divider
        )

        Row(
            verticalAlignment = Alignment.i()
        ) {
            Text(
                text = stringResource(R.string.home_edit_reciprocity_optin),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                color = MaterialTheme.colorScheme.C(),
                style = MaterialTheme.typography.k()
            )
            SwitchComponents(
                isChecked = isReciprocalExchangeFreeSelection,
                onCheckedChange = { isReciprocalExchangeFreeSelection = it }
            )
        }
    }
}

@Preview
@Composable
private fun HomeGuestPointsBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeGuestPointsBottomSheetContent(
            guestPoints = 1,
            estimatedGuestPoints = 2,
            maxGuestPoints = 4,
            isReciprocalExchangeFree = true,
            onSave = {_, _ ->},
            isLoading = false,
            onCloseBottomSheet = {}
        )
    }
}

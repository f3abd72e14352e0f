/*
 * Shows the calendar settings for a home being edited: a switch for blocking contact, and a
 * minimum-nights row that opens a number-picker dialog. CalendarSettingsScreen collects
 * HomeViewModel's edit state and hands it to CalendarSettingsContent, which reads the home's
 * contact flag and minimum nights from it. Switch changes reach the view model at once. A minimum
 * picked in the dialog goes to the caller's callback only when OK is pressed. Dialog visibility,
 * the picker's pending value and the shown minimum live in remembered Compose state inside
 * CalendarSettingsContent.
 */
package com.gardevel.android.components.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.DefaultAlertDialog
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.NumberPicker
import com.gardevel.android.components.common.SwitchComponents
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeEditUiState
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

/**
 * A labeled switch row that keeps its checked state locally, so the switch flips as soon as it is
 * tapped, before any new value comes back from the caller.
 */
@Composable
fun CalendarContactBlocker(
    isContactBlocked: Boolean,
    onContactBlockerUpdate: (Boolean) -> Unit,
) {
    // Keyed on isContactBlocked, so when the parent passes a different value the local state is
    // rebuilt from it and any local toggle is dropped.
    var isContactBlockerChecked by remember(isContactBlocked) {
        mutableStateOf(isContactBlocked)
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.calendar_setting_blocker_title),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold
            ),
            color = MaterialTheme.colorScheme.onSurface,
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.calendar_contact_not_allowed),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
            // Sets the local state first and then reports the new value, so the caller hears about
            // every toggle.
            SwitchComponents(
                checked = isContactBlockerChecked,
                onCheckedChange = { isChecked ->
                    isContactBlockerChecked = isChecked
                    onContactBlockerUpdate(isChecked)
                }
            )
        }
    }
}

/**
 * Preview draws the unchecked switch with a callback that does nothing.
 */
@Preview(showBackground = true)
@Composable
fun CalendarContactBlockerPreview() {
    HomeExchangeTheme {
        CalendarContactBlocker(
            isContactBlocked = false,
            onContactBlockerUpdate = {}
        )
    }
}

/**
 * Stores nothing itself. Changes leave only through the two callbacks, while the dialog flag and
 * the picker values stay in local state.
 */
@Composable
fun CalendarSettingsContent(
    modifier: Modifier = Modifier,
    homeEditUiState: HomeEditUiState,
    onContactBlockerUpdate: (Boolean) -> Unit,
    onMinimumNumberOfNightsUpdate: (Int) -> Unit,
) {
    var showDialog by remember {
        mutableStateOf(false)
    }
    // This value is nullable, as the elvis fallback below shows.
    val nbOfMinNight = homeEditUiState.commonProperties.home.minNumberOfNights
    val isContactBlocked = homeEditUiState.commonProperties.home.isContactAllowed()

    // Holds the picker's last value while the dialog is open. It is reset to the current minimum
    // each time the dialog opens, so pressing OK without scrolling keeps the current value.
    var selectedMinNight by remember {
        mutableIntStateOf(0)
    }

    // Remembered without a key, so it takes the home's minimum only at first composition. If that
    // is null, it starts at selectedMinNight, which is 0 at that point. Later changes to
    // minNumberOfNights in the state do not reach it; only the OK button updates it.
    var minNight by remember {
        mutableIntStateOf(nbOfMinNight ?: selectedMinNight)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The switch is checked when isContactAllowed() returns false. For example, a home that
        // returns true shows an unchecked switch.
        CalendarContactBlocker(
            isContactBlocked = !isContactBlocked,
            onContactBlockerUpdate = onContactBlockerUpdate,
        )
        HorizontalDivider(color = divider)
        // Tapping the row copies the shown minimum into the pending value and toggles showDialog.
        MinNumberOfNights(minNight) {
            selectedMinNight = minNight
            showDialog = !showDialog
        }
        // Cancel, the dismiss button and an outside dismissal only set showDialog to false. They
        // leave minNight unchanged and call no callback. OK reports selectedMinNight first, then
        // copies it into minNight and closes.
        if (showDialog) {
            DefaultAlertDialog(
                modifier = modifier.width(300.dp),
                dialogTitle = stringResource(R.string.calendar_setting_min_number_nights_title),
                dialogText = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .align(Alignment.CenterHorizontally)
                    ) {
                        // Starts at minNight and writes each change into selectedMinNight. The
                        // range allows 0 through 365, so 0 can be picked, and the row then shows
                        // no count.
                        NumberPicker(
                            modifier = Modifier.align(Alignment.Center),
                            range = 0..365,
                            initialValue = minNight,
                            textStyle = MaterialTheme.typography.bodyLarge.copy(
                                color = MaterialTheme.colorScheme.onSurface
                            ),
                            onValueChanged = { selectedMinNight = it }
                        )
                    }
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            onMinimumNumberOfNightsUpdate(selectedMinNight)
                            minNight = selectedMinNight
                            showDialog = false
                        }
                    ) { Text("OK") }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog = false }) {
                        Text("Cancel")
                    }
                },
                onDismissRequest = { showDialog = false }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CalendarSettingsContentPreview() {
    HomeExchangeTheme {
    }
}

@Composable
fun CalendarSettingsScreen(
    modifier: Modifier,
    homeViewModel: HomeViewModel,
    onMinimumNumberOfNightsUpdate: (Int) -> Unit,
) {
    // Collects the view model's edit state only while the lifecycle is at least STARTED, and
    // recomposes the content on each new value.
    val homeEditUiState by homeViewModel.homeEditUiState.collectAsStateWithLifecycle()
    // Contact-blocker changes go to the view model here, while the minimum-nights value is passed
    // unchanged to this screen's own caller.
    CalendarSettingsContent(
        modifier = modifier,
        homeEditUiState = homeEditUiState,
        onContactBlockerUpdate = { isBlocked -> homeViewModel.updateContactBlocker(isBlocked) },
        onMinimumNumberOfNightsUpdate = onMinimumNumberOfNightsUpdate
    )
}

/**
 * A clickable summary row with a title, hint text, the current count and an arrow. It holds no
 * state and only reports taps.
 */
@Composable
fun MinNumberOfNights(numberOfNight: Int = 0, onSetMinNumberOfNights: () -> Unit = {}) {
    // The whole row width is the touch target, so a tap on the text, the count or the arrow calls
    // onSetMinNumberOfNights.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSetMinNumberOfNights() },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.calendar_setting_min_number_nights_title),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Bold
                ),
                color = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = stringResource(R.string.calendar_min_number_night_indication_title),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A value of 0 hides the count and leaves only the arrow. This is what appears when
            // the home has no minimum and minNight fell back to 0.
            if (numberOfNight != 0) {
                // The count picks the plural form and is also the format argument, so 3 selects
                // the plural form for 3 and fills it with 3.
                Text(
                    text = pluralStringResource(
                        R.plurals.calendar_nights_title,
                        numberOfNight,
                        numberOfNight
                    ),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            ImageWithPainterResource(resId = R.drawable.ic_arrow_right)
        }
    }
}

package com.gardevel.android.components.home.edit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.analytics.localAnalyticsManager
import com.gardevel.android.components.common.SwitchComponents
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import analytics.AnalyticsEvent

/**
 * Bottom sheet for the two contact preferences; nothing is saved until the save button calls
 * onSave with (verified members only, collection members only).
 */
@Composable
fun HomeContactPreferencesBottomSheetContent(
    verifiedMemberOnly: Boolean,
    collectionMembersOnly: Boolean,
    isCollection: Boolean,
    isLoading: Boolean,
    onCloseBottomSheet: () -> Unit,
    onSave: (Boolean, Boolean) -> Unit,
) {
    val analyticsManager = localAnalyticsManager.current
    // Local copies of the switch values; they are only handed out when the sheet is saved.
    val verifiedMemberOnlySwitch = remember { mutableStateOf(verifiedMemberOnly) }
    // Kept and passed to onSave even when isCollection is false and its switch is hidden, so the
    // incoming value goes back unchanged.
    val collectionMembersOnlySwitch = remember { mutableStateOf(collectionMembersOnly) }

    // The screen-view event is sent through SendScreenAnalytics rather than in the body, so it is
    // not re-sent on every recomposition.
    SendScreenAnalytics {
        analyticsManager.trackEvent(
            AnalyticsEvent.ScreenViewEvent("HomeEditContactPreferencesScreen"),
        )
    }
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_contact_preferences_title),
        isSaving = isLoading,
        onSaveClick = remember(onSave) {
            {
                // Reads the switch states at click time, not at composition time, so the lambda
                // remembered only on onSave still hands out the latest values.
                onSave(
                    verifiedMemberOnlySwitch.value,
                    collectionMembersOnlySwitch.value,
                )
            }
        },
        onCloseSheet = onCloseBottomSheet,
    ) {
        Text(
            text = stringResource(R.string.contact_preferences_description),
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )

        HomeContactPreferencesSwitch(
            title = stringResource(R.string.contact_preferences_verified_members_title),
            description = stringResource(R.string.contact_preferences_verified_members_subtitle),
            isChecked = verifiedMemberOnlySwitch.value,
            onSwitchUpdate = { update -> verifiedMemberOnlySwitch.value = update },
        )
        // The collection switch appears only for collections; the verified-members switch is
        // always shown.
        if (isCollection) {
            HomeContactPreferencesSwitch(
                title = stringResource(R.string.contact_preferences_collection_members_only_title),
                description = stringResource(R.string.contact_preferences_collection_members_only_subtitle),
                isChecked = collectionMembersOnlySwitch.value,
                onSwitchUpdate = { update -> collectionMembersOnlySwitch.value = update },
            )
        }
    }
}


@Preview
@Composable
private fun HomeContactPreferencesBottomSheetContentPreview() {
    HomeExchangeTheme {
        Column {
            HomeContactPreferencesBottomSheetContent(
                verifiedMemberOnly = false,
                collectionMembersOnly = false,
                isCollection = false,
                isLoading = false,
                onSave = { _, _ -> },
                onCloseBottomSheet = { },
            )
        }
    }
}

@Composable
private fun HomeContactPreferencesSwitch(
    title: String,
    description: String,
    isChecked: Boolean,
    onSwitchUpdate: (Boolean) -> Unit,
) {
    // Seeded once from isChecked; a later change of isChecked from the caller is not picked up
    // while this composable stays in the composition, so the local state is what drives the switch
    // after first composition.
    val isSwitchChecked = remember { mutableStateOf(isChecked) }
    // Keyed on onSwitchUpdate so a new callback from the parent replaces the remembered lambda
    // instead of calling a stale one.
    val onChange: (Boolean) -> Unit =
        remember(onSwitchUpdate) {
            {
                // The local state is set before the callback so the switch redraws even if the
                // caller ignores the update.
                isSwitchChecked.value = it
                onSwitchUpdate(it)
            }
        }
    Row(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        SwitchComponents(
            isChecked = isSwitchChecked.value,
            onCheckedChange = onChange,
        )
    }

    // The divider follows every switch row, including the last one in the sheet.
    HorizontalDivider(color = divider)
}

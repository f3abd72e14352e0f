/*
 * Three settings composables. SettingScreen collects the view model's uiState with the lifecycle
 * and builds the entries of a ProfileComponentsSection from it. AppThemeSelection and
 * BiometricSetting hold no state: they show a value passed in and report a change through a
 * callback, so the caller must store the change and recompose with the new value.
 */
package com.gardevel.android.components.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.user.AppTheme
import com.gardevel.android.R
import com.gardevel.android.components.myProfile.ProfileComponentsSection
import com.gardevel.android.components.myProfile.ProfileListItem

/**
 * The settings list: theme, biometric sign-in when the device and the login method allow it,
 * cookie preferences, terms of use and account deletion. A tap hands the entry to onItemClicked.
 */
@Composable
fun SettingScreen(viewModel: SettingsViewModel, onItemClicked: (ProfileListItem) -> Unit) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // read of uiState through the delegate subscribes this composable to its changes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // listOfNotNull drops the fingerprint entry when takeIf yields null, giving four entries on
    // ineligible devices and five otherwise, always in this order; the eligibility check runs
    // again on every recomposition.
    val items = listOfNotNull(
        ProfileListItem.Theme(
            stringResource(
                when (uiState.appTheme) {
                    // The when has no else, so a new AppTheme value fails to compile until it gets
                    // a branch here and in AppThemeSelection.
                    AppTheme.LIGHT -> R.string.settings_theme_light
                    AppTheme.DARK -> R.string.settings_theme_dark
                    AppTheme.SYSTEM -> R.string.settings_theme_system
                }
            )
        ),
        ProfileListItem.FingerPrints.takeIf { viewModel.isEligibleForBiometricAuth(context) },
        ProfileListItem.CookiesPreferences,
        ProfileListItem.TermOfUse,
        ProfileListItem.DeleteAccount,
    )
    ProfileComponentsSection(
        titleSection = stringResource(R.string.settings),
        item = items,
        onItemClicked = onItemClicked
    )
}

/**
 * Choice of the app theme, the current one checked; picking one hands it to onThemeSelected.
 */
@Composable
fun AppThemeSelection(appTheme: AppTheme, onThemeSelected: (AppTheme) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = stringResource(R.string.settings_theme), style = MaterialTheme.typography.titleMedium)
        // One row per AppTheme entry, in declaration order. The row and its radio button both call
        // onThemeSelected, so tapping either one selects that theme, and picking the current theme
        // still fires the callback.
        AppTheme.entries.forEach { theme ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onThemeSelected(theme) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // selected only compares values, so the mark moves only once the caller passes the
                // new appTheme back in.
                RadioButton(selected = theme == appTheme, onClick = { onThemeSelected(theme) })
                Text(
                    text = stringResource(
                        when (theme) {
                            AppTheme.LIGHT -> R.string.settings_theme_light
                            AppTheme.DARK -> R.string.settings_theme_dark
                            AppTheme.SYSTEM -> R.string.settings_theme_system
                        }
                    ),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Switch of the biometric sign-in; a change hands the new value to onToggle.
 */
@Composable
fun BiometricSetting(isBiometricSettingsOn: Boolean, onToggle: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.settings_biometric),
            style = MaterialTheme.typography.bodyMedium
        )
        // checked comes only from the parameter, so the Switch flips only after the caller
        // recomposes with the new value.
        Switch(checked = isBiometricSettingsOn, onCheckedChange = onToggle)
    }
}

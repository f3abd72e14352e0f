/*
 * Builds the settings screen as Compose UI inside a fragment and routes taps on profile list items
 * either to SettingsViewModel or to platform actions such as a browser intent and the OneTrust
 * preference center. The view model holds the screen state, the account-deletion flag and the
 * bottom sheet state, and all three are collected here with lifecycle awareness. These values
 * decide whether the deletion dialog shows and whether a single modal bottom sheet shows, with the
 * sheet's content chosen by its type. A choice made in the sheet is saved through the view model
 * first, and then the sheet is hidden. Consent events from the OneTrust SDK are passed back to the
 * view model through a listener.
 */
package com.gardevel.android.components.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.DefaultAlertDialog
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.myProfile.ProfileListItem
import com.gardevel.android.components.onetrust.CustomOTEventListener
import com.gardevel.android.components.settings.SettingsBottomSheetType.APP_THEME
import com.gardevel.android.components.settings.SettingsBottomSheetType.BIOMETRIC_SETTINGS
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class SettingsFragment : BaseFragment() {

    /**
     * The view model is scoped to this fragment by viewModels(), so it outlives configuration
     * changes and is the one instance used by the list, the dialog, the sheet and the consent
     * callbacks.
     */
    private val viewModel by viewModels<SettingsViewModel>()

    /**
     * Overrides the base class property with a fixed screen identifier.
     */
    override val screenName: String
        get() = "SettingsScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window, so state collection ends together with
            // the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // collectAsStateWithLifecycle only collects while the view lifecycle is at least
                // STARTED and keeps the last value while stopped.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val showAccountDeletionDialogState = viewModel.shouldShowAccountDeletionDialog.collectAsStateWithLifecycle()
                // The delegate turns the collected state into a plain Boolean, and the click
                // handler below reads it when the tap happens.
                val showAccountDeletionDialog by remember { derivedStateOf { showAccountDeletionDialogState.value } }
                // skipPartiallyExpanded = true opens the sheet straight to full height. The state
                // is remembered across recompositions even while no sheet is shown.
                val bottomSheetState =
                    rememberModalBottomSheetState(skipPartiallyExpanded = true)
                val bottomSheetUiState by viewModel.bottomSheetUiState.collectAsStateWithLifecycle()

                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeCenterTopBar(
                                title = {
                                    Text(
                                        text = stringResource(id = R.string.settings),
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                },
                                navigationIcon = {
                                    ImageWithPainterResource(
                                        modifier = Modifier.clickable { popBack() },
                                        resId = R.drawable.ic_arrow_back,
                                        colorFilter = ColorFilter.tint(
                                            MaterialTheme.colorScheme.onSurface
                                        )
                                    )
                                },
                                bottomDivider = {
                                    HorizontalDivider(
                                        thickness = 0.5.dp,
                                        color = MaterialTheme.colorScheme.outlineVariant
                                    )
                                }
                            )
                        },
                        content = {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(it)
                                    .verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // SettingScreen reports the tapped ProfileListItem, and this
                                // lambda picks the action. Item types with no branch fall to else
                                // and do nothing.
                                SettingScreen(viewModel = viewModel) { item ->
                                    when (item) {
                                        is ProfileListItem.DeleteAccount -> {
                                            // Sends the inverse of the current flag, so false
                                            // becomes true and opens the dialog, while a tap made
                                            // while it is true would close it.
                                            viewModel.shouldShowAccountDeletionDialog(!showAccountDeletionDialog)
                                        }

                                        is ProfileListItem.FingerPrints -> {
                                            // Sets the sheet type and its visibility in one call,
                                            // and the block at the visibility check below then
                                            // draws the biometric content.
                                            viewModel.updateBottomSheetUiState(
                                                type = BIOMETRIC_SETTINGS,
                                                show = true
                                            )
                                        }

                                        is ProfileListItem.TermOfUse -> {
                                            // The terms of use open outside the app, so no view
                                            // model state changes.
                                            launchTermOfUse()
                                        }

                                        is ProfileListItem.Theme -> {
                                            // Uses the same sheet as the biometric item, and only
                                            // the type differs, which selects the theme picker.
                                            viewModel.updateBottomSheetUiState(
                                                type = APP_THEME,
                                                show = true
                                            )
                                        }

                                        is ProfileListItem.CookiesPreferences -> {
                                            // The consent UI belongs to the OneTrust SDK and is
                                            // not part of this composition, so it is started from
                                            // the activity.
                                            showOneTrust()
                                        }

                                        else -> Unit
                                    }
                                }
                                // The dialog is only in the composition while the flag is true.
                                // Cancel and outside dismissal both set the flag to false through
                                // the view model, which removes it again.
                                if (showAccountDeletionDialog) ShowAccountDeletionDialog()
                                // The sheet is composed only while visible. Closing it by gesture
                                // or scrim calls the view model with only show = false.
                                if(bottomSheetUiState.isVisible) {
                                    HomeExchangeModalBottomSheet(
                                        sheetState = bottomSheetState,
                                        onCloseBottomSheet = { viewModel.updateBottomSheetUiState(show = false) },
                                    ) {
                                        // The when covers every SettingsBottomSheetType value, so
                                        // NONE gives an empty but visible sheet if it is ever
                                        // shown with that type.
                                        when (bottomSheetUiState.type) {
                                            // The selected theme is saved first and the sheet is
                                            // hidden afterwards, so the new value reaches uiState
                                            // even though the picker leaves the composition.
                                            APP_THEME -> AppThemeSelection(uiState.appTheme) {
                                                viewModel.saveAppTheme(it)
                                                viewModel.updateBottomSheetUiState(show = false)
                                            }

                                            // The current biometric flag from uiState sets the
                                            // control's initial position, and the chosen value is
                                            // sent before the sheet closes.
                                            BIOMETRIC_SETTINGS -> BiometricSetting(uiState.isBiometricSettingsOn) {
                                                viewModel.toggleBiometricSettings(it)
                                                viewModel.updateBottomSheetUiState(show = false)
                                            }

                                            SettingsBottomSheetType.NONE -> {}
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    @Composable
    private fun ShowAccountDeletionDialog() {
        // The title is resolved with the fragment's getString, while the body and button labels
        // use stringResource from the composition's context.
        DefaultAlertDialog(
            dialogTitle = getString(R.string.account_deletion_title),
            showDismissButton = true,
            dialogText = {
                Text(
                    text = stringResource(id = R.string.account_deletion_desc),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
            },
            confirmButton = {
                TextButton(onClick = viewModel::deleteAccount) {
                    Text(
                        text = stringResource(id = R.string.delete),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.shouldShowAccountDeletionDialog(false) }) {
                    Text(
                        text = stringResource(id = R.string.cancel),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            },
            onDismissRequest = { viewModel.shouldShowAccountDeletionDialog(false) }
        )
    }

    /**
     * Sends an ACTION_VIEW intent for the URL stored in string resources, so whichever installed
     * app handles that URI opens it.
     */
    private fun launchTermOfUse() {
        val url = getString(R.string.terms_of_use_url)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun popBack() {
        // Pops the activity's fragment back stack. If the fragment is not attached, activity is
        // null and nothing happens.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun showOneTrust() {
        // Does nothing when the fragment has no activity. Otherwise it creates a new SDK instance
        // and a new listener on every call.
        activity?.let { activity ->
            val oneTrustHelper = OTPublishersHeadlessSDK(activity)
            // Closing the preference center is treated as accepting all consent, and rejecting all
            // refuses every category; each per-category change is forwarded separately as it
            // happens.
            val oneTrustEventListener =
                CustomOTEventListener(
                    onCloseBanner = {
                        viewModel.acceptAllConsent()
                    },
                    onRejectAll = {
                        viewModel.rejectAllConsent()
                    },
                    onCategoryActivationToggled = { oneTrustCategory, value ->
                        viewModel.handleOneTrustCategoryConsent(oneTrustCategory, value)
                    }

                )
            // The listener is registered before the preference center opens, so events from this
            // session reach the view model.
            oneTrustHelper.addEventListener(oneTrustEventListener)
            oneTrustHelper.showPreferenceCenterUI(activity)
        }
    }
}

/*
 * Builds a settings screen as a Fragment whose whole view is Jetpack Compose content driven by
 * SettingsViewModel. onCreateView returns a ComposeView that collects the view model's uiState and
 * redraws from it: loader and error handling, an about section with the app version and terms
 * link, a review link, the current theme, an optional biometric switch and account deletion. User
 * actions go one of two ways. Biometric and deletion choices call the view model directly. Links,
 * back navigation and the theme picker use the fragment's private helpers, which start intents or
 * show dialogs.
 */
package com.gardevel.android.ui.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.ui.global.base.BaseViewModelFragment
import com.gardevel.android.ui.ktextensions.getAppVersionCode
import com.gardevel.android.ui.settings.theme.AppThemeDialog
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray
import com.gardevel.android.ui.theme.switch_unchecked_thumb
import com.gardevel.android.ui.theme.switch_unchecked_track
import dates.getPackageInfoCompat
import dagger.hilt.android.AndroidEntryPoint
import app.user.AppTheme

@AndroidEntryPoint
class SettingsFragment : BaseViewModelFragment<SettingsUiState, SettingsViewModel>() {

    /**
     * Fixed screen identifier required by the base class; it is a getter, so it returns the same
     * literal on every access.
     */
    override val screenName: String
        get() = "settings_screen"

    /**
     * viewModels() scopes the view model to this fragment. It is created lazily on first access
     * and survives configuration changes.
     */
    override val viewModel: SettingsViewModel by viewModels()

    /**
     * The account is deleted only after the user confirms; the cancel button just dismisses. The
     * builder uses requireContext(), so this must run while the fragment is attached.
     */
    private fun showAccountDeletionDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(context?.getString(R.string.account_deletion_title))
            .setMessage(context?.getString(R.string.account_deletion_content))
            .setPositiveButton(context?.getString(R.string.account_deletion_confirm)) { di, _ ->
                viewModel.deleteAccount()
                di.dismiss()
            }
            .setNegativeButton(context?.getString(R.string.account_deletion_cancel)) { di, _ ->
                di.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Opens the given string as a URI with ACTION_VIEW, letting the system pick an app such as a
     * browser or store to handle it.
     */
    private fun launchLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Pops the host activity's fragment back stack rather than this fragment's parent manager; it
     * does nothing when the fragment has no activity.
     */
    private fun popBack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * The tag lookup stops repeated taps from stacking several theme dialogs. The dialog lives in
     * childFragmentManager, so it is restored with this fragment and is found again by the same
     * class-name tag.
     */
    private fun showAppThemeDialog() {
        if (childFragmentManager.findFragmentByTag(AppThemeDialog::class.java.name) == null) {
            AppThemeDialog()
                .show(childFragmentManager, AppThemeDialog::class.java.name)
        }
    }

    /**
     * Returns a ComposeView instead of inflating XML, so all layout and state wiring below happens
     * inside setContent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle. The UI is torn
            // down when the view is destroyed, for example on the back stack, and not merely when
            // the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Collection pauses while the lifecycle is below STARTED, and each new
                // SettingsUiState emitted triggers a recomposition of everything below.
                val state by viewModel.uiState.collectAsStateWithLifecycle()

                // Maps the stored theme to its label. Any value outside LIGHT, DARK and SYSTEM
                // falls to the else branch and shows an empty label.
                val appThemeValue = when (state.appTheme) {
                    AppTheme.LIGHT -> stringResource(id = R.string.settings_theme_light)
                    AppTheme.DARK -> stringResource(id = R.string.settings_theme_dark)
                    AppTheme.SYSTEM -> stringResource(id = R.string.settings_theme_system)
                    else -> ""
                }

                // Shown as "versionName-versionCode"
                val appVersion = try {
                    // Reads the package info for this app's own package. For versionName "2.3.1"
                    // and version code 45 the label is "2.3.1-45". A NameNotFoundException yields
                    // an empty label.
                    val pInfo = activity?.packageManager?.let {
                        it.getPackageInfoCompat(requireActivity().packageName)
                    }
                    pInfo?.versionName + "-" + activity?.let { it.getAppVersionCode() }
                } catch (e: PackageManager.NameNotFoundException) {
                    ""
                }

                // stringResource is composable and cannot be called inside the clickable lambda,
                // so the URL is resolved here during composition and captured by the click
                // handler.
                val termsOfUseLink = stringResource(id = R.string.terms_of_use_url)

                // remember is keyed on isBiometricSettingsActivated, so the switch is reset
                // whenever that state changes; between changes it follows the user's taps.
                var checked by remember(state.isBiometricSettingsActivated) { mutableStateOf(state.isBiometricSettingsActivated) }

                // These calls run directly in the composable body, not in an effect, so they
                // repeat on every recomposition while their condition holds. handleError runs only
                // when state.error is non-null and is followed by viewModel.consumeError().
                if (state.isLoading) {
                    showLoader()
                } else {
                    hideLoader {
                        state.error?.let {
                            handleError(it)
                            viewModel.consumeError()
                        }
                    }
                }

                // The app theme wraps a Scaffold whose top bar has an empty title, a back arrow
                // tinted with onSurface that calls popBack, and no actions.
                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeTopBar(
                                title = {
                                    Text(text = "", style = LocalTextStyle.current)
                                },
                                navigationIcon = {
                                    ImageWithVector(
                                        imageVector = Icons.Default.ArrowBack,
                                        onClick = {
                                            popBack()
                                        },
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                                    )
                                },
                                actions = {

                                }
                            )
                        }
                    ) { paddingValues ->

                        Column(
                            Modifier
                                .padding(paddingValues)
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 16.dp)
                        ) {
                            // Every section follows the same pattern: a primary titleMedium
                            // header, then bodyLarge rows, with a light_gray divider under each.
                            Text(
                                text = stringResource(id = R.string.settings_about),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Divider(color = light_gray)
                            // The version row is display only and has no click handler.
                            Text(
                                text = appVersion,
                                modifier = Modifier.padding(vertical = 8.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Divider(color = light_gray)
                            // clickable comes before padding in the modifier chain, so the touch
                            // target includes the vertical padding. The same order is used for
                            // every tappable row.
                            Text(
                                text = stringResource(id = R.string.settings_terms_of_service),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { launchLink(termsOfUseLink) }
                                    .padding(vertical = 8.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Divider(color = light_gray)
                            Text(
                                text = stringResource(id = R.string.settings_like_app),
                                modifier = Modifier.padding(vertical = 16.dp),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Divider(color = light_gray)
                            // Resolved here for the same reason as termsOfUseLink: the click
                            // lambda cannot call stringResource.
                            val reviewLink = stringResource(id = R.string.play_store_link)
                            Text(
                                text = stringResource(id = R.string.settings_review_app),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { launchLink(reviewLink) }
                                    .padding(vertical = 8.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Divider(color = light_gray)
                            Text(
                                text = stringResource(id = R.string.settings_theme),
                                modifier = Modifier.padding(vertical = 16.dp),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Divider(color = light_gray)
                            // Shows the label computed from state.appTheme, and tapping it opens
                            // the theme dialog through showAppThemeDialog.
                            Text(
                                text = appThemeValue,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { showAppThemeDialog() }
                                    .padding(vertical = 8.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Divider(color = light_gray)
                            // Eligibility is checked against the current context on every
                            // recomposition. When it is false, the whole row and its divider are
                            // left out.
                            if (viewModel.isEligibleForBiometricAuth(LocalContext.current)) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 8.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.settings_biometric),
                                        color = MaterialTheme.colorScheme.onSurface,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                    // The local checked value flips at once for immediate visual
                                    // feedback. Switching on calls
                                    // saveShouldDisplayBiometricActivation(true); switching off
                                    // calls removeBiometricCiphertext(). If
                                    // isBiometricSettingsActivated then changes in uiState, the
                                    // remember key resets checked to that value.
                                    Switch(
                                        checked = checked,
                                        onCheckedChange = {
                                            checked = it
                                            if (it) {
                                                viewModel.saveShouldDisplayBiometricActivation(true)
                                            } else {
                                                viewModel.removeBiometricCiphertext()
                                            }
                                        },
                                        colors = SwitchDefaults.colors(
                                            uncheckedTrackColor = switch_unchecked_track,
                                            uncheckedThumbColor = switch_unchecked_thumb,
                                            uncheckedBorderColor = Color.Transparent
                                        )
                                    )
                                }
                                // This divider sits inside the if, so hiding the biometric row
                                // does not leave two dividers stacked together.
                                Divider(color = light_gray)
                            }
                            // Account management section; its single row leads to a destructive
                            // action.
                            Text(
                                text = stringResource(id = R.string.settings_manage_account),
                                modifier = Modifier.padding(vertical = 16.dp),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Divider(color = light_gray)
                            // Tapping opens the confirmation dialog rather than deleting
                            // immediately; only the dialog's positive button calls deleteAccount.
                            Text(
                                text = stringResource(id = R.string.settings_delete_account),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { showAccountDeletionDialog() }
                                    .padding(vertical = 8.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            // Closing divider, which keeps every row bracketed by lines above and
                            // below.
                            Divider(color = light_gray)
                        }
                    }
                }
            }
        }
    }
}

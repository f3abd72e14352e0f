/*
 * Shows a single-choice list of AppTheme.entries in enum order, with the current theme checked. A
 * tap saves the theme, applies the matching night mode at once and closes the dialog.
 */
package com.gardevel.android.ui.settings.theme

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.user.AppTheme
import com.gardevel.android.R
import com.gardevel.android.ui.settings.SettingsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The theme choice of the older settings screen: light, dark or the system's, the stored one
 * checked. A choice is saved through the settings screen's view model and applied at once.
 */
class AppThemeDialog : DialogFragment() {

    /**
     * Scoped to the parent fragment, so this dialog must be shown as its child and shares the
     * parent's SettingsViewModel instance.
     */
    private val viewModel: SettingsViewModel by viewModels({ requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themes = AppTheme.entries
        val labels = themes.map {
            getString(
                when (it) {
                    AppTheme.LIGHT -> R.string.settings_theme_light
                    AppTheme.DARK -> R.string.settings_theme_dark
                    AppTheme.SYSTEM -> R.string.settings_theme_system
                }
            )
        }.toTypedArray()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.settings_theme)
            .setSingleChoiceItems(labels, themes.indexOf(viewModel.uiState.value.appTheme)) { dialog, which ->
                val theme = themes[which]
                viewModel.saveAppTheme(theme)
                // Applied without waiting for the save, which runs in the view model's scope.
                AppCompatDelegate.setDefaultNightMode(
                    when (theme) {
                        AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                        AppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                        AppTheme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                )
                dialog.dismiss()
            }
            .create()
    }
}

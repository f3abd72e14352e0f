/*
 * Draws the picker with three fixed codes and the default no-op tap handler, highlighting "en".
 */
package com.gardevel.android.components.languagePicker

import androidx.compose.runtime.Composable

/**
 * Fixed sample data in which the current language "en" is one of the three supported locales.
 */
@Composable
internal fun LanguagePickerPreview() {
    LanguagePicker(
        current = "en",
        languages = listOf("en", "fr", "es"))
}

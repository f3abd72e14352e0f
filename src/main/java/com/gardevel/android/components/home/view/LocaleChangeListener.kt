package com.gardevel.android.components.home.view

import androidx.compose.runtime.MutableState

/**
 * Lambda `(String) -> Unit` that stores the chosen locale in the
 * delegated [currentLocale] state of `HomeViewDescriptions`.
 */
private class LocaleChangeListener(
    private val currentLocale: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(locale: String) {
        // Each call overwrites the stored locale, so the latest selection wins.
        currentLocale.value = locale
    }
}

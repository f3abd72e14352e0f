/*
 * Records the locale chosen for description editing. A DescriptionValueChanged given the same
 * state uses it to pick which entry an edit targets.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

internal class DescriptionLocaleChanged(
    private val currentLocale: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(locale: String) {
        currentLocale.value = locale
    }
}

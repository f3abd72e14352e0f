/*
 * Models availability text as either a string resource with format arguments or a plural resource
 * with a quantity.
 */
package com.gardevel.android.components.home.models

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class HomeAvailabilitiesContentUi {
    /**
     * Inside this sealed class, the name String refers to this subclass, not kotlin.String.
     */
    data class String(
        @StringRes val contentResId: Int,
        val contentFormatArgs: List<Any?> = emptyList()
    ) : HomeAvailabilitiesContentUi()

    data class Plural(
        @PluralsRes val contentPluralResId: Int,
        val contentPluralQuantity: Int = 0
    ) : HomeAvailabilitiesContentUi()
}

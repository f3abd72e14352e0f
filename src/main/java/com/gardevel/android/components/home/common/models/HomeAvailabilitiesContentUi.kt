/*
 * Describes availability text either as a string resource with format arguments or as a plural
 * resource whose wording is picked by quantity.
 */
package com.gardevel.android.components.home.common.models

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class HomeAvailabilitiesContentUi {
    /**
     * Inside this sealed class, an unqualified String means this subclass, not kotlin.String.
     */
    data class String(
        @StringRes val contentResId: Int,
        val contentFormatArgs: List<Any> = emptyList(),
    ) : HomeAvailabilitiesContentUi()

    data class Plural(
        @PluralsRes val contentPluralResId: Int,
        val contentPluralQuantity: Int = 0
    ) : HomeAvailabilitiesContentUi()
}

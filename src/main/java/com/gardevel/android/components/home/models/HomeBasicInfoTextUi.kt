/*
 * Represents basic-info text as a fixed string resource, a raw string value, or a plural resource
 * with a count.
 */
package com.gardevel.android.components.home.models

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class HomeBasicInfoTextUi {
    data class Static(@StringRes val id: Int) : HomeBasicInfoTextUi()
    data class Value(val value: String) : HomeBasicInfoTextUi()
    data class Plural(
        @PluralsRes val id: Int,
        val count: Int
    ) : HomeBasicInfoTextUi()
}

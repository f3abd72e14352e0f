/*
 * Represents a language as a checkable item with a nullable country code and a flag drawable,
 * always starting unchecked.
 */
package com.gardevel.android.ui.profile.data

import androidx.annotation.DrawableRes

class LanguageEntry(
    var countryCode: String?,
    name: String,
    @DrawableRes val resId: Int
) : ComfortItem() {
    init {
        this.name = name
        isChecked = false
    }
}

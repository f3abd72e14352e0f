/*
 * Holds a home's title plus the data for a fallback title, which getTitleOrDefault builds from
 * string resources.
 */
package com.gardevel.android.components.home.models

import android.content.Context

import com.gardevel.android.R

import app.home2.LocalizedValue

data class HomeTitleUi(val value: String = "",
                       val userFirstName: String = "",
                       val localizedValues: List<LocalizedValue> = emptyList(),
                       val isPrivateRoom: Boolean = false,
                       val shortLocation: String = "") {
    fun getTitleOrDefault(context: Context): String =
            if(value.isBlank() && userFirstName.isNotBlank())
                /**
                 * Private rooms get their own default-name resource, and both formats take the
                 * first name.
                 */
                context.getString(
                        if (isPrivateRoom) R.string.listing_default_name_private_room else R.string.listing_default_name,
                        userFirstName
                )
            else
                value
}

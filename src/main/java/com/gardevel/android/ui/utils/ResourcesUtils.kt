/*
 * Looks up a drawable's resource id by name in the application's package, and getIdentifier
 * returns 0 when there is no match.
 */
package com.gardevel.android.ui.utils

import com.gardevel.android.ui.GtgApplication

object ResourcesUtils {

    fun getDrawableIdFromName(name: String): Int =
        GtgApplication.instance.resources.getIdentifier(
            name,
            "drawable",
            GtgApplication.instance.packageName
        )
}

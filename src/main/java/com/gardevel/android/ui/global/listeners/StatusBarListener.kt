/*
 * Lets a screen ask its host to recolour the status bar, with optional icon and visibility
 * settings.
 */
package com.gardevel.android.ui.global.listeners

import androidx.annotation.ColorInt

interface StatusBarListener {
    fun updateStatusBar(
        @ColorInt style: Int,
        lightIcons: Boolean? = null,
        visible: Boolean? = null
    )
}

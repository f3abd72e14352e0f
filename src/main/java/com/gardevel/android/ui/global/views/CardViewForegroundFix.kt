package com.gardevel.android.ui.global.views

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import com.google.android.material.card.MaterialCardView

/**
 * Wraps a card's original foreground drawable in a LayerDrawable,
 * which is then set as the original drawable's callback.
 */
class CardViewForegroundFix(foreground: Drawable) : LayerDrawable(arrayOf(foreground)) {
    override fun getMinimumWidth() = -1
    override fun getMinimumHeight() = -1

    companion object {
        fun fix(cardView: MaterialCardView) {
            val originalDrawable = cardView.foreground
            // Already wrapped, so return early; otherwise repeated calls would nest one wrapper
            // inside another.
            if (originalDrawable is CardViewForegroundFix)
                return
            originalDrawable!!.apply {
                val fg = CardViewForegroundFix(this)
                cardView.foreground = fg
                // Assigning the card's foreground detaches the old drawable's callback, so it is
                // pointed back at the wrapper only afterwards.
                callback = fg
            }
        }
    }
}

/*
 * Maps loyalty levels to badge drawables and puts a small badge on an ImageView.
 */
package com.gardevel.android.ui.profile.ui.loyalty

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.gardevel.android.R
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px

@DrawableRes
fun toLoyaltyDrawableResId(level: Int): Int {
    // Levels outside 1..9 are clamped: 0 or below gives badge 1, and 10 or above gives badge 9.
    return when (level) {
        1 -> R.drawable.ic_loyalty_badge_1
        2 -> R.drawable.ic_loyalty_badge_2
        3 -> R.drawable.ic_loyalty_badge_3
        4 -> R.drawable.ic_loyalty_badge_4
        5 -> R.drawable.ic_loyalty_badge_5
        6 -> R.drawable.ic_loyalty_badge_6
        7 -> R.drawable.ic_loyalty_badge_7
        8 -> R.drawable.ic_loyalty_badge_8
        9 -> R.drawable.ic_loyalty_badge_9
        else -> if (level < 1) R.drawable.ic_loyalty_badge_1 else R.drawable.ic_loyalty_badge_9
    }
}

@DrawableRes
fun toLoyaltyNotReachedDrawableResId(level: Int): Int {
    // Only level 2 gets the first incomplete drawable. Every other level, including 1, gets the
    // second.
    return if (level == 2) {
        R.drawable.ic_loyalty_badge_incomplete_1
    } else {
        R.drawable.ic_loyalty_badge_incomplete_2
    }
}

fun ImageView.setSmallLoyaltyDrawable(level: Int) {
    val loyaltyDrawable = context.drawable(toLoyaltyDrawableResId(level))
    setImageDrawable(loyaltyDrawable)
    // The level 9 badge is allowed a wider maximum, 42 instead of 35, with both values converted
    // through px.
    maxWidth = if (level == 9) 42.px else 35.px
}

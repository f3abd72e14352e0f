/*
 * Groups View helpers for visibility, fading, enabling, ripples, measuring and on-screen position.
 * The fades run through ViewPropertyAnimator. fadeVisible makes the view visible when the
 * animation starts and raises alpha to 1. fadeGone and fadeInvisible lower alpha to 0, hide the
 * view and then reset alpha to 1. Because of that reset, a later plain visible() shows the view
 * opaque, and the next fadeVisible again starts from transparent.
 */
package com.gardevel.android.ui.ktextensions.widgets

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gardevel.android.ui.global.listeners.SafeClickListener
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getScreenHeight
import com.gardevel.android.ui.ktextensions.string

fun View.insets(): WindowInsetsCompat? {
    return ViewCompat.getRootWindowInsets(this)
}

fun View.isFullyVisibleOnScreen(): Boolean {
    val location = IntArray(2).apply { getLocationOnScreen(this) }
    // This compares the bottom edge in screen coordinates with the screen height; only the
    // vertical axis is checked. For example, a top of 1800 plus a height of 300 gives 2100, which
    // fails on a 2000-pixel screen.
    return (location[1] + height) < context.getScreenHeight()
}

fun View.visible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun isVisible(view: View?): Boolean {
    return view != null && view.visibility == View.VISIBLE
}

fun View.visibleOrGone(condition: Boolean) = if (condition) visible() else gone()

fun View.visibleOrInvisible(condition: Boolean) = if (condition) visible() else invisible()

fun View.fadeVisible(startDelay: Long = 0,
                     onEndAction: (() -> Unit)? = null) {
    // A hidden view starts the fade from fully transparent
    if (visibility != View.VISIBLE && alpha == 1f) {
        alpha = 0f
    }
    // withStartAction runs once startDelay has elapsed, so the view stays hidden during the delay.
    animate()
        .withStartAction { visibility = View.VISIBLE }
        .withEndAction {
            onEndAction?.invoke()
        }
        .alpha(1f)
        .setStartDelay(startDelay)
        .start()
}

fun View.fadeVisibleOrFadeGone(condition: Boolean) = if (condition) fadeVisible() else fadeGone()

/**
 * The view fades in when shown but disappears at once, with no animation, when hidden.
 */
fun View.fadeVisibleOrGone(condition: Boolean) = if (condition) fadeVisible() else gone()

fun View.fadeGone(startDelay: Long = 0) {
    animate()
        .withEndAction {
            // Alpha is restored after hiding because fadeVisible zeroes alpha only when it is 1,
            // and a plain visible() would otherwise show a transparent view.
            visibility = View.GONE
            alpha = 1f
        }
        .alpha(0f)
        .setStartDelay(startDelay)
        .start()
}

fun View.fadeInvisible(startDelay: Long = 0) {
    animate()
        .withEndAction {
            visibility = View.INVISIBLE
            alpha = 1f
        }
        .alpha(0f)
        .setStartDelay(startDelay)
        .start()
}

fun View.startActivity(intent: Intent, options: Bundle? = null) {
    context?.startActivity(intent, options)
}

fun View.setSafeOnClickListener(debounceTime: Int = 1000, onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(debounceTime) { onSafeClick(it) })
}

fun View.enable(state: Boolean) {
    if (state) enable() else disable()
}

fun View.enable() {
    isEnabled = true
    isClickable = true
}

fun View.disable() {
    isEnabled = false
    isClickable = false
}

fun View.addForegroundRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    val rippleResId = outValue.resourceId
    // The foreground property exists only from API 23, so on older versions no ripple is added.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        foreground = drawable(context, rippleResId)
    }
}

fun View.addCircleRipple() {
    val outValue = TypedValue()
    // The borderless ripple is set as the background, which replaces any existing background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    val rippleResId = outValue.resourceId
    setBackgroundResource(rippleResId)
}

/**
 * A null context yields an empty string instead of failing.
 */
fun View.string(@StringRes resId: Int): String = context?.string(resId).orEmpty()

fun View.getMeasurements(parent: View): Pair<Int, Int> {
    // Width is fixed to the parent's width while height is left unbounded, so measuredHeight is
    // the height the content wants at that width. A parent that has not been laid out has width 0.
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
    measure(widthMeasureSpec, heightMeasureSpec)
    return Pair(measuredWidth, measuredHeight)
}

fun View.getRelativeTop(): Int {
    // This adds top offsets up the parent chain until the direct parent is the root view, and the
    // cast requires every such ancestor to be a View. For example, a child at top 40 inside a
    // parent at top 100 under the root gives 140; the root's own offset is excluded.
    return if (this.parent === this.rootView)
        this.top
    else
        this.top + (this.parent as View).getRelativeTop()
}

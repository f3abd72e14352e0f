/*
 * Wraps the TextView listener, compound-drawable and input-length APIs in short extension calls.
 * Text changes reach callers in one of two ways. A lambda watcher stays attached once added, while
 * the flow attaches a watcher per collection and detaches it when collection ends. Each
 * single-side drawable setter passes null for the other three sides, so it clears them and only
 * one side holds a drawable at a time.
 */
package com.gardevel.android.ui.ktextensions.widgets

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import androidx.annotation.DrawableRes
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.gardevel.android.ui.ktextensions.drawable

/**
 * The watcher is not removed here, so repeated calls stack listeners and each one fires on every
 * change.
 */
fun TextView.afterTextChanged(listener: (Editable?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            listener(s)
        }
    })
}

fun TextView.leftDrawable(@DrawableRes resId: Int?) {
    // A null or non-positive id clears every side instead of loading a resource.
    if (resId != null && resId > 0) {
        setCompoundDrawablesWithIntrinsicBounds(drawable(context, resId), null, null, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}

fun TextView.rightDrawable(@DrawableRes resId: Int?) {
    if (resId != null && resId > 0) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable(context, resId), null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}

fun TextView.topDrawable(@DrawableRes resId: Int?) {
    if (resId != null && resId > 0) {
        setCompoundDrawablesWithIntrinsicBounds(null, drawable(context, resId), null, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}

/**
 * Passing null clears all four sides, the same as clearDrawables.
 */
fun TextView.leftDrawable(drawable: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun TextView.rightDrawable(drawable: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

fun TextView.topDrawable(drawable: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}

fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/**
 * Caps the text at length characters; it replaces the view's input filters.
 */
fun TextView.maxLength(length: Int) {
    filters = arrayOf(InputFilter.LengthFilter(length))
}

/**
 * The text after each change, as a flow; the watcher is removed when the collector stops.
 */
fun TextView.afterTextChangedAsFlow(): Flow<String?> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // trySend never suspends; if the flow's buffer is full, the value is dropped rather
            // than blocking the UI thread.
            trySend(s?.toString())
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

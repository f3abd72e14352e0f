/*
 * Inflates layouts against this ViewGroup so its layout params apply, attaching the result only
 * when asked.
 */
package com.gardevel.android.ui.ktextensions.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutId: () -> Int): View {
    return LayoutInflater.from(context).inflate(layoutId(), this, false)
}

fun ViewGroup.inflate(layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}
/**
 * Inflation uses the supplied inflater instead of one built from this view's context.
 */
fun ViewGroup.inflate(layoutId: Int, inflater: LayoutInflater, attachToParent: Boolean = false): View {
    return inflater.inflate(layoutId, this, attachToParent)
}
fun ViewGroup.inflate(layoutId: Int, attachToParent: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToParent)
}

/**
 * An index outside the children returns null, as getChildAt does.
 */
operator fun ViewGroup.get(i: Int): View? {
    return getChildAt(i)
}

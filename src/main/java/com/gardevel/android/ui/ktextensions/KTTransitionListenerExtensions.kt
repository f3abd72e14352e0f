/*
 * Both overloads create a lambda-backed listener, run the caller's block on it to set handlers,
 * register it, and return the Transition that addListener gives back so calls can be chained.
 */
package com.gardevel.android.ui.ktextensions

import android.transition.Transition

fun Transition.listener(listener: KTTransitionListener.() -> Unit): Transition {
    val transitionListener = KTTransitionListener()
    listener(transitionListener)
    return addListener(transitionListener)
}

/**
 * This overload does the same for androidx transitions and needs KTTransitionXListener because the
 * listener interface type differs.
 */
fun androidx.transition.Transition.listener(listener: KTTransitionXListener.() -> Unit): androidx.transition.Transition {
    val transitionListener = KTTransitionXListener()
    listener(transitionListener)
    return addListener(transitionListener)
}

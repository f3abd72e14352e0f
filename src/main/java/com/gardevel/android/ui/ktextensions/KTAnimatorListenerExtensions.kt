/*
 * Builds a listener, lets the caller configure it in the block, then registers it on the animator.
 */
package com.gardevel.android.ui.ktextensions

import android.animation.Animator

fun Animator.animationListener(init: KTAnimatorListener.() -> Unit) {
    val listener = KTAnimatorListener()
    listener.init()
    addListener(listener)
}

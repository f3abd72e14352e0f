/*
 * Animator listener driven by a Kotlin lambda: only the end event can be handled, through a
 * callback set with onAnimationEnd.
 */
package com.gardevel.android.ui.ktextensions

import android.animation.Animator

/**
 * Each callback is optional; an animator event with no callback set does nothing.
 */
class KTAnimatorListener : Animator.AnimatorListener {
    private var _onAnimationEnd: ((Animator) -> Unit)? = null

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        _onAnimationEnd?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Replaces any earlier end callback, so only the last one set runs.
     */
    fun onAnimationEnd(listener: (Animator) -> Unit) {
        this._onAnimationEnd = listener
    }
}

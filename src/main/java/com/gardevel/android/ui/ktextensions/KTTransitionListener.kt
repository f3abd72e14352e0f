/*
 * Adapts the platform android.transition listener interface to optional Kotlin lambdas. Each of
 * the five overridden callbacks passes the Transition to its stored handler, or does nothing when
 * no handler was set. The overloads with the same names take a lambda and store it instead, so a
 * configuration block and the framework use matching names. Setting a handler twice keeps only the
 * last one.
 */
package com.gardevel.android.ui.ktextensions

import android.transition.Transition

class KTTransitionListener : Transition.TransitionListener {
    /**
     * A null handler means the matching callback is ignored; each handler is kept for as long as
     * this listener object lives.
     */
    private var _onTransitionStart: ((Transition) -> Unit)? = null
    private var _onTransitionResume: ((Transition) -> Unit)? = null
    private var _onTransitionPause: ((Transition) -> Unit)? = null
    private var _onTransitionCancel: ((Transition) -> Unit)? = null
    private var _onTransitionEnd: ((Transition) -> Unit)? = null

    override fun onTransitionStart(transition: Transition) {
        _onTransitionStart?.invoke(transition)
    }

    override fun onTransitionEnd(transition: Transition) {
        _onTransitionEnd?.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        _onTransitionCancel?.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        _onTransitionPause?.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        _onTransitionResume?.invoke(transition)
    }

    /**
     * This only stores the lambda; the framework later calls the override above, which invokes it.
     */
    fun onTransitionStart(listener: (Transition) -> Unit) {
        this._onTransitionStart = listener
    }

    fun onTransitionResume(listener: (Transition) -> Unit) {
        this._onTransitionResume = listener
    }

    fun onTransitionPause(listener: (Transition) -> Unit) {
        this._onTransitionPause = listener
    }

    fun onTransitionCancel(listener: (Transition) -> Unit) {
        this._onTransitionCancel = listener
    }

    fun onTransitionEnd(listener: (Transition) -> Unit) {
        this._onTransitionEnd = listener
    }
}

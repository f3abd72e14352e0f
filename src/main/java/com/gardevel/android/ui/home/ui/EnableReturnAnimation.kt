/*
 * Runnable that turns on return animation for the home activity, then starts observing its view
 * model. It also removes a transition listener that is read from a reference when the runnable
 * runs.
 */
package com.gardevel.android.ui.home.ui

import android.transition.Transition
import kotlin.jvm.internal.Ref

private class EnableReturnAnimation(
    private val homeActivity: HomeActivity,
    private val transition: Transition,
    private val listener: Ref.ObjectRef<Transition.TransitionListener?>,
) : Runnable {
    override fun run() {
        homeActivity.shouldAnimateReturn = true
        homeActivity.observeViewModel()
        // The listener is read from the reference at run time, so it can be assigned after this
        // runnable is built.
        transition.removeListener(listener.element)
    }
}

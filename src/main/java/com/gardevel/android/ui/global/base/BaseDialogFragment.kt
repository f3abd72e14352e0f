/*
 * Provides a base dialog fragment that logs a screen-view analytics event with the subclass's
 * screenName on every resume. It routes errors through the injected UiFeedbacks against the root
 * of its view. Unlike the bottom sheet base, it sets no style and has no snackbar helper.
 */
package com.gardevel.android.ui.global.base

import android.view.View

import androidx.annotation.CallSuper

import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.errors.utils.handleError
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacks

import javax.inject.Inject

import analytics.AnalyticsManager

import analytics.AnalyticsEvent

abstract class BaseDialogFragment: Hilt_BaseDialogFragment(){

    @Inject
    lateinit var uiFeedbacks: UiFeedbacks
    @Inject
    lateinit var analyticsManager: AnalyticsManager


    //region Lifecycle
    @CallSuper
    override fun onResume() {
        super.onResume()
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName))
    }
    //endregion

    //region Error
    fun handleError(errorUi: ErrorUi, anchorView: View? = null, listener: ErrorActionListener? = null) {
        // While the fragment has no view, the error is not shown.
        view?.rootView?.let { rootView ->
            uiFeedbacks.handleError(
                rootView,
                lifecycle,
                errorUi,
                anchorView,
                listener
            )
        }
    }
    //endregion

    //region Utils
    protected abstract val screenName: String
    //endregion
}

/*
 * Provides a base bottom sheet fragment with a rounded primary theme and a navigation bar tinted
 * from the theme. It logs a screen-view analytics event on every resume and sends error and
 * snackbar feedback through the injected UiFeedbacks. Subclasses supply screenName, which is read
 * on each resume. Feedback targets the root of this fragment's view, so nothing is shown while no
 * view exists.
 */
package com.gardevel.android.ui.global.base

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment

import com.gardevel.android.R
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.errors.utils.handleError
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacks
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.themeColor

import javax.inject.Inject

import analytics.AnalyticsManager

import analytics.AnalyticsEvent

abstract class BaseBottomSheetFragment: Hilt_BaseBottomSheetFragment(){

    @Inject
    lateinit var uiFeedbacks: UiFeedbacks
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    //region Lifecycle
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, which runs before onCreateDialog, so the dialog is built
        // with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetPrimaryTheme)
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The navigation bar is only tinted when the fragment still has a context; otherwise
            // the dialog keeps its default bars.
            this@BaseBottomSheetFragment.context?.let {
                window?.updateSystemBars(
                    context = it,
                    navigationBarColor = themeColor(R.attr.primaryBackground)
                )
            }
        }
    }
    
    @CallSuper
    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to the sheet logs another screen view.
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName))
    }
    //endregion

    //region Error
    fun handleError(errorUi: ErrorUi, anchorView: View? = null, listener: ErrorActionListener? = null) {
        // Uses the root of the hierarchy the sheet's view is attached to; while the view is null,
        // the error is not shown.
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

    //region UI
    fun showSnackbar(content: String, style: UiFeedbacksStyle, anchorView: View? = null, actionLabel: String? = null, action: (() -> Unit)? = null, duration: Int = -1) {
        view?.rootView?.let { rootView ->
            uiFeedbacks.showSnackbar(rootView, content, style, anchorView, actionLabel, action, duration)
        }
    }
    //endregion

    //region Utils
    protected abstract val screenName: String
    //endregion
}

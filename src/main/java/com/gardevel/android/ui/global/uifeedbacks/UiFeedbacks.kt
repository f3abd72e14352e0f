/*
 * Declares one interface for short-lived user feedback: toasts, error dialogs, and a single
 * snackbar that can be shown at once, shown after a delay, updated in place or dismissed. Because
 * it extends LifecycleObserver, an implementation can be registered on a lifecycle.
 */
package com.gardevel.android.ui.global.uifeedbacks

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleObserver
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle.DEFAULT

interface UiFeedbacks : LifecycleObserver {
    fun showToast(context: Context, @StringRes message: Int, duration: Int = Toast.LENGTH_LONG)
    fun showErrorDialog(context: Context, errorUi: ErrorUi.Dialog, listener: ErrorActionListener? = null)
    /**
     * The style defaults to DEFAULT here, while showSnackbar makes callers pass a style.
     */
    fun showDelayedSnackbar(
        activity: View?,
        content: String,
        style: UiFeedbacksStyle = DEFAULT,
        anchorView: View? = null,
        actionName: String? = null,
        actionListener: (() -> Unit)? = null,
        duration: Int = BaseTransientBottomBar.LENGTH_SHORT
    )
    fun showSnackbar(
        activity: View?,
        content: String,
        style: UiFeedbacksStyle,
        anchorView: View? = null,
        actionName: String? = null,
        actionListener: (() -> Unit)? = null,
        duration: Int = BaseTransientBottomBar.LENGTH_SHORT
    )
    fun dismissSnackbar()
    /**
     * Takes no action name or listener, unlike the two show methods.
     */
    fun updateOrShowSnackbar(view: View?, content: String, style: UiFeedbacksStyle, anchorView: View? = null, duration: Int = BaseTransientBottomBar.LENGTH_SHORT)
}

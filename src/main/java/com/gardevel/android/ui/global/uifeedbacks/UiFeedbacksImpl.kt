/*
 * Keeps at most one snackbar in a mutable field and drives it with two main-looper handlers: one
 * for delayed shows and queued updates, one for the dismissal scheduled after an update. Every
 * show path goes through createSnackbar, which first dismisses the current bar and cancels pending
 * posts, then builds and styles a new one. The private showSnackbar records the show time, and
 * updateOrShowSnackbar uses that time to wait out the rest of the visible period before changing
 * text and colour. Stopping the observed owner clears all of it.
 */
package com.gardevel.android.ui.global.uifeedbacks

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.util.Linkify
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.gardevel.android.R as AppResources
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.errors.utils.listener.ErrorAction
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle.DEFAULT
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle.ERROR
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle.SUCCESS
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.themeColor
import dialog.DialogBuilder
import resources.SnackbarIds

class UiFeedbacksImpl() : DefaultLifecycleObserver, UiFeedbacks {

    /**
     * Null when no bar exists; set by createSnackbar and cleared by dismissSnackbar or by the
     * bar's own dismiss callback.
     */
    private var snackbar: Snackbar? = null
    /**
     * Elapsed-realtime milliseconds of the last show, used to measure how long the bar has been
     * visible.
     */
    private var snackbarLastVisibleTime: Long = 0L

    /**
     * Clearing this in dismissSnackbar drops any pending show or update.
     */
    private val delayedSnackbar: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds only the dismissal scheduled after an update.
     */
    private val delayedDismissSnackbar: Handler = Handler(Looper.getMainLooper())

    override fun showToast(context: Context, message: Int, duration: Int) =
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    /**
     * The title is a custom TextView with an error icon on top, and the buttons depend on which
     * resource ids the ErrorUi carries.
     */
    override fun showErrorDialog(context: Context, errorUi: ErrorUi.Dialog, listener: ErrorActionListener?) {
        DialogBuilder(context)
            .also { dialog ->
                errorUi.contentResId?.let { dialog.setMessage(it) }

                val textView = TextView(context).apply {
                    linksClickable = true
                    autoLinkMask = Linkify.ALL
                    text = context.getString(errorUi.titleResId)
                    setPadding(24.px, 24.px, 24.px, 8.px)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    // With no content, the title is the only text, so it uses the content
                    // appearance; otherwise it uses the medium title appearance.
                    TextViewCompat.setTextAppearance(
                        this,
                        if (errorUi.contentResId == null) {
                            AppResources.style.TextAppearance_Dialog_Content
                        } else {
                            AppResources.style.TextAppearance_Dialog_Title_Medium
                        }
                    )
                    setCompoundDrawables(
                        null,
                        context.drawable(AppResources.drawable.ic_error_app)?.apply {
                            // setCompoundDrawables draws with the drawable's current bounds, so
                            // without this the icon would have empty bounds.
                            setBounds(0, 0, 48.px, 48.px)
                        },
                        null,
                        null
                    )
                    compoundDrawablePadding = 16.px
                }

                dialog.setCustomTitle(textView)

                // The negative button is always added, falls back to an OK label, and only closes
                // the dialog.
                dialog.setNegativeButton(errorUi.negativeActionResId ?: AppResources.string.common_ok) { executeDialog, _ ->
                    executeDialog.dismiss()
                }

                // A positive button appears only when there is both a listener and an action
                // label; it reports errorUi.action, or a default action built from the error, then
                // closes.
                if (listener != null) {
                    errorUi.actionResId?.let {
                        dialog.setPositiveButton(it) { executeDialog, _ ->
                            listener.onErrorAction(errorUi.action ?: ErrorAction.DefaultErrorAction(errorUi.error))
                            executeDialog.dismiss()
                        }
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * Builds the bar now and shows it 1000 ms later; a second call within that time replaces both
     * the bar and the pending show, so only the latest one is displayed.
     */
    override fun showDelayedSnackbar(
        activity: View?,
        content: String,
        style: UiFeedbacksStyle,
        anchorView: View?,
        actionName: String?,
        actionListener: (() -> Unit)?,
        duration: Int
    ) {
        createSnackbar(
            activity = activity,
            message = content,
            style = style,
            anchorView = anchorView,
            actionName = actionName,
            actionListener = actionListener,
            duration = duration
        )

        delayedSnackbar.apply {
            removeCallbacksAndMessages(null)
            postDelayed({
                showSnackbar()
            }, defaultDelayedDuration)
        }
    }

    override fun showSnackbar(
        activity: View?,
        content: String,
        style: UiFeedbacksStyle,
        anchorView: View?,
        actionName: String?,
        actionListener: (() -> Unit)?,
        duration: Int
    ) {
        createSnackbar(
            activity = activity,
            message = content,
            style = style,
            anchorView = anchorView,
            actionName = actionName,
            actionListener = actionListener,
            duration = duration
        )
        showSnackbar()
    }

    /**
     * If a bar exists, its text and colour change after it has been visible for its full duration,
     * then it is shown again and dismissed one duration later; otherwise a new bar without an
     * action is shown.
     */
    override fun updateOrShowSnackbar(
        view: View?,
        content: String,
        style: UiFeedbacksStyle,
        anchorView: View?,
        duration: Int
    ) {
        if (snackbar != null) {
            val delayTime = SystemClock.elapsedRealtime() - snackbarLastVisibleTime
            delayedSnackbar.apply {
                postDelayed({
                    // Without a context, the text and colour stay unchanged, but the dismissal
                    // below is still scheduled.
                    view?.context?.let {
                        updateSnackbar(it, content, style)
                        // Shown again so the bar's own timer restarts too.
                        showSnackbar()
                    }
                    // Replacing any earlier dismissal keeps the bar up for one full duration after
                    // the latest update.
                    delayedDismissSnackbar.apply {
                        removeCallbacksAndMessages(null)
                        postDelayed({
                            dismissSnackbar()
                        }, getDuration(duration))
                    }
                }, if (delayTime in 100 ..< getDuration(duration)) {
                    getDuration(duration) - delayTime
                } else {
                    0L
                })
            }
        } else {
            showSnackbar(view, content, style, anchorView, null, null, duration)
        }
    }

    /**
     * Both handlers are cleared first, so no queued show or update runs after this; dropping the
     * reference makes the next update create a new bar.
     */
    override fun dismissSnackbar() {
        delayedDismissSnackbar.removeCallbacksAndMessages(null)
        delayedSnackbar.removeCallbacksAndMessages(null)

        snackbar?.dismiss()
        snackbar = null
    }

    override fun onStop(owner: LifecycleOwner) {
        dismissSnackbar() // TODO - Probar poner esto aquí es correcto para restar tiempo si se hace un onPause(false?)
        super.onStop(owner)
    }

    //endregion
    //region Private

    private fun createSnackbar(
        activity: View?,
        message: String,
        style: UiFeedbacksStyle,
        anchorView: View?,
        actionName: String?,
        actionListener: (() -> Unit)?,
        duration: Int
    ) {
        // Dismissing first keeps only one bar; with a null view nothing is built and snackbar
        // stays null, so the following show does nothing.
        dismissSnackbar()
        if (activity != null) {
            snackbar = Snackbar
                .make(
                    activity,
                    message,
                    duration
                ).apply {
                    initSnackbar(this, style)
                    // Cleared once this bar is gone, auto-dismissed included, so an update shows a new one.
                    addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // The identity check stops a late callback from an older bar from
                            // clearing a newer one.
                            if (snackbar === transientBottomBar) snackbar = null
                        }
                    })
                    anchorView?.let { setAnchorView(it) }
                    actionName?.let {
                        setAction(actionName) {
                            actionListener?.invoke()
                        }
                    }
                }
        }
    }

    /**
     * Snackbar.LENGTH_SHORT is -1 and maps to 1500 ms; any other value, LENGTH_LONG included, maps
     * to 2750 ms.
     */
    private fun getDuration(duration: Int): Long = if (duration == -1) shortDuration else longDuration

    /**
     * Tints the background drawable with the style's theme colour and uses a fade animation
     * instead of a slide.
     */
    private fun initSnackbar(snackbar: Snackbar, type: UiFeedbacksStyle) {
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
        val snackbarBar = snackbar.view
        val snackbarView = snackbarBar.context.run {
            drawable(AppResources.drawable.bg_snackbar)?.apply {
                val color = when (type) {
                    SUCCESS -> themeColor(AppResources.attr.success)
                    ERROR -> themeColor(AppResources.attr.dismiss)
                    DEFAULT -> themeColor(AppResources.attr.snackbar_default)
                }
                colorFilter(color)
            }
        }
        snackbarBar.background = snackbarView

        // The text and action views are styled only if their ids are found; the message can wrap
        // to five lines.
        snackbarBar.findViewById<TextView>(SnackbarIds.snackbarText)?.apply {
            maxLines = 5
            TextViewCompat.setTextAppearance(this, AppResources.style.AppTheme_Snackbar_TextAppearance)
        }
        snackbarBar.findViewById<Button>(SnackbarIds.snackbarAction)?.apply {
            setTextColor(context.themeColor(AppResources.attr.accentText))
        }
    }

    /**
     * The tint animates over 400 ms from the default colour to the style's colour, so a DEFAULT
     * update animates between equal colours.
     */
    private fun updateSnackbar(context: Context, message: String, type: UiFeedbacksStyle) {
        snackbar?.setText(message)

        ValueAnimator.ofObject(
            ArgbEvaluator(),
            context.themeColor(AppResources.attr.snackbar_default),
            context.themeColor(when(type) {
                SUCCESS -> AppResources.attr.success
                ERROR -> AppResources.attr.dismiss
                DEFAULT -> AppResources.attr.snackbar_default
            })
        ).apply {
            duration = 400
            addUpdateListener {
                // The field is read on every frame, so tinting stops once the bar has been
                // cleared.
                snackbar
                    ?.view
                    ?.background
                    ?.colorFilter(it.animatedValue as Int)
            }
            start()
        }
    }

    private fun showSnackbar() {
        snackbarLastVisibleTime = SystemClock.elapsedRealtime()
        snackbar?.show()
    }

    companion object {
        private const val defaultDelayedDuration = 1000L
        private const val shortDuration = 1500L
        private const val longDuration = 2750L
    }
}

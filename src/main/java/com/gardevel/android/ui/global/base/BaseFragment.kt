/*
 * Supplies a base fragment that keeps listeners handed in by its host, logs a screen-view
 * analytics event whenever the fragment becomes visible, and passes loader, error, snackbar and
 * activity-launch requests on to their owners. Listeners are nullable and set by the host through
 * the setter methods, so any call made before its listener is set does nothing. Loader calls reach
 * the host only when it is an AbstractActivity, and feedback calls only while the fragment has a
 * view. Every launch helper stores the target class name under the "className" extra for
 * BackActivity, RotateActivity or SlideActivity.
 */
package com.gardevel.android.ui.global.base

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.gardevel.android.R as AppResources
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.errors.utils.handleError
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.errors.view.ErrorListener
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.RotateActivity
import com.gardevel.android.ui.global.SlideActivity
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.global.listeners.StatusBarListener
import com.gardevel.android.ui.global.listeners.ToolbarListener
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacks
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.navigation.listeners.BottomNavListener
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import javax.inject.Inject

/**
 *<p> Base fragment that app fragments should extend</p>
 */
abstract class BaseFragment : Hilt_BaseFragment(), OnBackPressedListener {
    /**
     * The listener that allows a fragment to request error UI
     */
    protected var errorListener: ErrorListener? = null

    /**
     * The listener that allows a fragment to request the hosting activity to update it's UI
     */
    protected var statusBarListener: StatusBarListener? = null

    /**
     * The listener that allows a fragment to request the hosting activity to update it's UI
     */
    protected var toolbarListener: ToolbarListener? = null

    /**
     * The listener that allows a fragment to request the hosting activity to update it's UI
     */
    var navigationListener: NavigationListener? = null
        protected set

    /**
     * The listener that allows a fragment to have control over the bottom nav
     */
    protected var bottomNavListener: BottomNavListener? = null

    /**
     * Use analyticsManager for analyticsManager logging throughout the app
     */
    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Use uiFeedbacks to provide UI feedbacks in the app.
     */
    @Inject lateinit var uiFeedbacks: UiFeedbacks

    /**
     * Sent with every ScreenViewEvent from onHiddenChanged and onResume, so each subclass must
     * supply it.
     */
    protected abstract val screenName: String

    /**
     * The base answers false whatever force is; subclasses override this to handle the back press
     * themselves.
     */
    override fun onBackPressed(force: Boolean): Boolean = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so a screen view has to be logged here
        // as well.
        if (!hidden) {
            analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName))
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs for fragments that are currently hidden, and this check keeps them
        // from logging a screen view.
        if (!isHidden) {
            analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the subclass's own onViewCreated work, and only if the host set a status bar
        // listener before the view was created.
        statusBarListener?.updateStatusBar(themeColor(AppResources.attr.primaryBackground), false)
        super.onViewCreated(view, savedInstanceState)
    }

    fun setBottomViewListener(bottomNavListener: BottomNavListener) {
        this.bottomNavListener = bottomNavListener
    }

    fun setOnErrorListener(errorListener: ErrorListener) {
        this.errorListener = errorListener
    }

    fun setOnNavigationListener(navigationListener: NavigationListener) {
        this.navigationListener = navigationListener
    }

    fun setOnStatusBarListener(statusBarListener: StatusBarListener) {
        this.statusBarListener = statusBarListener
    }

    fun setOnToolbarListener(toolbarListener: ToolbarListener) {
        this.toolbarListener = toolbarListener
    }

    /**
     * Allows a fragment to display feedback about a failed operation.
     */
    fun handleError(
        errorUi: ErrorUi,
        containerIds: View? = null,
        errorActionListener: ErrorActionListener? = null
    ) {
        // Without a view, before onCreateView or after onDestroyView, the error is dropped
        // silently; the lifecycle is passed along with it.
        view?.let { uiFeedbacks.handleError(it, lifecycle, errorUi, containerIds, errorActionListener) }
    }

    fun hideLoader(action: (() -> Unit)? = null) {
        (activity as? AbstractActivity)?.hideLoader(lifecycle, action)
    }

    /**
     * Reads false when the host is not an AbstractActivity or the fragment is detached.
     */
    val isLoading: Boolean get() = (activity as? AbstractActivity)?.isLoading() ?: false

    fun showError() {
        errorListener?.showError()
    }

    fun showLoader(clickable: Boolean = false) {
        (activity as? AbstractActivity)?.showLoader(clickable)
    }

    /**
     * Shows a Snackbar to the user
     */
    fun showSnackbar(
        content: String,
        style: UiFeedbacksStyle,
        anchorView: View? = null,
        actionText: String? = null,
        action: (() -> Unit)? = null,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        // Like handleError, this does nothing while the fragment has no view.
        view?.let { uiFeedbacks.showSnackbar(it, content, style, anchorView, actionText, action, duration) }
    }

    fun startBackActivity(className: String) {
        val intent = BackActivity.intent(context)
        intent.putExtra("className", className)
        startActivity(intent)
    }

    /**
     * Launched through the fragment's startActivityForResult, so the result comes back to this
     * fragment with the given requestCode.
     */
    fun startBackActivityForResult(className: String, requestCode: Int, putMore: ((Bundle) -> Unit)? = null) {
        val bundle = Bundle().apply {
            putString("className", className)
            // putMore runs after className is written, so it can overwrite that key.
            putMore?.invoke(this)
        }
        activity?.let { ctx ->
            BackActivity.intent(ctx).apply {
                putExtras(bundle)
                startActivityForResult(this, requestCode)
            }
        }
    }

    fun startRotateActivity(
        className: String,
        bundle: (Bundle.() -> Unit)
    ) {
        context?.let {
            val intent = RotateActivity.instance(it)
            intent.putExtras(Bundle().apply {
                // The caller's block runs first and className is written after it, so the block
                // cannot replace the target class.
                bundle()
                putString("className", className)
            })
            startActivity(intent)
        }
    }

    fun startSlideActivity(
        className: String,
        viewClickBackKey: Int? = null,
        putMore: ((Bundle) -> Unit)? = null
    ) {
        val bundle = Bundle().apply {
            putString("className", className)
            putMore?.invoke(this)
        }
        activity?.let { ctx ->
            SlideActivity.instance(ctx)
                .apply {
                    // viewClickBackKey is added to the intent's flags, not stored as an extra.
                    viewClickBackKey?.let { addFlags(it) }
                    putExtras(bundle)
                    startActivity(this)
                }
        }
    }

    /**
     * A call with only className resolves to the non-inline overload above, since Kotlin prefers
     * the candidate that needs no default arguments. Reaching this version takes newTask or a
     * bundle block, and newTask defaults to true.
     */
    inline fun startBackActivity(
        className: String,
        newTask: Boolean = true,
        bundle: (Bundle.() -> Unit) = {}
    ) {
        val intent = BackActivity.intent(context, newTask)
        intent.putExtras(
            Bundle().apply {
                bundle()
                // As in startRotateActivity, className is written after the caller's block, so it
                // always wins.
                putString("className", className)
            }
        )
        startActivity(intent)
    }
}

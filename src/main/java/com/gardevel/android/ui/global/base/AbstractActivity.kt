/*
 * Provides a base activity that applies a subclass-chosen theme before creation, tints the system
 * bars, and handles errors, loaders, snackbars and reentry results for its fragments. On attach,
 * each BaseFragment gets this activity as its error listener. Its error calls then reach
 * showError, hideError and onRetryError, which add or remove an ErrorFragment in
 * fragmentContainerId and hand a retry to the first ErrorRetryListener fragment. One DelayedLoader
 * is created on demand by showLoader and shared by hideLoader and isLoading; it is dismissed on
 * pause and released on destroy. Snackbars and error feedback both go through the injected
 * UiFeedbacks, targeting the content root view.
 */
package com.gardevel.android.ui.global.base

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.gardevel.android.R
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.errors.utils.handleError
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.errors.view.ErrorFragment
import com.gardevel.android.ui.errors.view.ErrorListener
import com.gardevel.android.ui.errors.view.ErrorRetryListener
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.listeners.ReenterListener
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacks
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.global.views.DelayedLoader
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.themeColor

import insets.WindowInsetsThemeUtils

import javax.inject.Inject

import analytics.AnalyticsManager

abstract class AbstractActivity: Hilt_AbstractActivity(), ErrorListener {

    @Inject
    lateinit var uiFeedbacks: UiFeedbacks
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Container that error screens are added to and removed from; while it stays null, showError
     * and hideError do nothing.
     */
    protected open val fragmentContainerId: Int? = null

    /**
     * Created by the first showLoader call and kept until onDestroy, so the blocking flag of that
     * first call fixes the touch-outside behaviour for every later call until then.
     */
    private var delayedLoader: DelayedLoader? = null

    abstract override fun getThemeResId(): Int


    //region Fragments
    override fun onAttachFragment(fragment: Fragment) {
        // Only BaseFragment instances are wired to this activity; other fragments never report
        // errors here.
        if (fragment is BaseFragment) fragment.setOnErrorListener(this)
    }
    //endregion

    //region Lifecycle
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is already in place when any content is
        // inflated.
        setTheme(getThemeResId())
        super.onCreate(savedInstanceState)

        // Colors are read from theme attributes, so they follow the theme applied just above.
        updateSystemBars(
            statusBarColor = themeColor(R.attr.accentBackground),
            navigationBarColor = themeColor(R.attr.primaryBackground)
        )
    }

    @CallSuper
    override fun onPause() {
        // Only dismissed here, not released, so the same loader instance is reused after resume.
        delayedLoader?.dismiss()
        super.onPause()
    }

    @CallSuper
    override fun onDestroy() {
        // Dismissed and then nulled, so the activity no longer holds the loader after destruction.
        delayedLoader?.apply {
            dismiss()
            delayedLoader = null
        }
        super.onDestroy()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Registers with the application, not the activity, and does so on every resume.
        WindowInsetsThemeUtils.register(this.application)
    }

    @CallSuper
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // Only visible fragments implementing ReenterListener get the result; the extras class
        // loader is set first so parcelable extras in data can be unpacked with this app's
        // classes.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is ReenterListener && fragment.isVisible) {
                data?.setExtrasClassLoader(classLoader)
                fragment.onReenter(resultCode, data)
            }
        }
    }
    //endregion

    //region Error
    override fun onRetryError() {
        // The error screen is removed before retrying; only the first ErrorRetryListener in the
        // manager's fragment list is asked to retry, and nothing happens when there is none.
        hideError()

        (supportFragmentManager.fragments.filterIsInstance<ErrorRetryListener>()).let { listeners ->
            listeners.firstOrNull()?.errorRetry()
        }
    }

    fun handleError(errorUi: ErrorUi, anchorView: View? = null, listener: ErrorActionListener? = null) {
        // Feedback targets the content root; if that view is not found, the error is not shown.
        findViewById<View>(android.R.id.content)?.let { rootView ->
            uiFeedbacks.handleError(
                rootView,
                lifecycle,
                errorUi,
                anchorView,
                listener
            )
        }
    }

    override fun showError() {
        // Each call adds a new ErrorFragment without checking for one already present; it slides
        // in from the bottom while the screen beneath holds still.
        fragmentContainerId?.let { containerId ->
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.partial_slide_fade_in_from_bottom, R.anim.hold, R.anim.hold, R.anim.partial_slide_fade_out_to_bottom)
                .add(containerId, ErrorFragment())
                .commit()
        }
    }

    override fun hideError() {
        // Removes only the fragment currently topmost in the container, and only when it is an
        // ErrorFragment; if another fragment was added above it, the error screen stays.
        fragmentContainerId?.let { containerId ->
            supportFragmentManager.findFragmentById(containerId)?.let { fragment ->
                if (fragment is ErrorFragment) {
                    supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.anim.partial_slide_fade_in_from_bottom, R.anim.partial_slide_fade_out_to_bottom, R.anim.partial_slide_fade_in_from_bottom, R.anim.partial_slide_fade_out_to_bottom)
                        .remove(fragment)
                        .commit()
                }
            }
        }
    }
    //endregion

    //region UI
    fun showLoader(blocking: Boolean = false) {
        if (delayedLoader == null) {
            // The loader can be cancelled by touching outside unless blocking is true.
            delayedLoader = DelayedLoader(this@AbstractActivity, canceledOnTouchOutside = !blocking)
        }

        delayedLoader?.showDelayed()
    }

    fun hideLoader(lifecycle: Lifecycle = this@AbstractActivity.lifecycle, action: (() -> Unit)? = null) {
        // With no loader, the action runs immediately instead of after a delayed hide.
        if (delayedLoader != null) delayedLoader?.hideDelayed(lifecycle, action)
        else action?.invoke()
    }

    /**
     * False when no loader has been created yet or after onDestroy released it.
     */
    fun isLoading() = delayedLoader?.isActive() == true

    /**
     * A duration of -1 is passed to UiFeedbacks unchanged when the caller gives none.
     */
    fun showSnackbar(content: String, style: UiFeedbacksStyle, anchorView: View? = null, actionLabel: String? = null, action: (() -> Unit)? = null, duration: Int = -1) {
        findViewById<View>(android.R.id.content)?.let { rootView ->
            uiFeedbacks.showSnackbar(rootView, content, style, anchorView, actionLabel, action, duration)
        }
    }

    /**
     * The caller's bundle lambda runs before "className" is put, so a "className" key it sets is
     * overwritten by the className argument.
     */
    fun startBackActivity(className: String, flags: List<Int> = listOf(), backEnabled: Boolean = true, bundle: (Bundle.() -> Unit) = {}) {
        with(BackActivity.intent(this, backEnabled)) {
            putExtras(
                Bundle()
                    .apply(bundle)
                    .apply {
                        putString("className", className)
                    }
            )
            // Each flag is added on top of whatever flags BackActivity.intent already set.
            if (flags.isNotEmpty()) {
                for (flag in flags) addFlags(flag)
            }
            startActivity(this)
        }
    }
    //endregion
}

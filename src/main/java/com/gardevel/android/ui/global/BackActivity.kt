/*
 * Hosts one fragment built by reflection from the "className" extra, passing the whole extras
 * bundle as its arguments, beneath a toolbar that the "title" extra labels and ARG_SHOW_TOOLBAR
 * can hide. Every attached BaseFragment gets this activity as its toolbar, navigation and
 * status-bar listener, so it can change the title, home icon, colors and shown fragment through
 * replaceFragment. Back presses and the up button go first to the current fragment when it
 * implements OnBackPressedListener. updateToolbarForBackStack shows the close icon at the root and
 * the back arrow once anything is on the back stack.
 */
package com.gardevel.android.ui.global

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.android.R
import com.gardevel.android.databinding.ActivityBackBinding
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.global.listeners.StatusBarListener
import com.gardevel.android.ui.global.listeners.ToolbarListener
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.utils.ThemeUtils

import errors.ErrorMessages

/**
 * Activity that shows a fragment chosen by its class name.
 */
class BackActivity : AbstractActivity(),
        ToolbarListener,
        NavigationListener,
        StatusBarListener {

    override fun getThemeResId() = ThemeUtils.mainTheme
    private lateinit var binding: ActivityBackBinding
    override val fragmentContainerId = R.id.container

    /**
     * Defaults to true when the extra is missing or the intent is null; evaluated once, on first
     * use in onCreate.
     */
    private val argShowToolbar: Boolean by lazy {  intent?.getBooleanExtra(ARG_SHOW_TOOLBAR, true) ?: true }

    @Suppress("TooGenericExceptionCaught")
    private fun getFragment(className: String, args: Bundle?): Fragment? {
        return try {
            (Class.forName(className).newInstance() as Fragment).apply { arguments = args }
        } catch (e: Exception) {
            Log.e(BackActivity::class.java.name, ErrorMessages.getMessage(e))
            null
        }
    }

    /**
     * Also runs for fragments the manager restores after recreation, so restored fragments are
     * rewired to this new activity instance.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is BaseFragment) {
            fragment.setOnToolbarListener(this)
            fragment.setOnNavigationListener(this)
            fragment.setOnStatusBarListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(argShowToolbar)
        intent.extras?.apply {
            getString("className")?.let { className ->
                if (savedInstanceState == null) {
                    getFragment(className = className, args = this)?.let { fragment ->
                        replaceFragment(fragment = fragment, tag = className, addToBackStack = false)
                    }
                }
            }
            // Applied even when the extra is absent, which leaves the title empty.
            val title = getString("title")
            binding.toolbarAppBarLayout.toolbarTitle.text = title
        }
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
    }

    fun updateToolbarForBackStack() {
        // Example: one back-stack entry gives the back arrow; zero gives the close icon meant for
        // the root fragment.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            setToolbarIcon(false)
        } else {
            setToolbarIcon(true)
        }
    }

    override fun hideToolbar() {
        binding.toolbarAppBarLayout.root.gone()
    }

    override fun onBackPressed() {
        onBackPressed(fromUpButton = false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed(fromUpButton = true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun removeToolbarElevation() {
        binding.toolbarAppBarLayout.root.stateListAnimator = null
    }

    override fun launchActionMode(actionModeCallback: ActionMode.Callback): ActionMode? = startSupportActionMode(actionModeCallback)

    /**
     * Skipped once state is saved or the activity is finishing, since committing after state is
     * saved throws IllegalStateException.
     */
    override fun replaceFragment(fragment: Fragment, tag: String, addToBackStack: Boolean, clearBackStack: Boolean, mainFragmentTag: String?, forceReplace: Boolean) {
        FirebaseCrashlytics.getInstance().log("replaceFragment - ${fragment.javaClass.name} - $tag")
        if (!supportFragmentManager.isStateSaved && !isFinishing) {
            // Captured before any pop, so a clearBackStack call still counts the old stack here
            // and keeps the slide animation.
            val isFragmentInBackStack = supportFragmentManager.backStackEntryCount > 0
            if (clearBackStack && isFragmentInBackStack) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            val transaction = supportFragmentManager.beginTransaction()
            if (addToBackStack) {
                transaction.addToBackStack(tag)
            }
            // Example: a root replacement with an empty stack and addToBackStack false is not
            // animated; a pushed screen slides in from the right.
            if (addToBackStack || isFragmentInBackStack) {
                transaction.setCustomAnimations(
                    R.anim.partial_slide_fade_in_from_right,
                    R.anim.hold,
                    R.anim.hold,
                    R.anim.partial_slide_fade_out_to_right
                )
            }
            // A blank tag falls back to the fragment's class name.
            transaction.replace(
                R.id.container,
                fragment,
                tag.ifBlank {
                    fragment.javaClass.name
                }
            )
            // commit is asynchronous, so the new fragment is not yet in the container when this
            // method returns.
            transaction.commit()
        }
    }

    override fun setToolbarBackground(@ColorInt color: Int) {
        binding.toolbarAppBarLayout.toolbar.setBackgroundColor(color)
    }

    /**
     * Does nothing when there is no support action bar; otherwise the chosen drawable is tinted
     * with the theme's primaryText color before use.
     */
    override fun setToolbarIcon(useCloseIcon: Boolean) {
        supportActionBar?.apply {
            val icon = if (useCloseIcon) this@BackActivity.drawable(R.drawable.ic_home_close_black) else
                this@BackActivity.drawable(R.drawable.ic_arrow_back)
            icon?.colorFilter(this@BackActivity.themeColor(R.attr.primaryText), PorterDuff.Mode.SRC_IN)
            setHomeAsUpIndicator(icon)
        }
    }

    override fun setToolbarTitle(title: String) {
        binding.toolbarAppBarLayout.toolbarTitle.text = title
    }

    override fun updateStatusBar(color: Int, lightStatusIcons: Boolean?, lightNavigationIcons: Boolean?) {
        updateSystemBars(statusBarColor = color, lightStatusBars = lightStatusIcons, lightNavigationBars = lightNavigationIcons)
    }

    /**
     * With showToolbar false the toolbar is never set as the support action bar, so toolbar icon
     * calls rely on whatever supportActionBar is then.
     */
    private fun initToolbar(showToolbar: Boolean) {
        if (showToolbar) {
            setSupportActionBar(binding.toolbarAppBarLayout.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setToolbarIcon(true)
            }
            // Customize the color of the menu icons
            val overflowMenuIcon = binding.toolbarAppBarLayout.toolbar.overflowIcon
            overflowMenuIcon?.colorFilter(themeColor(R.attr.primaryText), PorterDuff.Mode.SRC_IN)
            binding.toolbarAppBarLayout.toolbar.overflowIcon = overflowMenuIcon
        } else {
            hideToolbar()
        }
    }

    @MainThread
    private fun onBackPressed(fromUpButton: Boolean = false) {
        // A true return from the fragment means it consumed the press; false lets default handling
        // pop the back stack or finish.
        val fragment = supportFragmentManager.findFragmentById(fragmentContainerId)
        if (fragment is OnBackPressedListener) {
            if (!fragment.onBackPressed(fromUpButton)) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val ARG_SHOW_TOOLBAR = "ARG_SHOW_TOOLBAR"

        /**
         * Sets only the toolbar flag; callers must add a "className" extra, and optionally
         * "title", for onCreate to show a fragment.
         */
        fun intent(context: Context?, showToolbar: Boolean = true) = Intent(context, BackActivity::class.java).apply {
            putExtra(ARG_SHOW_TOOLBAR, showToolbar)
        }
    }
}

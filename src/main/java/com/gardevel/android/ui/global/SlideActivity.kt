/*
 * Hosts a stack of fragments under a toolbar, starting with the one named by the "className"
 * extra, and lets those fragments drive the toolbar and navigation. Each attached BaseFragment
 * gets this activity as its ToolbarListener and NavigationListener. Through them it can set the
 * title, up icon, background and elevation, start action modes and swap fragments through
 * replaceFragment. Back, whether from the system or the toolbar's up button, goes first to the
 * current fragment if it implements OnBackPressedListener, then to the back stack, and finishes
 * the activity once nothing was stacked.
 */
package com.gardevel.android.ui.global

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gardevel.android.R
import com.gardevel.android.databinding.ActivitySliderBinding
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.global.listeners.ToolbarListener
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.dimens
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.utils.ThemeUtils
import errors.messageOf

open class SlideActivity : AbstractActivity(), ToolbarListener, NavigationListener {

    companion object {
        fun instance(
            context: Context
        ): Intent {
            return Intent(context, SlideActivity::class.java)
        }
    }

    private val themeResId: Int = ThemeUtils.slideTheme
    override val fragmentContainerId: Int = R.id.container

    private lateinit var binding: ActivitySliderBinding

    /**
     * Unlike a cast, the type check returns null for a class that is not a Fragment. A missing
     * class or a failed construction is logged and also gives null. The extras bundle becomes the
     * fragment's arguments.
     */
    private fun getFragment(fragmentClassName: String, args: Bundle?): Fragment? {
        return try {
            val clazz = Class.forName(fragmentClassName)
            val instance = clazz.newInstance()
            if (instance is Fragment) {
                instance.arguments = args
                instance
            } else null
        } catch (e: Exception) {
            Log.e(SlideActivity::class.java.name, e.messageOf)
            null
        }
    }

    fun getFragmentContainerId(): Int {
        return fragmentContainerId
    }

    override fun getThemeResId(): Int {
        return themeResId
    }

    override fun hideToolbar() {
        binding.sliderToolbar.root.gone()
    }

    override fun launchActionMode(actionModeCallback: ActionMode.Callback): ActionMode? {
        return startSupportActionMode(actionModeCallback)
    }

    /**
     * Runs for every fragment that is attached, including ones restored after recreation, so the
     * listeners are wired again without onCreate having to do it.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is BaseFragment) {
            fragment.setOnToolbarListener(this)
            fragment.setOnNavigationListener(this)
        }
    }

    /**
     * Example: with two entries on entry and a fragment that returns false, super pops one entry
     * and the activity stays; with zero entries it finishes.
     */
    override fun onBackPressed() {
        // The count is read before any pop. So finish follows only when the stack was already
        // empty on entry and the fragment did not handle back itself.
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        val fragment = supportFragmentManager.findFragmentById(getFragmentContainerId())
        // Only a fragment that did not handle back itself lets the activity go back or finish
        if (fragment is OnBackPressedListener) {
            if (!fragment.onBackPressed()) {
                super.onBackPressed()
            } else return
        } else {
            super.onBackPressed()
        }
        if (backStackEntryCount == 0)
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.sliderToolbar.toolbar)
        supportActionBar?.apply {
            val backIcon = this@SlideActivity.drawable(R.drawable.ic_arrow_back)?.also { drawable ->
                drawable.colorFilter(
                    this@SlideActivity.themeColor(R.attr.primaryText),
                    PorterDuff.Mode.SRC_IN
                )
            }
            setHomeAsUpIndicator(backIcon)
            setDisplayHomeAsUpEnabled(true)
            // The empty action bar title leaves the toolbar's own title view, set by
            // setToolbarTitle, as the only visible title.
            setTitle("")
            elevation = this@SlideActivity.dimens(R.dimen.slide_activity_app_bar_elevation)
        }

        // Tinted the same as the up arrow, so both toolbar icons use the theme's primary text
        // color.
        binding.sliderToolbar.toolbar.overflowIcon?.colorFilter(
            themeColor(R.attr.primaryText),
            PorterDuff.Mode.SRC_IN
        )

        intent.extras?.let {
            val className = it.getString("className")
            // This runs only on first creation, because after recreation the fragment manager
            // restores the fragment and a second replace would discard it. The class name doubles
            // as the transaction tag. The first fragment is not stacked, so back from it finishes
            // the activity.
            if (className != null && savedInstanceState == null) {
                getFragment(className, it)?.let { it1 -> replaceFragment(it1, className, false) }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes through onBackPressed, so it gets the same fragment handling and finish rule as
        // the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun removeToolbarElevation() {
        binding.sliderToolbar.root.stateListAnimator = null
    }

    override fun replaceFragment(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
        clearBackStack: Boolean,
        backStackName: String?,
        keepState: Boolean
    ) {
        val fragmentManager = supportFragmentManager
        // Read before any pop, so clearing a non-empty stack still counts as having one for the
        // animation check below.
        val hasBackStack = fragmentManager.backStackEntryCount > 0
        if (clearBackStack && hasBackStack) {
            // With a null name and the inclusive flag, every entry is popped, so the whole stack
            // is cleared before the new fragment is shown.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        fragmentManager.beginTransaction().apply {
            if (addToBackStack)
                addToBackStack(tag)
            // Slide animations play on any pushed fragment, or on any replaced one once a stack
            // exists. The very first fragment from onCreate (no stack, not added) appears without
            // them.
            if (addToBackStack || hasBackStack) {
                setCustomAnimations(
                    R.anim.partial_slide_fade_in_from_right,
                    R.anim.hold,
                    R.anim.hold,
                    R.anim.partial_slide_fade_out_to_right
                )
            }
            replace(fragmentContainerId, fragment, tag)
            commit()
        }
    }

    override fun setToolbarBackground(@ColorInt color: Int) {
        binding.sliderToolbar.toolbar.setBackgroundColor(color)
    }

    /**
     * Both icons are tinted with the theme's primary text color; only the drawable differs.
     */
    override fun setToolbarIcon(withCloseIcon: Boolean) {
        supportActionBar?.apply {
            if (withCloseIcon) {
                val drawable = this@SlideActivity.drawable(R.drawable.ic_home_close_black)
                drawable?.colorFilter(
                    this@SlideActivity.themeColor(
                        R.attr.primaryText
                    )
                )
                setHomeAsUpIndicator(drawable)
            } else {
                val drawable = this@SlideActivity.drawable(R.drawable.ic_arrow_back)
                drawable?.colorFilter(
                    this@SlideActivity.themeColor(
                        R.attr.primaryText
                    )
                )
                setHomeAsUpIndicator(drawable)
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        binding.sliderToolbar.toolbarTitle.text = title
    }
}

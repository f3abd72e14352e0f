/*
 * Hosts one fragment, built by reflection from the class name in the launching intent's extras,
 * under a close button that finishes the activity. onCreate inflates the layout, styles the system
 * bars and insets the button. It then creates and shows the fragment, but only on first creation.
 * The intent from instance carries no extras, so the caller must put a "className" string in it or
 * nothing is shown.
 */
package com.gardevel.android.ui.global

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.gardevel.android.R
import com.gardevel.android.databinding.ActivityRotateBinding
import com.gardevel.android.ui.global.base.AbstractActivity
import com.gardevel.android.ui.ktextensions.addInsetsOffsets
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.utils.ThemeUtils
import errors.messageOf

class RotateActivity : AbstractActivity() {

    companion object {
        fun instance(
            context: Context
        ): Intent {
            return Intent(context, RotateActivity::class.java)
        }
    }

    /**
     * The theme is read once from ThemeUtils.mainTheme when the activity is constructed.
     */
    private val themeResId: Int = ThemeUtils.mainTheme

    private lateinit var binding: ActivityRotateBinding

    private var className: String? = null
    private var fragment: Fragment? = null

    /**
     * The class needs a public no-argument constructor. A missing class, a failed construction or
     * a non-Fragment class (the cast throws) is logged and yields null, so onCreate then shows
     * nothing.
     */
    private fun getFragment(fragmentClassName: String, args: Bundle?): Fragment? {
        return try {
            val clazz = Class.forName(fragmentClassName)
            val instance = clazz.newInstance() as Fragment
            instance.arguments = args
            instance
        } catch (e: Exception) {
            Log.e(RotateActivity::class.java.name, e.messageOf)
            null
        }
    }

    private fun initClose() {
        binding.rotateCloseBtn.setOnClickListener {
            finish()
        }
    }

    override fun getThemeResId() = themeResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRotateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Color status bar with attr color
        updateSystemBars(
            themeColor(R.attr.status_bar_translucent_color),
            Color.BLACK,
            true,
            false
        )
        addInsetsOffsets(binding.rotateCloseBtn)
        // The whole extras bundle, "className" included, becomes the fragment's arguments. The
        // fragment is only added on a first creation; on recreation the restored one is kept.
        intent.extras?.let {
            className = it.getString("className")
            className?.takeIf { savedInstanceState == null }?.let { name ->
                fragment = getFragment(name, it)
                fragment?.let {
                    replaceFragment(it)
                }
            }
        }
        initClose()
    }

    /**
     * The fragment is not added to the back stack, so each call simply swaps out whatever is in
     * rotate_container.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            replace(R.id.rotate_container, fragment)
            commit()
        }
    }
}

/*
 * Extension helpers for activities and windows: reading typed intent extras across API levels,
 * setting activity results, launching SlideActivity with a class name in its extras, and setting
 * system bar colours and appearance. Inset handling runs from the activity addInsetsOffsets to the
 * Window variant. That variant reads the decor view insets now or after a layout pass, then passes
 * them to setInsets, which shifts a top view and pads a parent view.
 */
package com.gardevel.android.ui.ktextensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.gardevel.android.ui.global.SlideActivity
import com.gardevel.android.ui.ktextensions.widgets.insets
import java.io.Serializable

/**
 * Android 13 and later use the typed lookup; below that, an as? cast makes a value of another type
 * yield null instead of throwing.
 */
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(key: String) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableExtra(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        getParcelableExtra(key) as? T

/**
 * Same version split as the Parcelable variant, for Serializable extras.
 */
inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializableExtra(key, T::class.java)
    else
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T

fun Activity.hideKeyboard() {
    // With nothing focused, a new unattached View is passed on.
    val view = currentFocus ?: View(this)
    hideKeyboard(view)
}

private fun setInsets(
    insets: WindowInsetsCompat,
    topView: View? = null,
    parentView: View? = null
) {
    // Each call adds the top bar inset to the current top margin again: a 24 px inset on a 16 px
    // margin gives 40, and a second call gives 64.
    val params = topView?.layoutParams as? ViewGroup.MarginLayoutParams
    params?.let {
        params.setMargins(
            params.leftMargin,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
          + params.topMargin,
            params.rightMargin,
            params.bottomMargin
        )
    }
    // Bottom padding is replaced by the bottom bar inset, not added to.
    parentView?.let {
        parentView.setPadding(
            parentView.paddingLeft,
            parentView.paddingTop,
            parentView.paddingRight,
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
    }
}

fun Activity.setResult(resultCode: Int? = null, block: () -> Intent) {
    setResult(resultCode ?: Activity.RESULT_OK, block())
}

fun Activity.startSlideActivity(
    className: String,
    resultCode: Int? = null,
    block: (Bundle.() -> Unit)? = null
) {
    // className goes in first, so block can overwrite it.
    val bundle = Bundle().apply {
        putString("className", className)
        block?.invoke(this)
    }
    val intent = SlideActivity.instance(this).apply { putExtras(bundle) }
    // resultCode serves as the request code of startActivityForResult.
    if (resultCode == null)
        startActivity(intent)
    else
        startActivityForResult(intent, resultCode)
}

/**
 * Applies the system bar insets of the activity's window:
 * [topView] gets the top inset added to its top margin, [parentView] gets the bottom inset as its bottom padding
 */
fun AppCompatActivity.addInsetsOffsets(topView: View? = null, parentView: View? = null) {
    window?.addInsetsOffsets(topView, parentView)
}

fun Window.addInsetsOffsets(topView: View? = null, parentView: View? = null) {
    // Before layout, insets() can be null. The listener then removes itself first and applies the
    // insets on the next layout change only, skipping them if they are still null.
    val insets = decorView.insets()
    if (insets != null) {
        setInsets(insets, topView, parentView)
    } else {
        // Insets are not known before the first layout pass
        decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                view.insets()?.let { insets -> setInsets(insets, topView, parentView) }
            }
        })
    }
}

fun AppCompatActivity.updateSystemBars(
    statusBarColor: Int? = null,
    navigationBarColor: Int? = null,
    edgeToEdge: Boolean? = null,
    lightStatusBars: Boolean? = null,
    lightNavigationBars: Boolean? = null
) = window.updateSystemBars(
    this@updateSystemBars,
    statusBarColor,
    navigationBarColor,
    edgeToEdge,
    lightStatusBars,
    lightNavigationBars
)

fun Window.updateSystemBars(
    context: Context,
    statusBarColor: Int? = null,
    navigationBarColor: Int? = null,
    edgeToEdge: Boolean? = null,
    lightStatusBars: Boolean? = null,
    lightNavigationBars: Boolean? = null
) {
    // Below Android M the status bar is forced to black, and below O the navigation bar; null
    // colours leave the current colour unchanged.
    statusBarColor?.let {
        this.statusBarColor =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) Color.BLACK else statusBarColor
    }
    navigationBarColor?.let {
        this.navigationBarColor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) navigationBarColor else Color.BLACK
    }
    edgeToEdge?.let { WindowCompat.setDecorFitsSystemWindows(this, !edgeToEdge) }

    // A null light flag is not skipped but follows night mode: light bars by day, dark bars at
    // night.
    val isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars =
        lightStatusBars ?: !isDark
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars =
        lightNavigationBars ?: !isDark
}

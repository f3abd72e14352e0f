/*
 * Helpers on Context and View that read resources, show toasts, hide the soft keyboard, measure
 * the screen and build the web base URL. The nullable-Context helpers return a fixed fallback
 * instead of failing. Screen width feeds the card-width helpers, and the country code picks both
 * the domain and an optional path segment of the URL.
 */
package com.gardevel.android.ui.ktextensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.color.MaterialColors
import com.gardevel.android.R
import dates.getCountryCode
import dates.getPackageInfoCompat
import java.io.IOException

/**
 * A null id yields an empty string without any resource lookup.
 */
fun Context.string(@StringRes id: Int?) =
    id?.let { getString(id) } ?: ""

private fun Context.getCountryDomain() =
    when (getCountryCode()) {
        "fr" -> "fr"
        "it" -> "it"
        else -> "com"
    }

/**
 * Only the listed codes get their code appended as a path segment. For "de" the base is filled
 * with the "com" domain and then "/de" is added. For "fr" the base gets the "fr" domain and no
 * segment.
 */
fun Context.getWebUrlBase() =
    when (getCountryCode()) {
        "da",
        "de",
        "es",
        "hr",
        "nb",
        "nl",
        "pt",
        "sv" -> "${getString(R.string.url_base, getCountryDomain())}/${getCountryCode()}"
        else -> getString(R.string.url_base, getCountryDomain())
    }

fun Context.longToast(text: CharSequence) =
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()

fun Context.longToast(@StringRes resId: Int) =
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()

/**
 * The lambda runs at once, before the toast is shown.
 */
fun Context.longToast(text: () -> CharSequence) =
    Toast.makeText(this, text(), Toast.LENGTH_LONG).show()

/**
 * The given view's window token picks the window, and HIDE_NOT_ALWAYS leaves a keyboard that was
 * forced open.
 */
fun Context.hideKeyboard(view: View) {
    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Returns false when the root view has no insets yet, such as before it is attached.
 */
fun View.isKeyboardVisible() =
    ViewCompat.getRootWindowInsets(rootView)
        ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false

fun Context.toast(text: CharSequence) =
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.toast(@StringRes resId: Int) =
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

fun Context.toast(text: () -> CharSequence) =
    Toast.makeText(this, text(), Toast.LENGTH_SHORT).show()

/**
 * Unwraps base contexts until an Activity turns up. The Activity case must stay first, because an
 * Activity is itself a ContextWrapper.
 */
tailrec fun Context.getActivityOrNull(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivityOrNull()
        else -> null
    }
}

/**
 * With a 1080 px screen and a 16 px margin the result is 1080 - 32 = 1048, and a maxWidth of 900
 * caps it at 900.
 */
fun Context.getWidthRelativelyToScreenSize(
    margin: Int? = null,
    maxWidth: Int? = null
): Int {
    // The default dimension is truncated to whole pixels before it is doubled.
    val screenMargin =
        margin ?: resources.getDimension(R.dimen.dashboard_item_margin).toInt()

    return maxWidth?.let { max ->
        minOf(max, getScreenWidth() - (screenMargin * 2))
    } ?: (getScreenWidth() - (screenMargin * 2))
}


/**
 * Joins the street number, street and locality of the first match with spaces, skipping null
 * parts. Returns an empty string when there is no match or the lookup throws IOException.
 */
fun Context.getAddressFromLocation(location: Location): String {
    var detailAddr = ""
    val geocoder = Geocoder(this)
    try {
        val address =
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
        if (address != null && address.isNotEmpty()) {
            detailAddr =
                listOfNotNull(address[0].subThoroughfare, address[0].thoroughfare, address[0].locality).joinToString(" ")
        }
    } catch (e: IOException) {
        // Geocoder lookup failed: fall back to an empty address
    }
    return detailAddr
}

/**
 * On API 28 and later, toInt keeps only the low 32 bits of the long version code.
 */
fun Context.getAppVersionCode(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageManager.getPackageInfoCompat(packageName).run {
            longVersionCode.toInt()
        }
    } else {
        packageManager.getPackageInfoCompat(packageName).run {
            versionCode
        }
    }

/**
 * On a null context these helpers fall back to black for colors, 0 for dimensions and null for
 * drawables.
 */
fun Context?.color(@ColorRes colorRes: Int) =
    this?.let { ContextCompat.getColor(it, colorRes) } ?: Color.BLACK

fun Context?.dimens(@DimenRes dimenRes: Int) =
    this?.resources?.getDimension(dimenRes) ?: 0F

fun Context?.drawable(@DrawableRes resId: Int) =
    this?.let { AppCompatResources.getDrawable(it, resId) }

/**
 * The JVM name keeps this from clashing with the extension above, which compiles to the same
 * static signature.
 */
@JvmName("drawableOf")
fun drawable(context: Context?, @DrawableRes resId: Int) = context.drawable(resId)

fun Context?.themeColor(@AttrRes attr: Int) =
    this?.let { MaterialColors.getColor(it, attr, Color.BLACK) } ?: Color.BLACK

@JvmName("themeColorOf")
fun themeColor(context: Context?, @AttrRes attr: Int) = context.themeColor(attr)

/**
 * On API 30 and later, the left and right navigation-bar and cutout insets are added to the
 * display width, so 1080 px plus a 126 px side bar gives 1206. Earlier versions add nothing.
 */
fun Context.getScreenWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.
        currentWindowMetrics?.
        windowInsets?.
        getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
        )?.
        let { insets ->
            insets.left + insets.right
        } ?: 0
    } else {
        0
    }.let { additionalScreenWidth ->
        resources.displayMetrics.widthPixels + additionalScreenWidth
    }
}

/**
 * Works like getScreenWidth, adding the top and bottom insets to the display height.
 */
fun Context.getScreenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.
        currentWindowMetrics?.
        windowInsets?.
        getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
        )?.
        let { insets ->
            insets.top + insets.bottom
        } ?: 0
    } else {
        0
    }.let { additionalScreenHeight ->
        resources.displayMetrics.heightPixels + additionalScreenHeight
    }
}

/**
 * Width of a home card in the search results: the screen width less the dashboard margin on each
 * side, as for the dashboard rows.
 */
fun Context.getHomeCardWidthSearch(): Int = getWidthRelativelyToScreenSize()

/*
 * Fragment and Bundle helpers. Most of them forward to the Context helpers through the fragment's
 * context or activity, so a detached fragment gets an empty or default value, or nothing happens.
 * The Bundle readers choose the typed getters on API 33 and later and the older untyped ones
 * before that.
 */
package com.gardevel.android.ui.ktextensions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Before API 33 the elements are taken as T without any check, so the caller's T must match what
 * was stored.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): List<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<T>(key)
    }

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        // On older versions a value of another type gives null through the safe cast instead of an
        // exception.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }

inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }

fun Fragment.color(colorRes: Int) =
    context.color(colorRes)

/**
 * Resolves through the activity rather than the context, and gives 0 when detached.
 */
fun Fragment.dimens(dimenRes: Int) =
    activity?.dimens(dimenRes) ?: 0F

fun Fragment.drawable(resId: Int) =
    context?.drawable(resId)

fun Fragment.hideKeyboard() {
    // Returns early when the fragment has no view, as before onCreateView or after onDestroyView.
    val view = view ?: return
    context?.hideKeyboard(view)
}

fun Fragment.hideKeyboard(view: android.view.View) = context?.hideKeyboard(view)

fun Fragment.longToast(text: CharSequence) =
    activity?.longToast(text)

fun Fragment.setResult(resultCode: Int? = null, block: () -> Intent) {
    // The safe call skips block entirely when the fragment has no activity. When resultCode is
    // null it becomes RESULT_OK.
    activity?.setResult(resultCode ?: Activity.RESULT_OK, block())
}

fun Fragment.string(@StringRes id: Int?) =
    context?.string(id) ?: ""

fun Fragment.themeColor(@AttrRes attr: Int) =
    context.themeColor(attr)

/**
 * These toasts go through the activity and do nothing while the fragment is detached.
 */
fun Fragment.toast(text: CharSequence) =
    activity?.toast(text)

fun Fragment.longToast(text: () -> CharSequence) =
    activity?.longToast(text)

fun Fragment.toast(text: () -> CharSequence) =
    activity?.toast(text)

fun Fragment.longToast(@StringRes resId: Int) =
    activity?.longToast(resId)

fun Fragment.toast(@StringRes resId: Int) =
    activity?.toast(resId)

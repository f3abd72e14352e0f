/*
 * Helpers for fragment transactions and for finding fragments tagged with their class name.
 * inTransaction begins a transaction, applies the block, and commits whatever transaction the
 * block returns. Both retrieveFragment functions look up T's class name in a fragment manager and
 * cast only on an exact class match.
 */
package com.gardevel.android.ui.ktextensions

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

@SuppressLint("CommitTransaction")
fun FragmentTransaction.addWithTag(containerViewId: Int, fragment: Fragment, tag: String) =
        this.add(containerViewId, fragment, tag)

@SuppressLint("CommitTransaction")
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // commit() schedules the transaction to run later on the main thread rather than running it
    // immediately.
    beginTransaction().func().commit()
}

// Looks up a child fragment tagged with its class name and returns it only if it is exactly of type T
inline fun <reified T : Fragment> Fragment.retrieveFragment(): T? {
    val fm: FragmentManager =
            childFragmentManager

    var fragment: T? = null
    val maybe: Fragment? = fm.findFragmentByTag(T::class.java.name)
    if (maybe != null) {
        // The check compares exact class names, so a subclass of T stored under T's name gives
        // null.
        val isRequestedFragmentClassified = T::class.java.name == maybe::class.java.name
        if (isRequestedFragmentClassified) {
            fragment = maybe as T
        }
    }
    return fragment
}

/**
 * This is the activity version. It searches supportFragmentManager instead of the fragment's child
 * manager and applies the same exact-class check.
 */
inline fun <reified T : Fragment> FragmentActivity.retrieveFragment(): T? {
    var fragment: T? = null
    val maybe: Fragment? = supportFragmentManager.findFragmentByTag(T::class.java.name)
    if (maybe != null) {
        val isRequestedFragmentClassified = T::class.java.name == maybe::class.java.name
        if (isRequestedFragmentClassified) {
            fragment = maybe as T
        }
    }
    return fragment
}

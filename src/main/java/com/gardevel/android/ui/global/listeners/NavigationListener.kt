/*
 * Lets a screen ask its host to swap fragments; the tag defaults to the fragment's class name and
 * every flag to false.
 */
package com.gardevel.android.ui.global.listeners

import androidx.fragment.app.Fragment

interface NavigationListener {
    fun replaceFragment(
        fragment: Fragment,
        tag: String = fragment::class.java.name,
        addToBackStack: Boolean = false,
        clearBackStack: Boolean = false,
        sharedElement: String? = null,
        animated: Boolean = false
    )
}

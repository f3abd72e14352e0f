/*
 * Lets the bar report tab clicks, and lets fragments reach the bar's view or bring it back on
 * screen.
 */
package com.gardevel.android.ui.navigation.listeners

import android.view.View
import com.gardevel.android.ui.navigation.enums.BottomMenuAction
import com.gardevel.android.ui.navigation.enums.BottomMenuItemEnum

/**
 * Implemented by the activity holding the bottom navigation, for the bar and for its fragments.
 */
interface BottomNavListener {
    /**
     * Bar clicks pass no action, so action stays null.
     */
    fun onNavItemSelected(item: BottomMenuItemEnum, action: BottomMenuAction? = null)

    fun bottomNavigationView(): View

    fun showBottomNavigation()
}

/*
 * Each choice carries what its handler needs: the origin for creating or completing a home, and
 * the home id where one is used.
 */
package com.gardevel.android.ui.home.ui.blocker

/**
 * What the member chose on the blocker dialog.
 */
sealed class HomeBlockerAction {
    data class CreateHome(val origin: HomeBlockerOrigin) : HomeBlockerAction()

    data class CompleteHome(val homeId: Int, val origin: HomeBlockerOrigin) : HomeBlockerAction()

    data class SetHomeOnline(val homeId: Int) : HomeBlockerAction()

    data object Verify : HomeBlockerAction()
}

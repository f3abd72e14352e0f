/*
 * Function object that forwards a possibly null user ID to the fragment's showHomeViewFragment.
 */
package com.gardevel.android.components.profile

class HomeViewFragmentReference(private val fragment: ProfileFragment) : (Int?) -> Unit {
    override fun invoke(userId: Int?) {
        fragment.showHomeViewFragment(userId)
    }
}

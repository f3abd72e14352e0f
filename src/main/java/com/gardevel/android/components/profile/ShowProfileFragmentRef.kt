/*
 * A callback that passes a possibly null user id to showProfileFragment.
 */
package com.gardevel.android.components.profile

internal class ShowProfileFragmentRef(
    private val fragment: ProfileFragment
) : (Int?) -> Unit {
    override fun invoke(userId: Int?) {
        fragment.showProfileFragment(userId = userId)
    }
}

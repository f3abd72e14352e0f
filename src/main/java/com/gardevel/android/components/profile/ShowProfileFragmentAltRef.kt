/*
 * Forwards a nullable user id to the fragment's profile navigation as a callback.
 */
package com.gardevel.android.components.profile

internal class ShowProfileFragmentAltRef(
    private val fragment: ProfileFragment
) : (Int?) -> Unit {
    override fun invoke(userId: Int?) {
        fragment.showProfileFragment(userId = userId)
    }
}

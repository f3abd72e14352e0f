/*
 * Forwards a possibly null profile id unchanged to showProfileFragment.
 */
package com.gardevel.android.components.messaging.exchanges

internal class ProfileFragmentCallback(private val showProfileFragment: (Int?) -> Unit) :
    (Int?) -> Unit {

    override fun invoke(profileId: Int?) {
        showProfileFragment(profileId)
    }
}

/*
 * Hands back the same fragment on every call, so that fragment can serve as an owner requested on
 * demand.
 */
package com.gardevel.android.components.profile

import androidx.fragment.app.Fragment

/**
 * Returns the given Fragment as the default view model store owner.
 */
class ProfileFragmentOwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}

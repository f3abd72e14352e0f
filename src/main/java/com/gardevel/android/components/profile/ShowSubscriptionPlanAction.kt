/*
 * Function object that calls the profile fragment's showSubscriptionPlanFragment when invoked.
 */
package com.gardevel.android.components.profile

class ShowSubscriptionPlanAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.showSubscriptionPlanFragment()
    }
}

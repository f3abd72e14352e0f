/*
 * Wraps the fragment's subscription plan navigation as a plain callback.
 */
package com.gardevel.android.components.profile

internal class ShowSubscriptionPlanRef(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showSubscriptionPlanFragment()
    }
}

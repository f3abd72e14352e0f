/*
 * Turns the fragment's verification screen navigation into a no-argument callback.
 */
package com.gardevel.android.components.profile

internal class ShowVerificationRef(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showVerificationFragment()
    }
}

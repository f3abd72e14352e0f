/*
 * Turns the fragment's group screen navigation into a no-argument callback.
 */
package com.gardevel.android.components.profile

internal class ShowGroupRef(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showGroupFragment()
    }
}

/*
 * Wraps the fragment's club screen navigation as a no-argument callback.
 */
package com.gardevel.android.components.profile

internal class ShowClubRef(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showClubFragment()
    }
}

/*
 * Exposes the fragment's confidential screen navigation as a plain callback.
 */
package com.gardevel.android.components.profile

internal class ShowConfidentialRef(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showConfidentialFragment()
    }
}

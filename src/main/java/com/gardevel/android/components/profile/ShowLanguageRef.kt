/*
 * Wraps the fragment's language screen navigation as a plain callback.
 */
package com.gardevel.android.components.profile

internal class ShowLanguageRef(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLanguageFragment()
    }
}

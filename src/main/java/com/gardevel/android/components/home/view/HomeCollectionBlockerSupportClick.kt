/*
 * Forwards a support button tap to the collection support contact callback unchanged.
 */
package com.gardevel.android.components.home.view

internal class HomeCollectionBlockerSupportClick(
    private val onContactCollectionSupport: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onContactCollectionSupport()
    }
}

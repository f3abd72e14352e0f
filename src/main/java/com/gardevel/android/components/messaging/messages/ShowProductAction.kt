/*
 * No-argument callback that asks the fragment to show the product screen.
 */
package com.gardevel.android.components.messaging.messages

internal class ShowProductAction(private val fragment: MessagesFragment) : () -> Unit {
    override fun invoke() {
        fragment.showProductFragment()
    }
}

/*
 * No-argument callback that asks the fragment to show the membership screen.
 */
package com.gardevel.android.components.messaging.messages

internal class ShowMembershipAction(private val fragment: MessagesFragment) : () -> Unit {
    override fun invoke() {
        fragment.showMemberShipFragment()
    }
}

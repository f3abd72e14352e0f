/*
 * No-argument callback that asks the fragment to show the sponsorship screen.
 */
package com.gardevel.android.components.messaging.messages

internal class ShowSponsorshipAction(private val receiver: MessagesFragment) : () -> Unit {
    override fun invoke() {
        receiver.showSponsorshipFragment()
    }
}

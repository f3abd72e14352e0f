/*
 * No-argument callback that asks the fragment to show the app rating.
 */
package com.gardevel.android.components.messaging.messages

internal class ShowAppRatingAction(private val receiver: MessagesFragment) : () -> Unit {
    override fun invoke() {
        receiver.showAppRating()
    }
}

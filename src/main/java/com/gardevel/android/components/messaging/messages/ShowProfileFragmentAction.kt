/*
 * Callback that forwards a possibly null profile id to the fragment's showProfileFragment.
 */
package com.gardevel.android.components.messaging.messages

internal class ShowProfileFragmentAction(private val receiver: MessagesFragment) : (Int?) -> Unit {
    override fun invoke(profileId: Int?) {
        receiver.showProfileFragment(profileId)
    }
}

/*
 * Click handler that resets the conversation exchange state held by the fragment's view model.
 */
package com.gardevel.android.components.messaging.messages

internal class ResetExchangeStateAction(private val fragment: MessagesFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetConversationExchangeSate()
    }
}

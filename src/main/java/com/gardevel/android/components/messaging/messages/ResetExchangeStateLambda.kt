/*
 * Asks the fragment's viewModel to reset its conversation exchange state.
 */
package com.gardevel.android.components.messaging.messages

class ResetExchangeStateLambda(private val fragment: MessagesFragment) {
    operator fun invoke() {
        fragment.viewModel.resetConversationExchangeSate()
    }
}

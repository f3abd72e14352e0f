/*
 * Sends typed text through the message view model for the conversation currently loaded in the
 * fragment's view model.
 */
package com.gardevel.android.components.messaging.messages

internal class SendMessageAction(private val fragment: MessagesFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        val conversation = fragment.viewModel.conversation
        // Without a loaded conversation, the text is silently dropped.
        if (conversation != null) {
            fragment.messageViewModel.sendMessage(message, conversation)
        }
    }

}

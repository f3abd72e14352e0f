/*
 * True only while the conversation state is Loading; any other state, such as Success or Error,
 * gives false.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.runtime.State
import com.gardevel.android.ui.global.state.ResourcePartial

internal class IsLoadingCheck(
    private val conversationStateUi: State<ResourcePartial<ConversationsStateUi>>
) : () -> Boolean {

    override fun invoke(): Boolean =
        conversationStateUi.value is ResourcePartial.Loading

}

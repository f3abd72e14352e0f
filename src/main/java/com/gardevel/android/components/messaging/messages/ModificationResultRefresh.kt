/*
 * Activity result callback that ignores the result's contents and asks the view model to refresh
 * the current conversation.
 */
package com.gardevel.android.components.messaging.messages

import androidx.activity.result.ActivityResult

internal class ModificationResultRefresh(private val fragment: MessagesFragment) : (ActivityResult) -> Unit{
    override fun invoke(it: ActivityResult) {
        fragment.viewModel.refreshConversation()
    }
}

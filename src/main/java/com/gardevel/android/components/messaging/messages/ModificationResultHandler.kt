/*
 * Activity result callback that ignores the result's contents and re-fetches the view model's
 * conversation by id, passing null when none is loaded.
 */
package com.gardevel.android.components.messaging.messages

import androidx.activity.result.ActivityResult

internal class ModificationResultHandler(private val fragment: MessagesFragment) : (ActivityResult) -> Unit{
    override fun invoke(it: ActivityResult) {
        fragment.viewModel.fetchConversation(fragment.viewModel.conversation?.id)
    }
}

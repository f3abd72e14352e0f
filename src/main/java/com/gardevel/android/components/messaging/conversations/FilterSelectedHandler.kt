/*
 * Applies a filter picked in the bottom sheet. It hides the sheet, stores the new filter status in
 * the list view model, then asks the view model to fetch conversations again.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.runtime.MutableState

internal class FilterSelectedHandler(
    private val fragment: ConversationsListFragment,
    private val shouldShowBottomSheet: MutableState<Boolean>
) : (ConversationsListFilterStatus) -> Unit {
    override operator fun invoke(it: ConversationsListFilterStatus) {
        shouldShowBottomSheet.value = false
        fragment.viewModel.updateSelectedFilter(it)
        fragment.viewModel.fetchNewConversations()
    }
}

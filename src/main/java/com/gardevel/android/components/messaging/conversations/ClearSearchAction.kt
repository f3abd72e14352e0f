/*
 * Clears the search by emptying the fragment view model's query, then reloads the first page of
 * conversations for the current filter.
 */
package com.gardevel.android.components.messaging.conversations

internal class ClearSearchAction(
    val fragment: ConversationsListFragment
) : () -> Unit {
    override fun invoke() = clearSearch()

    private fun clearSearch() {
        fragment.apply {
            viewModel.updateSearchQuery("")
            viewModel.fetchNewConversations()
        }
    }
}

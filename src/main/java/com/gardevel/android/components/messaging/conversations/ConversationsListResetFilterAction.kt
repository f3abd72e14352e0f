/*
 * Callable that resets the view model's filter first, then runs the supplied search-clearing
 * callback.
 */
package com.gardevel.android.components.messaging.conversations

internal class ConversationsListResetFilterAction(
    private val fragment: ConversationsListFragment,
    private val onClearSearch: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetFilter()
        onClearSearch()
    }
}

/*
 * Serves as the active filter's reset action by passing the call straight to the onClearSearch
 * callback it was given.
 */
package com.gardevel.android.components.messaging.conversations

internal class ConversationFilterResetHandler(
    private val fragment: ConversationsListFragment,
    private val onClearSearch: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onClearSearch()
    }
}

/*
 * Combines two callbacks for one button: the bottom sheet is closed first, then a new conversation
 * starts.
 */
package com.gardevel.android.components.home.view

internal class HomeAlreadyContactedCloseAndNewConversation(
    private val onCloseBottomSheet: () -> Unit,
    private val onNewConversation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCloseBottomSheet()
        onNewConversation()
    }
}

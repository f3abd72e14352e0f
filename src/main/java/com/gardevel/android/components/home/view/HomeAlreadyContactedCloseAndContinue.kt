/*
 * Combines two callbacks for one button: the bottom sheet is closed first, then the conversation
 * continues.
 */
package com.gardevel.android.components.home.view

internal class HomeAlreadyContactedCloseAndContinue(
    private val onCloseBottomSheet: () -> Unit,
    private val onContinueConversation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCloseBottomSheet()
        onContinueConversation()
    }
}

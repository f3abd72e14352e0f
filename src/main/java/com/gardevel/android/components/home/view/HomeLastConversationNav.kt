/*
 * Opens the last conversation section for the conversation id held in the given UI state.
 */
package com.gardevel.android.components.home.view

import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

internal class HomeLastConversationNav(
    private val onShowScreen: (HomeSection) -> Unit,
    private val state: HomeViewUiState
) : () -> Unit {
    override fun invoke() {
        // The id is read from that state object on each tap.
        onShowScreen(HomeSection.LastConversation(state.alreadyContactedConversationId))
    }
}

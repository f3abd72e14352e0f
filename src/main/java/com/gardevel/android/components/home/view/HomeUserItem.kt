/*
 * Shows the state's user card as one lazy-list entry. A tap sends a profile request for that same
 * user through onShowScreen.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

internal class HomeUserItem(
    private val state: HomeViewUiState,
    private val onShowScreen: (HomeSection) -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        HomeViewUser(
            homeUser = state.user,
            onUserProfileClick = { onShowScreen(HomeSection.Profile(state.user.id)) }
        )
    }
}

/*
 * Passes the ratings from the captured state to the comments composable. Each of its callbacks
 * becomes either a screen request through onShowScreen or an action through onAction.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

internal class HomeCommentsItem(
    private val state: HomeViewUiState,
    private val onShowScreen: (HomeSection) -> Unit,
    private val onAction: (HomeAction) -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        HomeComments(
            ratings = state.ratings,
            onReadAllComments = { onShowScreen(HomeSection.Comments(state.user.id)) },
            onUserProfileClick = { onShowScreen(HomeSection.Profile(it)) },
            onTranslateComment = { rating -> onAction(HomeAction.TranslateComment(rating)) },
            onSubscribe = { onShowScreen(HomeSection.Subscription) }
        )
    }
}

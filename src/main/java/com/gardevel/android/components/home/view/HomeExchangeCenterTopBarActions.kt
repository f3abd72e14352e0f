/*
 * Adds share and favorite actions to a top bar row, but only when the current user's ID differs
 * from the listing owner's ID. Sharing reads the home ID from state each time it is tapped, and
 * favorite changes go through the view model.
 */
package com.gardevel.android.components.home.view

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeViewUiState

@Composable
fun RowScope.HomeExchangeCenterTopBarActions(
    state: State<HomeViewUiState>,
    context: Context,
    homeViewModel: HomeViewModel
) {
    // The host of the listing sees no share or favorite actions
    if (state.value.currentUser?.id != state.value.commonProperties.home.user?.id) {
        // The IDs are compared as nullable values: a missing current user with a known owner still
        // shows the actions, while two null IDs compare equal and hide them.
        HomeTopBarActions(
            isFavorite = state.value.isFavorite,
            tint = MaterialTheme.colorScheme.onSurface,
            onShare = ShareListingAction(context, state),
            onUpdateFavorite = ToggleFavoriteHandler(
                homeViewModel,
            )
        )
    }
}

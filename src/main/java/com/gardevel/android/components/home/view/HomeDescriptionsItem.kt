/*
 * Renders the home descriptions by passing the state's localized description map and the host's
 * first name to HomeViewDescriptions.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.gardevel.android.components.home.common.models.HomeViewUiState

@Composable
fun LazyItemScope.HomeDescriptionsItem(
    state: HomeViewUiState
) {
    HomeViewDescriptions(
        localizedValues = state.commonProperties.descriptionsMap,
        hostFirstName = state.user.firstname
    )
}

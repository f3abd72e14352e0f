/*
 * Renders the listing title as one lazy-list entry. The name, the short location and the
 * private-room flag all come from the home in the captured state.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.gardevel.android.components.home.common.extensions.getListingName
import com.gardevel.android.components.home.common.extensions.getShortLocation
import com.gardevel.android.components.home.common.models.HomeViewUiState

internal class HomeTitleItem(private val state: HomeViewUiState) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        HomeViewTitle(
            title = state.commonProperties.home.getListingName(LocalContext.current),
            shortLocation = state.commonProperties.home.getShortLocation(),
            isPrivateRoom = state.commonProperties.home.hasSharedPart(),
        )
    }
}

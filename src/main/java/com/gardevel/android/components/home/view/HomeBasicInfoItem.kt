/*
 * Draws the home's basic facts with a divider beneath them as one lazy-list entry, using the state
 * passed in at construction. The facts list is rebuilt from the home with the current context on
 * each recomposition.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.home.common.HomeBasicInfo
import com.gardevel.android.components.home.common.extensions.toHomeBasicInfoList
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.ui.theme.divider

internal class HomeBasicInfoItem(private val state: HomeViewUiState) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        HomeBasicInfo(
            modifier = Modifier.padding(24.dp),
            info = state.commonProperties.home.toHomeBasicInfoList(LocalContext.current)
        )
        // Only horizontal padding, so the divider keeps the 24dp side inset of the block above.
        Divider(modifier = Modifier.padding(horizontal = 24.dp), color = divider)
    }
}

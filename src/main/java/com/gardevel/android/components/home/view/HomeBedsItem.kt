/*
 * Shows a tappable beds section as one lazy-list entry. The title comes from string resources, and
 * the body is the beds data formatted with the current context. A tap reports HomeSection.Beds
 * through onShowScreen, so the caller decides where that leads.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.gardevel.android.R
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

internal class HomeBedsItem(
    private val onShowScreen: (HomeSection) -> Unit,
    private val state: HomeViewUiState
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        HomeSection(
            title = stringResource(R.string.home_beds_title),
            onClick = { onShowScreen(HomeSection.Beds) },
            content = {
                Text(
                    text = state.commonProperties.beds.toFormattedString(LocalContext.current),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyLarge
                )
            },
        )
    }
}

/*
 * Shows the home identifier as a section header: a fixed title with the state's homeId prefixed by
 * "#". A homeId of 42, for example, is shown as #42.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

@Composable
fun LazyItemScope.HomeIdItem(state: HomeViewUiState) {
    // Only a title and header are passed here, so the section has no body content and no click
    // handler.
    HomeSection(
        title = stringResource(R.string.home_view_id),
        headerContent = {
            Text(
                text = "#${state.homeId}",
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
        })
}

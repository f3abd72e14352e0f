/*
 * Shows one line of body text with the home's guestpoint value placed into a string resource.
 */
package com.gardevel.android.components.home.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.gardevel.android.R
import com.gardevel.android.components.home.common.models.HomeViewUiState
import androidx.compose.ui.res.stringResource

internal class HomeGuestNightsLabel(
    private val state: HomeViewUiState
) {

    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.inbox_details_gp_night, state.commonProperties.home.guestpoint ?: 0),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

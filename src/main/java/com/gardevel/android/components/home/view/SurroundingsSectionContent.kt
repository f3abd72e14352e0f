/*
 * Lays out one full-width row with a formatted surroundings sentence at the start and one icon per
 * surrounding at the end. The sentence embeds the caller-supplied description text. The icons are
 * derived here from state.commonProperties.surroundings through toAmenityUi, so the text and the
 * icons can differ if the description was built from another list.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.home.common.extensions.toAmenityUi
import com.gardevel.android.components.home.common.models.HomeViewUiState

/**
 * Content of the surroundings section within the home details.
 *
 * @param description the surroundings description
 * @param state the home screen state
 */
@Composable
internal fun ColumnScope.SurroundingsSectionContent(
    description: String,
    state: HomeViewUiState,
) {
    // CenterVertically keeps the icon row level with the middle of the text, even when the text
    // wraps onto several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight with fill = false lets the sentence wrap instead of pushing the icons out of the
        // row; the end padding keeps a 16dp gap before them.
        Text(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(end = 16.dp),
            text = stringResource(R.string.home_view_surroundings_description, description),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Show the available surrounding icons
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Icons appear in list order, 16dp apart; an empty list leaves the row with the text
            // only.
            state.commonProperties.surroundings.forEach {
                ImageWithPainterResource(
                    resId = it.toAmenityUi().drawableRes,
                )
            }
        }
    }
}

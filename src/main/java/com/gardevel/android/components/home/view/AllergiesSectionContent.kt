/*
 * Lays out a single full-width row inside a column, with a fixed subtitle at the start and one
 * icon per allergy at the end. The icons come from state.commonProperties.allergies, and each
 * allergy is mapped through toAmenityUi to find its drawable, so icon order follows list order.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.home.common.extensions.toAmenityUi
import com.gardevel.android.components.home.common.models.HomeViewUiState

/**
 * Content of the allergies section within the home details.
 */
@Composable
internal fun ColumnScope.AllergiesSectionContent(
    state: HomeViewUiState,
) {
    // SpaceBetween pins the subtitle to the start and the icon row to the end of the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight with fill = false lets the subtitle shrink and wrap when the icons need room,
        // without stretching it past its own width; the end padding keeps a 16dp gap before the
        // icons.
        Text(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(end = 16.dp),
            text = stringResource(R.string.home_view_allergies_subtitle),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Show the icons of the allergies
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // An empty allergies list draws no icons, leaving only the subtitle.
            state.commonProperties.allergies.forEach {
                ImageWithPainterResource(
                    resId = it.toAmenityUi().drawableRes,
                )
            }
        }
    }
}

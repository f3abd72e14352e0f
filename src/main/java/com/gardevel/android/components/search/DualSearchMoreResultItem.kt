/*
 * Composable prompt for further search results: an illustration, a title and subtitle, then a chip
 * the caller uses to show or hide more results. The caller owns that state and supplies the chip's
 * text resource, arrow icon and click handler, so this function only draws what it is given.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector

/**
 * textSeeOrHideMore is a string resource id, not text; that resource must take one format
 * argument, which receives dualSearchTotalResults.
 */
@Composable
fun DualSearchMoreResultItem(
    dualSearchTotalResults: Int,
    onSeeMoreClicked: () -> Unit,
    textSeeOrHideMore: Int,
    arrowIcon: ImageVector
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No Results Illustration / Icon
        ImageWithPainterResource(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            resId = R.drawable.img_no_search_results
        )

        Text(
            text = stringResource(R.string.dual_search_title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primary
        )

        Text(
            text = stringResource(R.string.dual_search_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary
        )

        // Container and border are both white, so the 1dp border does not stand out from the
        // chip's fill.
        AssistChip(
            onClick = onSeeMoreClicked,
            label = {
                Text(
                    text = stringResource(textSeeOrHideMore, dualSearchTotalResults),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            leadingIcon = { ImageWithVector(imageVector = arrowIcon, colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)) },
            colors = AssistChipDefaults.assistChipColors(containerColor = Color.White),
            border = BorderStroke(1.dp, Color.White)
        )
    }
}

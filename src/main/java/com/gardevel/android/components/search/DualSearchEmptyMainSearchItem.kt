/*
 * Composable body for a search with no matches: an illustration, a no-match title, an optional
 * alert button and a subtitle carrying the total result count, stacked in a padded, full-width
 * column. The alert button keeps its own remembered flag, which picks both its label and its icon.
 * Clicks go to DualSearchAlertClick, which is given both the caller's callback and that flag.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource

/**
 * Only draws; dualSearchTotalResults is used solely as the subtitle's format argument, and
 * shouldDisplayAlert decides whether the alert button is composed at all.
 */
@Composable
fun DualSearchEmptyMainSearchItem(
    dualSearchTotalResults: Int,
    shouldDisplayAlert: Boolean,
    onCreateOrRemoveAlertClick: (isAlertCreated: Boolean) -> Unit,
    isAlertCreated: Boolean
) {
    // The state is seeded from isAlertCreated only on first composition; later changes to that
    // parameter are not picked up. A tap flips it, so the label and icon follow the alert.
    val willAlertBeCreated = remember { mutableStateOf(isAlertCreated) }
    // Arrangement.spacedBy puts 16dp between every pair of children, on top of the 16dp padding
    // around the column, so the children need no spacers of their own.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No Results Illustration / Icon
        ImageWithPainterResource(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            resId = R.drawable.img_empty_main_search
        )

        Text(
            text = stringResource(R.string.dual_search_no_match_title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.primary
        )

        // When false, the button is skipped but the remembered flag above is still created, so
        // turning shouldDisplayAlert back on shows whatever state the flag last held.
        if (shouldDisplayAlert) {
            OutlinedButton(
                onClick = DualSearchAlertClick(onCreateOrRemoveAlertClick, willAlertBeCreated),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
            ) {
                // True reads as an alert that already exists, so the label offers removal; false
                // offers creation.
                Text(
                    text = stringResource(if (willAlertBeCreated.value) R.string.search_destination_remove_alert else R.string.search_destination_create_alert),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                // Separates the label from the icon horizontally inside the button's row content.
                Spacer(Modifier.width(4.dp))
                ImageWithPainterResource(
                    resId = if (willAlertBeCreated.value) R.drawable.ic_notification_remove else R.drawable.ic_notification,
                    colorFilter = ColorFilter.tint(if (willAlertBeCreated.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.primary)
                )
            }
        }

        Text(
            text = stringResource(R.string.dual_search_no_match_subtitle, dualSearchTotalResults),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary
        )
    }
}

/*
 * Lays out one legend entry as a Row: a 24 dp image from a drawable resource, 12 dp of space, then
 * the label text resolved from a string resource.
 */
package com.gardevel.android.components.searchMap

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.ImageWithPainterResource

/**
 * One line of the map legend: a marker icon and what it stands for.
 */
@Composable
fun SearchMapLegendItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes label: Int,
) {
    // The caller's modifier goes only on the Row, so its size and padding apply to the whole
    // entry; vertical centering keeps the icon level with the text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageWithPainterResource(Modifier.size(24.dp), icon)
        Text(
            stringResource(label),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/*
 * Draws one titled block of the home screens with an optional header and body. A single null check
 * on onClick turns on both the click target and the chevron, so a row never shows a chevron
 * without being tappable. The divider is emitted after the Column rather than inside it, so it
 * sits outside the padding and the click area. Because the function emits two nodes, it expects a
 * vertical parent such as the edit hub's scrolling Column.
 */
package com.gardevel.android.components.home.common.models

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.ui.theme.divider

/**
 * One section of the home screens: a title row (with optional header content and, when the
 * section opens something, a chevron) above the section's content, closed by a divider. Lives
 * beside the [HomeSection] model so one import brings both.
 */
@Composable
fun HomeSection(
    modifier: Modifier = Modifier,
    title: String,
    headerContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // clickable is applied before padding, so the tap and ripple area covers the padded space as
    // well as the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all free width, pushing any header content and the
            // chevron to the end of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
            // Header content sits between the title and the chevron.
            headerContent?.invoke()
            if (onClick != null) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        // content defaults to nothing, which gives title-only rows such as the photos or amenities
        // entries of the edit hub.
        content()
    }
    // This divider is a sibling of the Column in the caller's layout, not a child of it.
    HorizontalDivider(color = divider)
}

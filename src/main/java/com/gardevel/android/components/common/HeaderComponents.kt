/*
 * Draws a section title as bold titleLarge text in the theme's onBackground colour, padded 24dp on
 * the sides and 16dp above and below.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A screen section title.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The padding is chained after the caller's modifier, so a background or click area set by the
    // caller also covers the padded area.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
    )
}

/*
 * Shows each language code as a tappable label in a row. The current code gets the primary colour
 * and bold weight, and if current is not in the list, no code is highlighted.
 */
package com.gardevel.android.components.languagePicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * The languages a text is available in, side by side; the [current] one is bold and a tap on
 * another calls [onCurrentChanged] with its code.
 */
@Composable
fun LanguagePicker(
    current: String,
    languages: List<String>,
    onCurrentChanged: (String) -> Unit = {},
) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Locale.ROOT keeps the upper-casing independent of the device language, so "en" always
        // shows as "EN"; every entry, the current one included, reports its code when tapped.
        languages.forEach { language ->
            Text(
                modifier = Modifier.clickable { onCurrentChanged(language) },
                text = language.uppercase(Locale.ROOT),
                color = if (language == current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = if (language == current) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

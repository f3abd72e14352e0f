/*
 * Shows a calendar month's title as one bold, centered line that reads "month, year" from the two
 * given strings.
 */
package com.gardevel.android.components.calendar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
fun MonthHeader(modifier: Modifier, month: String, year: String) {
    Text(
        text = "$month, $year",
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1.copy(
            fontWeight = FontWeight.Bold
        )
    )
}

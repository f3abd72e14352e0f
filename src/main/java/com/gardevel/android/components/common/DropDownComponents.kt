/*
 * Wraps the Material 3 DropdownMenu in a generic DropDown that shows one row per list item through
 * a caller-supplied composable, while the caller owns the open state through isExpanded and
 * onDismiss.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.gardevel.android.ui.theme.HomeExchangeTheme

@Composable
fun <T> DropDown(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    dropDrownItems: List<T>,
    onDismiss: () -> Unit,
    dropDrownContent: @Composable (item: T) -> Unit,
    onItemSelected: (item: T) -> Unit
) {
    DropdownMenu(
        expanded = isExpanded,
        onDismissRequest = onDismiss,
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Rows follow list order, and an empty list gives an open menu with no rows.
        dropDrownItems.forEach { item ->
            DropdownMenuItem(
                text = { dropDrownContent.invoke(item) },
                {
                    // This lambda is DropdownMenuItem's onClick and does not close the menu, so
                    // onItemSelected must clear isExpanded itself.
                    onItemSelected(item)
                }
            )
        }
    }
}


@Preview
@Composable
fun DropdownPreview() {

    HomeExchangeTheme {

    }
}

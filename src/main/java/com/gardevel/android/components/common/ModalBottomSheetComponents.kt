/*
 * Provides two bottom-sheet composables. GenericBottomSheet draws a header row with the title and
 * a close icon that calls onCloseBottomSheet, adds a divider when there is a title, and then lays
 * out the caller's content in a column. HomeExchangeModalBottomSheet places content in a Material3
 * ModalBottomSheet with no drag handle. It shifts the sheet down by the status-bar height, read
 * from the root view's window insets, and adds the same amount as bottom padding. The only state
 * is the remembered insets.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gardevel.android.R
import com.gardevel.android.ui.theme.divider

@Composable
fun GenericBottomSheet(
    modifier: Modifier,
    title: String = "",
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(0.dp),
    onCloseBottomSheet: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(24.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the title all the width the close icon leaves, so a long title wraps
        // instead of pushing the icon out of the row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        ImageWithPainterResource(
            Modifier.clickable { onCloseBottomSheet() },
            R.drawable.ic_close_bold,
            ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )
    }
    // A blank or whitespace-only title, including the default "", drops the divider, but the
    // header row with the close icon is still drawn.
    if (title.isNotBlank()) {
        Divider(
            color = divider
        )
    }
    // The caller's modifier comes after background, so any padding it adds stays inside the
    // painted area. navigationBarsPadding comes last and keeps content above the navigation bar.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .then(modifier)
            .navigationBarsPadding(),
        horizontalAlignment = horizontalAlignment,
        verticalArrangement = verticalArrangement
    ) {
        content()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeExchangeModalBottomSheet(
    sheetState: SheetState,
    onCloseBottomSheet : () -> Unit,
    content: @Composable (ColumnScope.() -> Unit),
) {
    val view = LocalView.current

    // Remember the root insets per view
    val insets = remember(view) {
        // This is null when the view is not attached, and statusBarHeight then becomes null too.
        ViewCompat.getRootWindowInsets(view)
    }

    val statusBarHeight = remember(insets) {
        insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
    }

    // Converts pixels to dp at the current density, e.g. 72 px at density 3 gives 24.dp. Null
    // gives 0.dp, meaning no offset.
    val statusBarHeightDp: Dp = with(LocalDensity.current) {
        statusBarHeight?.toDp() ?: 0.dp
    }
    ModalBottomSheet(
        onDismissRequest = { onCloseBottomSheet() },
        sheetState = sheetState,
        modifier = Modifier
            .offset(y = statusBarHeightDp),
        containerColor = MaterialTheme.colorScheme.background,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        dragHandle = null,
    ) {
        // The bottom padding matches the sheet's downward offset, so the last content is not
        // pushed past the bottom edge.
        Column(
            modifier = Modifier
                .padding(bottom = statusBarHeightDp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            content()
        }
    }
}

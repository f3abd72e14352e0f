/*
 * Draws the search screen's map button as an extended floating action button. The button appears
 * only while either result counter is positive. Its expanded or collapsed look follows a shared
 * state. A click opens the fragment's map.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.R

/**
 * The three states are read inside invoke, so changing any of them recomposes this content.
 */
class SearchFabContent(
    private val fragment: SearchFragment,
    private val totalMainSearch: MutableIntState,
    private val totalDualSearch: MutableIntState,
    private val expandedFab: State<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // For example, main 0 and dual 3 shows the button, while both 0 composes nothing.
        if (totalMainSearch.intValue > 0 || totalDualSearch.intValue > 0) {
            // The white text and icon are drawn on a black container.
            ExtendedFloatingActionButton(
                text = {
                    Text(
                        text = stringResource(R.string.map),
                        color = Color.White,
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.Center
                    )
                },
                icon = {
                    Icon(
                        imageVector = ImageIcons.map(),
                        contentDescription = String.empty(),
                        modifier = Modifier.size(24.dp),
                        tint = Color.White,
                    )
                },
                onClick = fragment::showMap,
                expanded = expandedFab.value,
                shape = RoundedCornerShape(32.dp),
                containerColor = Color.Black
            )
        }
    }
}

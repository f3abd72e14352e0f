/*
 * Wraps Material 3's experimental TooltipBox in one app-styled tooltip, and gives a preview of it.
 * The caller owns the TooltipState, so showing or hiding the tooltip is driven from outside. The
 * anchor composable is drawn in place, and the tooltip pops up beside it. Tooltip content is
 * placed inside a rounded, shadowed Surface and a PlainTooltip. A fixed legal-registration text
 * always follows whatever the caller supplies.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.ui.theme.HomeExchangeTheme

/**
 * The opt-in is required because TooltipBox, PlainTooltip and TooltipState are experimental
 * Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeExchangeTooltip(
    state : TooltipState,
    tooltipContent: @Composable () -> Unit,
    anchorContent: @Composable () -> Unit
) {
    // The plain-tooltip position provider places the popup next to the anchor, while state decides
    // when the popup is visible.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            Surface(
                shape = RoundedCornerShape(8.dp),
                shadowElevation = 4.dp
            ) {
                // The container uses the theme's background colour, and the enclosing Surface adds
                // the 8 dp corners and 4 dp shadow.
                PlainTooltip(
                    containerColor = MaterialTheme.colorScheme.background
                ) {
                    tooltipContent()
                    // This text is appended after tooltipContent on every call, so the caller's
                    // content always appears above it.
                    Text(
                        text = stringResource(R.string.legal_registration_description),
                        modifier = Modifier.padding(4.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        },
        state = state,
        content = anchorContent
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun HomeExchangeTooltipPreview() {
    // The theme supplies the colorScheme and typography that the tooltip reads.
    HomeExchangeTheme {
        // A freshly remembered tooltip state starts hidden, so the preview shows only the 16 dp
        // info icon used as the anchor.
        HomeExchangeTooltip(
            state = rememberTooltipState(),
            tooltipContent = {
                Text(
                    text = stringResource(R.string.legal_registration_description),
                    modifier = Modifier.padding(4.dp)
                )
            },
            anchorContent = {
                Icon(
                    modifier = Modifier.size(16.dp),
                    imageVector = Icons.Filled.Info,
                    tint = MaterialTheme.colorScheme.primary,
                    contentDescription = stringResource(R.string.accessibility_icon_info_description),
                )
            }
        )
    }
}

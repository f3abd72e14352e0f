/*
 * Composable pieces for the location step: a label that shows a location type's string resource
 * with a changed font weight, and three slots that draw nothing. The label throws if the type or
 * its id is null.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * Text of a location type; the type's string resource id must be present.
 */
internal val locationTypeLabel: @Composable (LocationType?) -> Unit = { type ->
    Text(
        text = stringResource(type?.id!!),
        style = MaterialTheme.typography.l().copy(fontWeight = FontWeight.c())
    )
}

/**
 * Draws no content when composed.
 */
internal val emptyLocationSlot: @Composable () -> Unit = {}

/**
 * Also draws nothing; it is a separate lambda object from emptyLocationSlot.
 */
internal val emptyLocationSlotAlt: @Composable () -> Unit = {}

/**
 * A third empty slot that draws nothing.
 */
internal val emptyLocationSlotExtra: @Composable () -> Unit = {}

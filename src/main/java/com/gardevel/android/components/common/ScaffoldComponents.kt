package com.gardevel.android.components.common

import androidx.compose.runtime.Composable

/**
 * The Boolean argument is ignored, so nothing is drawn for either value.
 */
internal val emptyScaffoldFlagSlot: @Composable (Boolean) -> Unit = {}

internal val emptyScaffoldSlot: @Composable () -> Unit = {}

internal val emptySecondaryScaffoldSlot: @Composable () -> Unit = {}

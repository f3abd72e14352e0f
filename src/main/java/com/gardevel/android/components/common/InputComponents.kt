package com.gardevel.android.components.common

import androidx.compose.runtime.Composable

/**
 * Top-level value, so every caller shares one lambda that draws nothing.
 */
internal val emptyInputSlot: @Composable () -> Unit = {}

internal val emptySecondaryInputSlot: @Composable () -> Unit = {}

/*
 * Holds a no-op composable slot with no parameters that draws nothing.
 */
package com.gardevel.android.components.common

import androidx.compose.runtime.Composable

internal val emptyTextSlot: @Composable () -> Unit = {}

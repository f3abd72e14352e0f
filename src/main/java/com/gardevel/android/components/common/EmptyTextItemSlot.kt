/*
 * Holds a no-op composable slot that takes one argument of any type.
 */
package com.gardevel.android.components.common

import androidx.compose.runtime.Composable

internal val emptyTextItemSlot: @Composable (Any?) -> Unit = {}

/*
 * Creates a new observable flag that starts as true each time it is invoked.
 */
package com.gardevel.android.components.searchMap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchMapShouldZoom : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}

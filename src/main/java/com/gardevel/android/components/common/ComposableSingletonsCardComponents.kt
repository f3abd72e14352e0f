/*
 * Holds one shared composable lambda that emits nothing.
 */
package com.gardevel.android.components.common

import androidx.compose.runtime.Composable

object ComposableSingletonsCardComponents {

    internal val emptyContent: @Composable () -> Unit = {
    }
}

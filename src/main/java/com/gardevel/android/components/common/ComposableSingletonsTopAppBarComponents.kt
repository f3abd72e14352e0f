/*
 * Supplies four composables that draw nothing, two plain and two with a RowScope receiver.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty slot contents for the top app bar
object `ComposableSingletons$TopAppBarComponentsKt` {

    internal val `lambda-1`: @Composable () -> Unit = {}

    /**
     * The RowScope receiver makes this fit row-shaped slots only.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {}

    internal val `lambda-3`: @Composable () -> Unit = {}

    internal val `lambda-4`: @Composable RowScope.() -> Unit = {}
}

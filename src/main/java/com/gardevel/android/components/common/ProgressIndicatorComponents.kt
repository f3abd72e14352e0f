package com.gardevel.android.components.common

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Wraps DefaultProgressIndicator so it can be passed wherever a content slot is expected.
 */
internal val defaultProgressIndicatorContent: @Composable () -> Unit = {
    DefaultProgressIndicator()
}

/**
 * The label and fraction are passed separately, so changing one never updates the other; the bar
 * is 40 by 4 dp.
 */
internal val halfProgressIndicatorContent: @Composable () -> Unit = {
    ProgressIndicator(
        Modifier.size(40.dp, 4.dp),
        "2/3",
        0.5f,
    )
}

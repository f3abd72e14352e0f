/*
 * Calls a screen's analytics callback on every lifecycle resume through an observer added in a
 * DisposableEffect and removed on dispose.
 */
package com.gardevel.android.components.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import analytics.AnalyticsManager

/**
 * Reading this without a provider above it throws.
 */
val LocalAnalyticsManager = compositionLocalOf<AnalyticsManager> { error("No AnalyticsManager provided") }

@Composable
fun SendScreenAnalytics(
    key: Any? = Unit,
    isHidden: Boolean = false,
    onResume: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // A new key or owner swaps the observer; isHidden and onResume keep the values they had when
    // the effect started.
    DisposableEffect(key1 = key, lifecycleOwner) {
        // Fires onResume each time the lifecycle resumes, unless the screen is hidden
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !isHidden) {
                onResume()
            }
        }
        // A lifecycle that is already resumed replays ON_RESUME here, so onResume fires at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

package com.gardevel.android.components.home.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda `() -> Unit` that launches the tooltip
 * [TooltipState.show] inside the captured [CoroutineScope].
 */
@OptIn(ExperimentalMaterial3Api::class)
private class TooltipRevealAction(
    private val scope: CoroutineScope,
    private val tooltipState: TooltipState,
) : () -> Unit {
    override fun invoke() {
        // Fire-and-forget: the launched job is not kept, so it follows the scope's cancellation.
        scope.launch { tooltipState.show() }
    }
}

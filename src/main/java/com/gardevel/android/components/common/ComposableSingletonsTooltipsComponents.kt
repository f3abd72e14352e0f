/*
 * Composes a tooltip sample: lambda-4 shows a TooltipState and passes HomeExchangeTooltip a text
 * body (lambda-1) and an anchor (lambda-3), an IconButton wrapping lambda-2's gray-tinted info
 * icon.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.gardevel.android.ui.theme.gray
import kotlinx.coroutines.launch

object `ComposableSingletons$TooltipsComponentsKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "Tooltip content",
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        ImageWithVector(
            imageVector = Icons.Filled.Info,
            colorFilter = ColorFilter.tint(color = gray),
        )
    }

    /**
     * The click handler is empty, so pressing the anchor does nothing by itself.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        IconButton(
            onClick = {},
            modifier = Modifier
                .padding(18.dp),
            content = `lambda-2`,
        )
    }

    /**
     * rememberCoroutineScope gives a scope bound to this composition and cancelled when it leaves,
     * so the launched show() does not outlive the tooltip.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        val state = TooltipState()
        val composeScope = rememberCoroutineScope()
        // Shows the tooltip right away
        composeScope.launch {
            // show() suspends, so it can only be called from the coroutine, not directly from the
            // composable body.
            state.show()
        }
        HomeExchangeTooltip(
            state = state,
            tooltipContent = `lambda-1`,
            anchorContent = `lambda-3`,
        )
    }
}

/*
 * Draws the dashboard's destination chip as a 48dp-high outlined AssistChip with a 1dp light gray
 * border and 4dp corners. Its label and leading icon are shared composable values, and a click
 * runs DashboardFragmentOnCreateViewDestinationLambda for the fragment.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.ui.theme.light_gray

internal class DashboardFragmentOnCreateViewComposable(
    private val fragment: DashboardFragment,
) {
    @Composable
    operator fun invoke() {
        AssistChip(
            onClick = DashboardFragmentOnCreateViewDestinationLambda(fragment),
            label = ComposableSingletonsDashboardFragment.destinationChipLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(48.dp),
            leadingIcon = ComposableSingletonsDashboardFragment.destinationChipIcon,
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.dp, light_gray),
        )
    }
}

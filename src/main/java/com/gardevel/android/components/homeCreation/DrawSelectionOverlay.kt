/*
 * Draws the wrapped content, then a rounded black overlay across its full size that dims it to 70%
 * when selected for deletion.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

internal class DrawSelectionOverlay(
    private val isSelectedForDeletion: Boolean,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        // The overlay is drawn after drawContent so it sits on top; when unselected its alpha is
        // 0, so it is drawn but invisible.
        drawScope.drawRoundRect(
            color = Color.Black.copy(alpha = if (isSelectedForDeletion) 0.7f else 0f),
            topLeft = Offset.Zero,
            size = drawScope.size,
            cornerRadius = CornerRadius(x = drawScope.run { 4.dp.toPx() }, y = drawScope.run { 4.dp.toPx() })
        )
    }
}

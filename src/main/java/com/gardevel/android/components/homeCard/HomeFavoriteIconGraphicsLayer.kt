/*
 * Graphics-layer block that scales an element equally on both axes by the current value of a float
 * Animatable, so the element's size follows the animation as it runs.
 */
package com.gardevel.android.components.homeCard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class HomeFavoriteIconGraphicsLayer(
    private val favoriteScale: Animatable<Float, AnimationVector1D>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleX = favoriteScale.value
        graphicsLayer.scaleY = favoriteScale.value
    }
}

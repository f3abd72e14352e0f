package app.graphics.painter

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.withSaveLayer
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter {
    //region Draw parameters
    private var paint: Paint? = null
    private var usingLayer = false
    private var colorFilter: ColorFilter? = null
    private var alpha: Float = DefaultAlpha
    private var layoutDirection = LayoutDirection.Ltr
    private val drawLambda: DrawScope.() -> Unit = { onDraw(this) }
    //endregion
    private fun obtainPaint(): Paint {
        // Paint is created lazily, only when alpha or a color filter first needs a layer.
        return paint ?: Paint().also {
            paint = it
        }
    }
    private fun setAlpha(alpha: Float) {
        if (this.alpha != alpha) {
            if (!onSetAlpha(alpha)) {
                // Full opacity needs no layer, so an existing paint is reset and no new one is
                // created.
                if (alpha == DefaultAlpha) {
                    paint?.alpha = alpha
                    usingLayer = false
                } else {
                    obtainPaint().alpha = alpha
                    usingLayer = true
                }
            }
            // Stored even when a subclass consumed the value, so an unchanged alpha is skipped on
            // the next draw.
            this.alpha = alpha
        }
    }
    private fun setColorFilter(colorFilter: ColorFilter?) {
        if (this.colorFilter != colorFilter) {
            if (!onSetColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.colorFilter = null
                    usingLayer = false
                } else {
                    obtainPaint().colorFilter = colorFilter
                    usingLayer = true
                }
            }
            // Stored even when a subclass consumed the filter, so an unchanged filter is skipped
            // on the next draw.
            this.colorFilter = colorFilter
        }
    }
    private fun setLayoutDirection(layoutDirection: LayoutDirection) {
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
    }
    /**
     * Returns the number of pixels the composable wants to occupy.
     */
    abstract fun getIntrinsicSize(): Size
    /**
     * Draw the content of this painter into the provided [DrawScope].
     */
    fun draw(drawScope: DrawScope, size: Size, alpha: Float, colorFilter: ColorFilter?) {
        setAlpha(alpha)
        setColorFilter(colorFilter)
        setLayoutDirection(drawScope.layoutDirection)

        // Inset from the right and bottom down to the requested size; a 100x80 scope drawn at
        // 60x50 is inset by 40 and 30.
        val dx = drawScope.size.width - size.width
        val dy = drawScope.size.height - size.height
        drawScope.drawContext.transform.inset(0f, 0f, dx, dy)
        // Zero alpha or an empty size draws nothing, but the inset below is still undone.
        if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
            if (usingLayer) {
                // The offscreen layer is bounded by the painter size, so the paint's alpha and
                // filter apply to the whole content at once.
                drawScope.drawContext.canvas
                    .withSaveLayer(Rect(0f, 0f, size.width, size.height), obtainPaint()) {
                        onDraw(drawScope)
                    }
            } else {
                onDraw(drawScope)
            }
        }
        // Reverses the inset so the caller's transform is left unchanged.
        drawScope.drawContext.transform.inset(-0f, -0f, -dx, -dy)
    }
    /**
     * Implementation method for drawing the content into the draw scope. Subclasses will
     * have their overridden implementation of [onDraw] called ensuring that the canvas
     * is prepared with the necessary alpha, color filter, and layout direction.
     */
    protected abstract fun onDraw(drawScope: DrawScope)
    /**
     * Callback used to determine if the proposed alpha value should be applied to the
     * content.
     *
     */
    protected open fun onSetAlpha(alpha: Float): Boolean = false
    /**
     * Callback used to determine if the provided [ColorFilter] should be intrinsically applied
     * to the content
     */
    protected open fun onSetColorFilter(colorFilter: ColorFilter?): Boolean = false
    /**
     * Callback used to determine if the provided [LayoutDirection] should be intrinsically
     * applied to the content
     *
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection): Boolean = false
}
private const val DefaultAlpha = 1.0f

package app.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] which draws an Android [Drawable] and supports [RememberObserver]
 * for lifecycle callbacks.
 */
class DrawablePainter internal constructor(
    val drawable: Drawable,
) : Painter(), RememberObserver {

    /**
     * A state object that is incremented whenever we receive an
     * [Drawable.Callback.invalidateDrawable]. Doing so ensures that any
     * [DrawScope] consumers of this painter also get notified, and update accordingly.
     */
    private val invalidateCount = mutableStateOf(0)

    /**
     * A state object to back [intrinsicSize].
     *
     * We also update this when invalidation occurs, since the intrinsic size of the [drawable]
     * could have changed.
     */
    private val drawableIntrinsicSize = mutableStateOf(drawable.intrinsicSize)

    /**
     * Lazily create a [Drawable.Callback] so that we can update [invalidateCount]
     */
    private val callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                // Bumping this state invalidates every draw that read it in onDraw, so drawable
                // changes trigger a redraw.
                invalidateCount.value++
                drawableIntrinsicSize.value = drawable.intrinsicSize
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                // Frames of animated drawables run on the main thread at the uptime-based time the
                // drawable asks for.
                mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                mainHandler.removeCallbacks(what)
            }
        }
    }

    init {
        // Give the drawable its intrinsic bounds when they are known
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // A negative intrinsic dimension means the drawable has no intrinsic size, so its
            // bounds are left alone.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override val intrinsicSize: Size get() = drawableIntrinsicSize.value

    override fun applyAlpha(alpha: Float): Boolean {
        // Compose alpha is 0..1 and Drawable alpha is 0..255, so 0.5 becomes 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Drawable.setLayoutDirection needs API 23; returning false tells Compose the direction
        // was not applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }

        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            },
        )
    }

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas

        // Read the state to ensure we get updates
        invalidateCount.value

        // Bounds follow the current draw size on every pass, so 10.6 x 20.4 becomes 11 x 20.
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())

        // save/restore keeps canvas changes made by the drawable from leaking into later drawing.
        try {
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }

    override fun onRemembered() {
        // The callback is attached before start() so the first animation frames reach
        // invalidateDrawable.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Detaching stops invalidations and scheduling from reaching a painter that has left
        // composition.
        drawable.callback = null
    }

    override fun onAbandoned() {
        // An abandoned painter was never remembered, but it gets the same cleanup.
        onForgotten()
    }
}

// Stand-in for the daimajia swipe library (com.daimajia.swipe:library), which no registry here serves:
// the last child (the surface) is dragged sideways to show the first child (the bottom view) laid at
// the right edge underneath it.
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * XML attributes go only to FrameLayout, whereas the library's SwipeLayout reads its drag edge and
 * show mode from them, so here the drag edge is always the right one.
 */
open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var isSwipeEnabled = true

    /** Called when the surface opens; the item manager uses it to close the other rows. */
    internal var onOpen: ((SwipeLayout) -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f

    private val surfaceView: View?
        get() = if (childCount > 1) getChildAt(childCount - 1) else null

    private val openTranslation: Float
        get() = -(if (childCount > 1) getChildAt(0).width else 0).toFloat()

    fun open(smooth: Boolean) {
        moveSurface(openTranslation, smooth)
        if (openTranslation != 0f) onOpen?.invoke(this)
    }

    fun close(smooth: Boolean) {
        moveSurface(0f, smooth)
    }

    private fun moveSurface(translation: Float, smooth: Boolean) {
        val surface = surfaceView ?: return
        surface.animate().cancel()
        if (smooth) {
            surface.animate().translationX(translation).start()
        } else {
            surface.translationX = translation
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val surface = surfaceView
        if (!isSwipeEnabled || surface == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                startTranslation = surface.translationX
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - downX)
                if (dx > touchSlop && dx > abs(event.y - downY)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val surface = surfaceView
        if (!isSwipeEnabled || surface == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                startTranslation = surface.translationX
            }
            MotionEvent.ACTION_MOVE ->
                surface.translationX = (startTranslation + event.x - downX).coerceIn(openTranslation, 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                // Past half the bottom view's width the surface opens, otherwise it falls back.
                if (openTranslation != 0f && surface.translationX < openTranslation / 2) open(true) else close(true)
        }
        return true
    }
}

/*
 * Lays out child views inside a speech-bubble shape: a rounded rectangle with an arrow pointing
 * down below its bottom edge. Sizes and colours are read once from XML attributes during
 * construction. Construction and size changes only set mDirty; the next dispatchDraw then calls
 * doLayout to rebuild mPath and the outline provider. Each draw clips the children to that path
 * and strokes the border along it.
 */
package com.gardevel.android.ui.exchange.conversation.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import com.gardevel.android.R
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.utils.WindowUtils

import errors.ThrowableUtils

class HEBubbleView : FrameLayout {

    /**
     * Half the arrow's base: the base spans mArrowWidth to each side of the tip.
     */
    private var mArrowWidth = 0
    private var mArrowHeight = 0
    private var mArrowPosition = 0.0f
    private var mBorderWidth = 0
    private var mBorderColor = 0
    private var mCornerRadius = 0
    private val mBorderPaint = Paint()
    private val mPath = Path()
    /**
     * True while mPath does not match the current size; only doLayout clears it.
     */
    private var mDirty = true

    /**
     * With no attributes, every dimension and the border colour stay zero, so the path is the
     * plain padded rectangle.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }


    // Builds a rounded rectangle with an arrow on its bottom edge at mArrowPosition.
    private fun doLayout() {
        val xStart = paddingLeft.toFloat()
        val xEnd = (width - paddingRight).toFloat()
        val yStart = paddingTop.toFloat()
        // The arrow height is kept free below the body so the tip stays inside the view.
        val yEnd = (height - paddingBottom - mArrowHeight).toFloat()
        val retainedWidth = xEnd + xStart
        // With width 200, no padding and position 0.2, the tip sits at x 40. With mArrowWidth 16,
        // the base runs from 24 to 56.
        val arrowLocation = retainedWidth * mArrowPosition
        mPath.reset()
        mPath.moveTo(mCornerRadius / 2f + xStart, yStart)
        mPath.lineTo(xEnd - mCornerRadius / 2, yStart)
        mPath.quadTo(xEnd, yStart, xEnd, yStart + mCornerRadius / 2)
        mPath.lineTo(xEnd, yEnd - mCornerRadius / 2)
        mPath.quadTo(xEnd, yEnd, xEnd - mCornerRadius / 2, yEnd)
        mPath.lineTo(arrowLocation + mArrowWidth, yEnd)
        mPath.lineTo(arrowLocation, yEnd + mArrowHeight)
        mPath.lineTo(arrowLocation - mArrowWidth, yEnd)
        mPath.lineTo(xStart + mCornerRadius / 2, yEnd)
        mPath.quadTo(xStart, yEnd, xStart, yEnd - mCornerRadius / 2)
        mPath.lineTo(xStart, yStart + mCornerRadius / 2)
        mPath.quadTo(xStart, yStart, xStart + mCornerRadius / 2, yStart)
        mPath.close()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                if (!isInEditMode) {
                    try {
                        // Before API 30, setConvexPath throws on a path that is not convex; the
                        // exception is logged instead of leaving getOutline.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            outline.setPath(mPath)
                        } else {
                            outline.setConvexPath(mPath)
                        }
                    } catch (e: Exception) {
                        Log.e(HEBubbleView::class.java.name, ThrowableUtils.stackTraceString(e))
                    }
                }
            }
        }
        // Cleared before the redraw is scheduled, so the next dispatchDraw reuses the path.
        mDirty = false
        postInvalidate()
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                    attrs, R.styleable.HEBubbleView)
            mArrowWidth = a.getDimensionPixelSize(
                    R.styleable.HEBubbleView_heBubbleArrowWidth,
                    WindowUtils.convertDpToPx(16, context))
            mArrowHeight = a.getDimensionPixelSize(
                    R.styleable.HEBubbleView_heBubbleArrowHeight,
                    WindowUtils.convertDpToPx(16, context))
            mArrowPosition = a.getFloat(
                    R.styleable.HEBubbleView_heBubbleArrowPosition, 0.2f)
            mBorderWidth = a.getDimensionPixelSize(
                    R.styleable.HEBubbleView_heBubbleBorderWidth,
                    WindowUtils.convertDpToPx(1, context))
            mBorderColor = a.getColor(
                    R.styleable.HEBubbleView_heBubbleBorderColor,
                    context.color(android.R.color.darker_gray))
            mCornerRadius = a.getDimensionPixelSize(
                    R.styleable.HEBubbleView_heBubbleCornerRadius,
                    WindowUtils.convertDpToPx(20, context))
            a.recycle()
        }
        setWillNotDraw(false)
        val p = mBorderPaint
        p.alpha = 0
        p.isAntiAlias = true
        p.color = mBorderColor
        p.strokeWidth = mBorderWidth.toFloat()
        p.style = Paint.Style.STROKE
        mDirty = true
        invalidate()
        // Draws through a software layer, so clipPath runs on a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        elevation = 6f
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (mDirty) doLayout()
        // The clip is never restored, so the border stroke is clipped too and only its inner half
        // shows.
        canvas.clipPath(mPath)
        super.dispatchDraw(canvas)
        canvas.drawPath(mPath, mBorderPaint)
        clipToOutline = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is rebuilt on the next dispatchDraw, when width and height hold the new size.
        mDirty = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs, defStyleAttr) {
        init(attrs)
    }

}
